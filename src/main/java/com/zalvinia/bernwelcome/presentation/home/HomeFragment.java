/*
 * Shows the home content as a vertical RecyclerView list fed by HomePresenter. Injection and the
 * adapter are set up in onCreate. The presenter is attached in onViewCreated, once the list
 * exists, and detached in onDestroyView. Each renderData call hands the model's content items to
 * the adapter. The presenter also acts as the adapter's listener, so item clicks reach it
 * directly.
 */
package com.zalvinia.bernwelcome.presentation.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvinia.bernwelcome.R;
import com.zalvinia.bernwelcome.di.components.ActivityComponent;
import com.zalvinia.bernwelcome.presentation.home.model.HomeUiModel;
import com.zalvinia.bernwelcome.utils.analytics.TrackingHandler;
import com.zalvinia.modules.corelib.presentation.base.fragment.BaseFragment;

import javax.inject.Inject;

public class HomeFragment extends BaseFragment implements HomeContract.View {

    @Inject
    HomePresenter mPresenter;
    @Inject
    TrackingHandler mTrackingHandler;

    private HomeAdapter mAdapter;
    private RecyclerView mRecyclerView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceBundle) {
        super.onCreate(savedInstanceBundle);
        // Injection has to come before the adapter is created, because the adapter receives
        // mPresenter as its listener.
        getComponent(ActivityComponent.class).inject(this);
        mAdapter = new HomeAdapter(mPresenter);
    }

    @Nullable
    @Override
    public android.view.View onCreateView(LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup,
                                          @Nullable Bundle savedInstanceState) {
        return layoutInflater.inflate(R.layout
                .fragment_home, viewGroup, false);
    }

    @Override
    public void onViewCreated(android.view.View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mRecyclerView = view.findViewById(R.id.recycler);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(mAdapter);

        // Attached last, so renderData can only arrive after the adapter is set on the
        // RecyclerView.
        mPresenter.attachView(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The screen name is set on every resume, not only when the screen is first shown.
        mTrackingHandler.setScreen("home");
    }

    @Override
    public void onDestroyView() {
        // Detaching first stops presenter updates. Clearing the adapter then lets the RecyclerView
        // drop its reference to it, since the adapter lives on with the fragment after the view is
        // gone.
        mPresenter.detachView();
        mRecyclerView.setAdapter(null);
        super.onDestroyView();
    }

    @Override
    public void renderData(final HomeUiModel homeUiModel) {
        mAdapter.setData(homeUiModel.getContentItems());
    }
}
