/*
 * Favorites screen fragment. It injects its presenter, location observer and tracking handler,
 * hosts a vertical RecyclerView backed by FavoritesAdapter, attaches the presenter once the view
 * exists, and detaches it when the view is destroyed. The presenter pushes rows through updateUi,
 * which switches between the empty state and the content, and reports errors through showError as
 * a short toast. One MapLifecycle receives both the fragment's lifecycle calls and the map row's
 * create, attach and detach events. Location observing runs only between onStart and onStop.
 */
package com.zalvinia.bernwelcome.presentation.favorites;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvinia.bernwelcome.R;
import com.zalvinia.bernwelcome.di.components.ActivityComponent;
import com.zalvinia.bernwelcome.presentation.common.lifecycle.MapLifecycle;
import com.zalvinia.bernwelcome.presentation.common.location.LocationObserver;
import com.zalvinia.bernwelcome.presentation.common.model.ErrorUiModel;
import com.zalvinia.bernwelcome.presentation.common.recycler.diff.DiffEntity;
import com.zalvinia.bernwelcome.presentation.common.widget.ContentFrameLayout;
import com.zalvinia.bernwelcome.utils.analytics.TrackingHandler;
import com.zalvinia.modules.corelib.presentation.base.fragment.BaseFragment;

import java.util.List;

import javax.inject.Inject;

public class FavoritesFragment extends BaseFragment implements FavoritesContract.View {

    @Inject
    FavoritesPresenter mPresenter;
    @Inject
    LocationObserver mLocationObserver;
    @Inject
    TrackingHandler mTrackingHandler;

    private FavoritesAdapter mAdapter;
    private ContentFrameLayout mContentContainer;
    private MapLifecycle mMapLifecycle;

    @Override
    public void onCreate(Bundle savedInstanceBundle) {
        // The same instance is registered as a fragment lifecycle here and handed to the adapter
        // below.
        mMapLifecycle = new MapLifecycle();
        addLifecycle(mMapLifecycle);
        super.onCreate(savedInstanceBundle);
        // Injection must come before the adapter is created, because the adapter takes mPresenter
        // as its listener and would otherwise get null.
        getComponent(ActivityComponent.class).inject(this);

        mAdapter = new FavoritesAdapter(mPresenter, mMapLifecycle);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             final Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_favorites, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstance) {
        super.onViewCreated(view, savedInstance);
        mContentContainer = view.findViewById(R.id.favorites_content);
        RecyclerView recycler = view.findViewById(R.id.favorites_recycler);
        recycler.setLayoutManager(new LinearLayoutManager(recycler.getContext()));

        recycler.setAdapter(mAdapter);

        // Attached only after the adapter and the content container are set, because the presenter
        // may call updateUi, which uses both.
        mPresenter.attachView(this);
    }

    @Override
    public void onDestroyView() {
        // Paired with attachView in onViewCreated, so each created view is attached once and
        // detached once.
        mPresenter.detachView();
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        mLocationObserver.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        mTrackingHandler.setScreen("favorites");
    }

    @Override
    public void onStop() {
        mLocationObserver.onStop();
        super.onStop();
    }

    @Override
    public void updateUi(List<DiffEntity> data) {
        // An empty list shows the empty state. A non-empty list shows the content and passes the
        // rows to the adapter.
        if(data.size() <= 0) {
            mContentContainer.showEmpty();
        } else {
            mContentContainer.showContent();
            mAdapter.setData(data);
        }
    }

    @Override
    public void showError(ErrorUiModel error) {
        Toast.makeText(getContext(), error.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
