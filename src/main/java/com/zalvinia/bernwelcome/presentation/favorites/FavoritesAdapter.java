/*
 * Multi-type RecyclerView adapter for the favorites screen. The constructor registers one binder
 * per row kind under a numeric view type, and the base adapter picks the binder for each item. The
 * map row gets extra handling: its MapView's creation, attach and detach are reported to a shared
 * MapLifecycle. A single listener object serves all the clickable binders, which is why Listener
 * merges their listener interfaces.
 */
package com.zalvinia.bernwelcome.presentation.favorites;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvinia.bernwelcome.presentation.common.binder.EventItemViewBinder;
import com.zalvinia.bernwelcome.presentation.common.binder.HeaderSearchViewBinder;
import com.zalvinia.bernwelcome.presentation.common.binder.HeaderSliderViewBinder;
import com.zalvinia.bernwelcome.presentation.common.binder.HeaderTitleViewBinder;
import com.zalvinia.bernwelcome.presentation.common.binder.PoiItemViewBinder;
import com.zalvinia.bernwelcome.presentation.common.lifecycle.MapLifecycle;
import com.zalvinia.bernwelcome.presentation.common.recycler.MultiDiffSyncAdapter;
import com.zalvinia.bernwelcome.presentation.favorites.binders.CategoryHeaderBinder;
import com.zalvinia.bernwelcome.presentation.favorites.binders.FavoritesMapBinder;
import com.google.android.gms.maps.MapView;

class FavoritesAdapter extends MultiDiffSyncAdapter {

    public interface Listener extends HeaderSliderViewBinder.Listener,
            HeaderSearchViewBinder.Listener,
            FavoritesMapBinder.Listener,
            PoiItemViewBinder.Listener,
            EventItemViewBinder.Listener {}

    private final MapLifecycle mMapLifecycle;

    FavoritesAdapter(Listener listener, MapLifecycle mapLifecycle) {
        // View type ids are grouped by tens: 10 to 12 are the top headers, 20 is the map, and 30
        // to 32 are the category headers and their POI and event items.
        addBinder(10, new HeaderTitleViewBinder());
        addBinder(11, new HeaderSliderViewBinder(listener));
        addBinder(12, new HeaderSearchViewBinder(listener));
        addBinder(20, new FavoritesMapBinder(listener));
        addBinder(30, new CategoryHeaderBinder());
        addBinder(31, new PoiItemViewBinder(listener));
        addBinder(32, new EventItemViewBinder(listener));
        mMapLifecycle = mapLifecycle;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = super.onCreateViewHolder(parent, viewType);
        // Only the map row's holder is reported, and its MapView is handed over once, when the
        // holder is first created, not on every bind.
        if (viewHolder instanceof FavoritesMapBinder.ViewHolder) {
            MapView mapView = ((FavoritesMapBinder.ViewHolder) viewHolder).mapView;
            mMapLifecycle.onMapCreated(mapView);
        }
        return viewHolder;
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        // The base attach runs first and then the map is reported as attached. Detach uses the
        // reverse order, reporting the map before the base detach.
        super.onViewAttachedToWindow(holder);
        if (holder instanceof FavoritesMapBinder.ViewHolder) {
            MapView mapView = ((FavoritesMapBinder.ViewHolder) holder).mapView;
            mMapLifecycle.onMapAttached(mapView);
        }
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        if (holder instanceof FavoritesMapBinder.ViewHolder) {
            MapView mapView = ((FavoritesMapBinder.ViewHolder) holder).mapView;
            mMapLifecycle.onMapDetached(mapView);
        }
        super.onViewDetachedFromWindow(holder);
    }

}
