/*
 * Binds the item_favorites_map layout, a FrameLayout root holding a Google Maps MapView and an
 * overlay FrameLayout. bind finds the map and then the overlay by id, throwing with the name of
 * the first missing one, and reuses the root as the mapItemRoot field. The binding only holds
 * references, so the lifecycle calls a MapView needs are left to its owner.
 */
package com.zalvinia.bernwelcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvinia.bernwelcome.R;
import com.google.android.gms.maps.MapView;

public final class ItemFavoritesMapBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MapView mapItemMap;

  @NonNull
  public final FrameLayout mapItemOverlay;

  @NonNull
  public final FrameLayout mapItemRoot;

  private ItemFavoritesMapBinding(@NonNull FrameLayout rootView, @NonNull MapView mapItemMap,
      @NonNull FrameLayout mapItemOverlay, @NonNull FrameLayout mapItemRoot) {
    this.rootView = rootView;
    this.mapItemMap = mapItemMap;
    this.mapItemOverlay = mapItemOverlay;
    this.mapItemRoot = mapItemRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFavoritesMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFavoritesMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added afterwards only on request; a null parent with attachToParent
    // true fails at addView.
    View root = inflater.inflate(R.layout.item_favorites_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFavoritesMapBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.map_item_map;
      // Looked up before the overlay, so when both are absent the error names map_item_map.
      MapView mapItemMap = ViewBindings.findChildViewById(rootView, id);
      if (mapItemMap == null) {
        break missingId;
      }

      id = R.id.map_item_overlay;
      FrameLayout mapItemOverlay = ViewBindings.findChildViewById(rootView, id);
      if (mapItemOverlay == null) {
        break missingId;
      }

      // mapItemRoot is the root itself rather than a child, so it needs no lookup and cannot be
      // missing; it and getRoot return the same object.
      FrameLayout mapItemRoot = (FrameLayout) rootView;

      return new ItemFavoritesMapBinding((FrameLayout) rootView, mapItemMap, mapItemOverlay,
          mapItemRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
