/*
 * Gives typed access to the fragment_poi_detailed_list layout. Its FrameLayout root holds an app
 * bar with a collapsing toolbar, a filter button, a MapView with an overlay frame, and a
 * RecyclerView. Inflate builds the tree and hands its root to bind, which looks up all seven child
 * views by ID and stores them in final fields through the private constructor. Binding only finds
 * the views: the MapView still needs its lifecycle calls forwarded by whoever owns this binding. A
 * missing view ends with a NullPointerException naming the first absent ID.
 */
package com.zalvinia.bernwelcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvinia.bernwelcome.R;
import com.zalvinia.bernwelcome.presentation.common.widget.filter.FilterSelectorWidget;
import com.google.android.gms.maps.MapView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class FragmentPoiDetailedListBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as FrameLayout to match the cast in bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolBarLayout;

  @NonNull
  public final AppBarLayout poiDetailedListAppbar;

  @NonNull
  public final FilterSelectorWidget poiDetailedListFilterBtn;

  @NonNull
  public final FrameLayout poiDetailedListMapOverlay;

  /**
   * Stored exactly as found. Nothing in this class forwards lifecycle events to the map.
   */
  @NonNull
  public final MapView poiDetailedListMapView;

  @NonNull
  public final RecyclerView poiDetailedListPoiRv;

  @NonNull
  public final Toolbar toolbar;

  private FragmentPoiDetailedListBinding(@NonNull FrameLayout rootView,
      @NonNull CollapsingToolbarLayout collapsingToolBarLayout,
      @NonNull AppBarLayout poiDetailedListAppbar,
      @NonNull FilterSelectorWidget poiDetailedListFilterBtn,
      @NonNull FrameLayout poiDetailedListMapOverlay, @NonNull MapView poiDetailedListMapView,
      @NonNull RecyclerView poiDetailedListPoiRv, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.collapsingToolBarLayout = collapsingToolBarLayout;
    this.poiDetailedListAppbar = poiDetailedListAppbar;
    this.poiDetailedListFilterBtn = poiDetailedListFilterBtn;
    this.poiDetailedListMapOverlay = poiDetailedListMapOverlay;
    this.poiDetailedListMapView = poiDetailedListMapView;
    this.poiDetailedListPoiRv = poiDetailedListPoiRv;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPoiDetailedListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPoiDetailedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so bind always gets the layout root. Passing parent still lets the
    // inflater create layout params suited to it, and parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.fragment_poi_detailed_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPoiDetailedListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // Lookups run in field order, with id set before each search. The first absent view in this
      // order is the one the error names, even if later ones are missing too.
      id = R.id.collapsing_tool_bar_layout;
      // The generic lookup result is cast to the declared type on assignment. A view of another
      // class under this ID therefore fails with ClassCastException here instead of being reported
      // as missing.
      CollapsingToolbarLayout collapsingToolBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolBarLayout == null) {
        break missingId;
      }

      id = R.id.poi_detailed_list_appbar;
      AppBarLayout poiDetailedListAppbar = ViewBindings.findChildViewById(rootView, id);
      if (poiDetailedListAppbar == null) {
        break missingId;
      }

      id = R.id.poi_detailed_list_filter_btn;
      FilterSelectorWidget poiDetailedListFilterBtn = ViewBindings.findChildViewById(rootView, id);
      if (poiDetailedListFilterBtn == null) {
        break missingId;
      }

      id = R.id.poi_detailed_list_map_overlay;
      FrameLayout poiDetailedListMapOverlay = ViewBindings.findChildViewById(rootView, id);
      if (poiDetailedListMapOverlay == null) {
        break missingId;
      }

      id = R.id.poi_detailed_list_map_view;
      MapView poiDetailedListMapView = ViewBindings.findChildViewById(rootView, id);
      if (poiDetailedListMapView == null) {
        break missingId;
      }

      id = R.id.poi_detailed_list_poi_rv;
      RecyclerView poiDetailedListPoiRv = ViewBindings.findChildViewById(rootView, id);
      if (poiDetailedListPoiRv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout, for example when bind is given
      // the root of another layout.
      return new FragmentPoiDetailedListBinding((FrameLayout) rootView, collapsingToolBarLayout,
          poiDetailedListAppbar, poiDetailedListFilterBtn, poiDetailedListMapOverlay,
          poiDetailedListMapView, poiDetailedListPoiRv, toolbar);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so the message
    // identifies which of the seven views was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
