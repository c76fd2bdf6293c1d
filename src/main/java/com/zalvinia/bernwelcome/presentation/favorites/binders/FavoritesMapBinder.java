/*
 * Adds a map card to the favorites list. onCreateViewHolder inflates item_favorites_map, clips the
 * root to its outline and, once the map is ready, fits the camera to fixed bounds and hides the
 * map toolbar. Binding only wires an overlay view, whose click sends the model's link to the
 * Listener given in the constructor.
 */
package com.zalvinia.bernwelcome.presentation.favorites.binders;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvinia.bernwelcome.R;
import com.zalvinia.bernwelcome.presentation.common.recycler.multi.MultiTypeViewBinder;
import com.zalvinia.bernwelcome.presentation.favorites.models.FavoritesMapUiModel;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public class FavoritesMapBinder implements MultiTypeViewBinder<FavoritesMapBinder.ViewHolder, FavoritesMapUiModel> {

    private Listener mListener;

    public FavoritesMapBinder(Listener listener) {
        mListener = listener;
    }

    @Override
    public boolean isValidModel(Object o) {
        return o instanceof FavoritesMapUiModel;
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View itemView = inflater.inflate(R.layout.item_favorites_map, parent ,false);
        ViewHolder viewHolder = new ViewHolder(itemView);

        // enable rounding on outline
        viewHolder.rootView.setClipToOutline(true);

        // position camera and disable map toolbar
        viewHolder.mapView.getMapAsync(it -> {
            // Both corners share a latitude, so the bounds cover a single line of longitude;
            // padding 0 fits them to the view's edges.
            LatLngBounds bounds = new LatLngBounds(new LatLng(46.9479446,7.4316844), new LatLng(46.9479446,7.4696844));
            it.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 0));

            it.getUiSettings().setMapToolbarEnabled(false);
        });

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, FavoritesMapUiModel model) {
        // Each bind replaces the previous listener, so a recycled holder always opens its current
        // model's link.
        viewHolder.overlayView.setOnClickListener(it -> mListener.onLinkClicked(model.getLink()));
    }

    public interface Listener {
        void onLinkClicked(String link);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        View rootView;
        /**
         * Public, unlike the other fields, so code outside the holder can reach the MapView.
         */
        public MapView mapView;
        View overlayView;

        ViewHolder(View itemView) {
            super(itemView);

            rootView = itemView.findViewById(R.id.map_item_root);
            mapView = itemView.findViewById(R.id.map_item_map);
            overlayView = itemView.findViewById(R.id.map_item_overlay);
        }

    }

}
