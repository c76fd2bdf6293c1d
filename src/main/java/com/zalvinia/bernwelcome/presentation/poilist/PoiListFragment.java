/*
 * Shows a map above a scrollable list of items and a filter selector, with an injected presenter
 * driving all three. onCreate injects fields and builds the adapter around the presenter.
 * onViewCreated wires the views and attaches the presenter last, and onDestroyView detaches it
 * first. Lifecycle callbacks are forwarded to the MapView, as MapView requires, and to the
 * location observer. Data comes back through the View methods, and renderPoiList keeps the user's
 * scroll position unless the list was at its top.
 */
package com.zalvinia.bernwelcome.presentation.poilist;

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
import com.zalvinia.bernwelcome.presentation.common.widget.filter.FilterSelectorWidget;
import com.zalvinia.bernwelcome.presentation.common.widget.filter.state.FilterRequestUiModel;
import com.zalvinia.bernwelcome.presentation.common.widget.filter.state.FilterResponseUiModel;
import com.zalvinia.bernwelcome.utils.analytics.TrackingHandler;
import com.zalvinia.modules.corelib.presentation.base.fragment.HeaderFragment;
import com.zalvinia.modules.corelib.presentation.base.fragment.HeaderWidget;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.material.appbar.AppBarLayout;

import java.util.List;

import javax.inject.Inject;

public class PoiListFragment extends HeaderFragment implements PoiListContract.View {

    @Inject
    LocationObserver mLocationObserver;
    @Inject
    PoiListPresenter mPresenter;
    @Inject
    TrackingHandler mTrackingHandler;

    private MapView mMapView;
    private RecyclerView mPoiRv;
    private LinearLayoutManager mPoiLayoutManager;
    private PoiListAdapter mPoiListAdapter;
    private FilterSelectorWidget mFilterSelector;

    @Override
    public void onCreate(final Bundle savedInstanceBundle) {
        super.onCreate(savedInstanceBundle);
        // Injection must come first, since the adapter below is built around the injected
        // presenter.
        getComponent(ActivityComponent.class).inject(this);
        mPoiListAdapter = new PoiListAdapter(mPresenter);
    }

    @Override
    public View onCreateContentView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        return layoutInflater.inflate(R.layout.fragment_poi_detailed_list, viewGroup, false);
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        AppBarLayout bar = view.findViewById(R.id.poi_detailed_list_appbar);
        // A null outline provider removes the app bar's elevation shadow.
        bar.setOutlineProvider(null);

        mMapView = view.findViewById(R.id.poi_detailed_list_map_view);
        mMapView.onCreate(savedInstanceState);
        mMapView.getMapAsync(map -> {
            // Fixed bounds with zero padding, applied once when the map is ready.
            map.moveCamera(CameraUpdateFactory.newLatLngBounds(
                    new LatLngBounds(
                            new LatLng(46.9479446, 7.4316844),
                            new LatLng(46.9479446, 7.4696844)),
                    0));
            map.getUiSettings().setMapToolbarEnabled(false);
        });
        view.findViewById(R.id.poi_detailed_list_map_overlay).setOnClickListener(v -> mPresenter.onMapClicked());

        mPoiLayoutManager = new LinearLayoutManager(view.getContext());
        mPoiRv = view.findViewById(R.id.poi_detailed_list_poi_rv);
        mPoiRv.setLayoutManager(mPoiLayoutManager);
        mPoiRv.setAdapter(mPoiListAdapter);
        mFilterSelector = view.findViewById(R.id.poi_detailed_list_filter_btn);
        mFilterSelector.setListener(mPresenter);

        // Attached last, so any view call the presenter makes here finds the list and filter
        // widgets ready.
        mPresenter.attachView(this);
    }

    @Override
    public void onDestroyView() {
        // Detached before the views are torn down. Clearing the adapter releases it from the
        // RecyclerView, because the adapter is created in onCreate and outlives the view.
        mPresenter.detachView();
        mPoiRv.setAdapter(null);
        mMapView.onDestroy();
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        mMapView.onStart();
        mLocationObserver.onStart();
        mPresenter.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        mMapView.onStop();
        mLocationObserver.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();
        mMapView.onResume();
        mTrackingHandler.setScreen("overview/list");
    }

    @Override
    public void onPause() {
        // The map is paused before super, the reverse of onResume, where it resumes after super.
        mMapView.onPause();
        super.onPause();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mMapView.onLowMemory();
    }

    @Override
    public void initHeaderBar(HeaderWidget headerBar) {

    }

    @Override
    public String getSubCategoryKey() {
        // Returns the base class's data descriptor as the sub-category key.
        return getDataDescriptor();
    }

    @Override
    public void setScreenTitle(final String title) {
        getHeaderWidget().setTitle(title);
    }

    @Override
    public void setFilterData(final FilterRequestUiModel searchRequest) {
        mFilterSelector.setData(searchRequest);
    }

    @Override
    public void setFilterData(final FilterResponseUiModel searchResponse) {
        mFilterSelector.setData(searchResponse);
    }

    @Override
    public void renderPoiList(final List<DiffEntity> poiUiModels) {
        // Read before setData, since the new data can move the list and change the answer.
        boolean needsScroll = wasScrolled();
        mPoiListAdapter.setData(poiUiModels);
        // If the user had not scrolled, the list is pinned back to its top so new rows added at
        // the start stay visible.
        if (!needsScroll) {
            mPoiLayoutManager.scrollToPositionWithOffset(0, 0);
        }
    }

    private boolean wasScrolled() {
        int first = mPoiLayoutManager.findFirstVisibleItemPosition();
        // Any row after the first sitting at the top means the list was scrolled.
        if (first > 0) {
            return true;
        }
        // A value of -1 means no row is visible, as with an empty list, which counts as not
        // scrolled.
        if (first < 0) {
            return false;
        }
        RecyclerView.ViewHolder viewHolder = mPoiRv.findViewHolderForAdapterPosition(first);
        // A missing holder for row 0 counts as not scrolled.
        if (viewHolder == null) {
            return false;
        }

        // Row 0 pushed above the top padding means a partial scroll: with padding 16 and a top of
        // 10 this returns true, and with a top of 16 it returns false.
        return viewHolder.itemView.getTop() < mPoiRv.getPaddingTop();
    }

}
