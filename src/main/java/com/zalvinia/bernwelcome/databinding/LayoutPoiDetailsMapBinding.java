/*
 * Holds typed references into the poi details map layout under a LinearLayout root: address and
 * distance texts, a CompassWidget, a MapView and the InterceptingFrameLayout around it. Callers
 * get an instance from inflate or bind. bind checks every looked-up child and throws naming the
 * first missing one, so all fields are non-null on return.
 */
package com.zalvinia.bernwelcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvinia.bernwelcome.R;
import com.zalvinia.bernwelcome.presentation.ar.compass.CompassWidget;
import com.zalvinia.bernwelcome.presentation.common.widget.InterceptingFrameLayout;
import com.google.android.gms.maps.MapView;

public final class LayoutPoiDetailsMapBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final TextView poiDetailsAddressTv;

    public final CompassWidget poiDetailsCompassWidget;

    public final TextView poiDetailsDistanceTv;

    /**
     * This is the same object as rootView, because bind assigns the root to it instead of
     * searching for a child.
     */
    public final LinearLayout poiDetailsMapLayout;

    public final MapView poiDetailsMapView;

    public final InterceptingFrameLayout poiDetailsMapViewContainer;

    private LayoutPoiDetailsMapBinding(LinearLayout rootView, TextView poiDetailsAddressTv,
            CompassWidget poiDetailsCompassWidget, TextView poiDetailsDistanceTv,
            LinearLayout poiDetailsMapLayout, MapView poiDetailsMapView,
            InterceptingFrameLayout poiDetailsMapViewContainer) {
        this.rootView = rootView;
        this.poiDetailsAddressTv = poiDetailsAddressTv;
        this.poiDetailsCompassWidget = poiDetailsCompassWidget;
        this.poiDetailsDistanceTv = poiDetailsDistanceTv;
        this.poiDetailsMapLayout = poiDetailsMapLayout;
        this.poiDetailsMapView = poiDetailsMapView;
        this.poiDetailsMapViewContainer = poiDetailsMapViewContainer;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static LayoutPoiDetailsMapBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static LayoutPoiDetailsMapBinding inflate(LayoutInflater layoutInflater,
            ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params for the root. addView follows only when
        // attachToParent is true, and then parent must be non-null or it throws
        // NullPointerException.
        View view = layoutInflater.inflate(R.layout.layout_poi_details_map, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static LayoutPoiDetailsMapBinding bind(View rootView) {
        int id;
        // id is overwritten before each lookup, so after a break it names the failing view. For
        // example, if the address text and compass are found but the distance text is not, the
        // message names R.id.poi_details_distance_tv.
        missingId: {
            id = R.id.poi_details_address_tv;
            TextView poiDetailsAddressTv = ViewBindings.findChildViewById(rootView, id);
            if (poiDetailsAddressTv == null) {
                break missingId;
            }

            id = R.id.poi_details_compass_widget;
            CompassWidget poiDetailsCompassWidget = ViewBindings.findChildViewById(rootView, id);
            if (poiDetailsCompassWidget == null) {
                break missingId;
            }

            id = R.id.poi_details_distance_tv;
            TextView poiDetailsDistanceTv = ViewBindings.findChildViewById(rootView, id);
            if (poiDetailsDistanceTv == null) {
                break missingId;
            }

            // No lookup is made here, so this view can never trigger the missing-view exception.
            // The cast throws ClassCastException if the root is not a LinearLayout.
            LinearLayout poiDetailsMapLayout = (LinearLayout) rootView;

            id = R.id.poi_details_map_view;
            MapView poiDetailsMapView = ViewBindings.findChildViewById(rootView, id);
            if (poiDetailsMapView == null) {
                break missingId;
            }

            id = R.id.poi_details_map_view_container;
            InterceptingFrameLayout poiDetailsMapViewContainer = ViewBindings.findChildViewById(rootView, id);
            if (poiDetailsMapViewContainer == null) {
                break missingId;
            }

            return new LayoutPoiDetailsMapBinding((LinearLayout) rootView, poiDetailsAddressTv,
                poiDetailsCompassWidget, poiDetailsDistanceTv, poiDetailsMapLayout, poiDetailsMapView,
                poiDetailsMapViewContainer);
        }
        // Reached only after a break. getResourceName turns the numeric id into its full resource
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
