/*
 * Binds a slider item that shows a map. It accepts only a SliderItemUiModel whose isShouldShowMap
 * is true and inflates item_slider_map. On bind it applies the same width, icon, title and click
 * handling as the default builder, but a MapView takes the place of the background image. Each
 * bind starts the MapView and then sets the map up asynchronously once it is ready.
 */
package com.zalvinia.bernwelcome.presentation.common.widget.slider.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvinia.bernwelcome.R;
import com.zalvinia.bernwelcome.presentation.common.model.SliderItemUiModel;
import com.zalvinia.bernwelcome.presentation.common.recycler.multi.MultiTypeViewBinder;
import com.bumptech.glide.Glide;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLng;

public class SliderMapBuilder implements MultiTypeViewBinder<SliderMapBuilder.ViewHolder, SliderItemUiModel> {

    /**
     * Camera target and zoom level used for every bound map, whatever the model holds.
     */
    private static final LatLng BERN_LOCATION = new LatLng(46.947456, 7.451123);
    private static final int BERN_ZOOM = 12;

    public interface Listener {
        void onLinkClicked(String link);
    }

    private Listener mListener;

    public SliderMapBuilder(Listener listener) {
        mListener = listener;
    }

    @Override
    public boolean isValidModel(Object model) {
        // The exact opposite of SliderDefaultBuilder's check, so a slider model never matches both
        // binders.
        return (model instanceof SliderItemUiModel) && ((SliderItemUiModel) model).isShouldShowMap();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup parent) {
        View view = layoutInflater.inflate(R.layout.item_slider_map, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, @NonNull SliderItemUiModel model) {
        // Switch the root width between match_parent and wrap_content when fullWidth changes
        ViewGroup.LayoutParams lp = viewHolder.itemView.getLayoutParams();
        // Only switches the width mode when the model differs from the current one; for example,
        // fullWidth false on a MATCH_PARENT holder becomes WRAP_CONTENT.
        boolean shouldBeFullWidth = lp.width == ViewGroup.LayoutParams.MATCH_PARENT;
        if (model.isFullWidth() != shouldBeFullWidth) {
            lp.width = model.isFullWidth() ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT;
            viewHolder.itemView.setLayoutParams(lp);
        }

        // An invalid button URL hides the icon with GONE. A valid one shows it, clears the
        // recycled image and loads the URL with Glide.
        boolean isValidIcon = URLUtil.isValidUrl(model.getButtonUrl());
        if (!isValidIcon) {
            viewHolder.iconIv.setVisibility(View.GONE);
        } else {
            viewHolder.iconIv.setVisibility(View.VISIBLE);
            viewHolder.iconIv.setImageResource(0);
            Glide.with(viewHolder.iconIv.getContext())
                    .load(model.getButtonUrl())
                    .into(viewHolder.iconIv);
        }

        viewHolder.titleTv.setText(model.getTitle());

        // MapView needs its onCreate before getMapAsync; null means no saved map state is
        // restored.
        viewHolder.mapView.onCreate(null);

        // The callback runs once the map is ready, hides the map toolbar and jumps the camera
        // without animation to BERN_LOCATION at BERN_ZOOM.
        viewHolder.mapView.getMapAsync(googleMap -> {
            googleMap.getUiSettings().setMapToolbarEnabled(false);
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(BERN_LOCATION, BERN_ZOOM));
        });

        // Set again on every bind so the click reports the current model's link.
        viewHolder.itemView.setOnClickListener(v -> mListener.onLinkClicked(model.getLink()));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView iconIv;
        TextView titleTv;
        MapView mapView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            iconIv = itemView.findViewById(R.id.item_slider_icon_iv);
            titleTv = itemView.findViewById(R.id.item_slider_title_tv);
            mapView = itemView.findViewById(R.id.item_slider_map_view);
        }
    }

}
