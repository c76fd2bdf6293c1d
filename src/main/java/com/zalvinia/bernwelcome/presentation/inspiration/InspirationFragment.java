/*
 * Hosts the inspiration list. After injection it builds the adapter with the presenter as click
 * listener, wires a RecyclerView in the inflated layout, and attaches itself to the presenter,
 * which then pushes item lists into renderData. A loading indicator stays visible until the first
 * list arrives. The location observer follows onStart and onStop, and when the view is destroyed
 * the presenter is detached and the adapter unplugged.
 */
package com.zalvinia.bernwelcome.presentation.inspiration;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvinia.bernwelcome.R;
import com.zalvinia.bernwelcome.di.components.ActivityComponent;
import com.zalvinia.bernwelcome.presentation.common.location.LocationObserver;
import com.zalvinia.bernwelcome.presentation.common.recycler.diff.DiffEntity;
import com.zalvinia.bernwelcome.utils.analytics.TrackingHandler;
import com.zalvinia.modules.corelib.presentation.base.fragment.BaseFragment;

import java.util.List;

import javax.inject.Inject;

/**
 * Fragment that shows Inspiration content.
 */
public class InspirationFragment extends BaseFragment implements InspirationContract.View {
    private InspirationAdapter mAdapter;
    private RecyclerView mRecyclerView;
    private View mIndicatorView;

    @Inject
    InspirationPresenter mPresenter;
    @Inject
    LocationObserver mLocationObserver;
    @Inject
    TrackingHandler mTrackingHandler;

    @Override
    public void onCreate(Bundle savedInstanceBundle) {
        super.onCreate(savedInstanceBundle);
        // Injection has to come first, because the adapter below is given mPresenter, which is
        // still null before this call.
        getComponent(ActivityComponent.class).inject(this);
        // Created once per fragment instance, so the same adapter and its data are reused if the
        // view is recreated.
        mAdapter = new InspirationAdapter(mPresenter);
    }

    @Override
    public android.view.View onCreateView(LayoutInflater layoutInflater,
                                          ViewGroup container,
                                          Bundle savedInstanceBundle) {
        return layoutInflater.inflate(R.layout.fragment_inspiration, container, false);
    }

    @Override
    public void onViewCreated(android.view.View view,
                              Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mIndicatorView = view.findViewById(R.id.inspiration_indicator);
        mIndicatorView.setVisibility(android.view.View.VISIBLE);

        mRecyclerView = view.findViewById(R.id.inspiration_items_rv);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(mAdapter);

        // Attached last so that mIndicatorView and mRecyclerView are already set when the
        // presenter calls renderData.
        mPresenter.attachView(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        mLocationObserver.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        mTrackingHandler.setScreen("inspiration");
    }

    @Override
    public void onStop() {
        mLocationObserver.onStop();
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        mPresenter.detachView();
        // Unplugs the adapter, which outlives the view, from the discarded RecyclerView.
        mRecyclerView.setAdapter(null);
        super.onDestroyView();
    }

    @Override
    public void renderData(List<DiffEntity> items) {
        mIndicatorView.setVisibility(android.view.View.GONE);
        mAdapter.setData(items);
    }
}
