/*
 * Binds the item_slider_map layout: a FrameLayout root holding an ImageView, an
 * InterceptingFrameLayout, a Google Maps MapView and a TextView. inflate leads to bind, which
 * looks up all four by id in turn and gives them to the private constructor. The first one absent
 * ends binding with a NullPointerException naming its id.
 */
package com.zalvinia.bernwelcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvinia.bernwelcome.R;
import com.zalvinia.bernwelcome.presentation.common.widget.InterceptingFrameLayout;
import com.google.android.gms.maps.MapView;

/**
 * A view binding for the layout resource {@code R.layout.item_slider_map}.
 * <p>
 * To get an instance of this class, call {@link #inflate(LayoutInflater)}
 * or {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
 */
public final class ItemSliderMapBinding implements ViewBinding {
  /**
   * Cast to FrameLayout in bind, so the layout's root must be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView itemSliderIconIv;

  @NonNull
  public final InterceptingFrameLayout itemSliderMapContainer;

  /**
   * Kept as found; nothing in this class calls any MapView method.
   */
  @NonNull
  public final MapView itemSliderMapView;

  @NonNull
  public final TextView itemSliderTitleTv;

  private ItemSliderMapBinding(@NonNull FrameLayout rootView, @NonNull ImageView itemSliderIconIv,
      @NonNull InterceptingFrameLayout itemSliderMapContainer,
      @NonNull MapView itemSliderMapView, @NonNull TextView itemSliderTitleTv) {
    this.rootView = rootView;
    this.itemSliderIconIv = itemSliderIconIv;
    this.itemSliderMapContainer = itemSliderMapContainer;
    this.itemSliderMapView = itemSliderMapView;
    this.itemSliderTitleTv = itemSliderTitleTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSliderMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is never told to attach. attachToParent true adds the root to parent here, so
   * parent must then be non-null.
   */
  @NonNull
  public static ItemSliderMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_slider_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSliderMapBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is icon, container, map view, title. If the container is missing, id stays
    // R.id.item_slider_map_container and neither the map view nor the title is searched.
    missingId: {
      // Same id as in ItemSliderDefaultBinding, as is the title id below.
      id = R.id.item_slider_icon_iv;
      ImageView itemSliderIconIv = ViewBindings.findChildViewById(rootView, id);
      if (itemSliderIconIv == null) {
        break missingId;
      }

      id = R.id.item_slider_map_container;
      InterceptingFrameLayout itemSliderMapContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemSliderMapContainer == null) {
        break missingId;
      }

      id = R.id.item_slider_map_view;
      MapView itemSliderMapView = ViewBindings.findChildViewById(rootView, id);
      if (itemSliderMapView == null) {
        break missingId;
      }

      id = R.id.item_slider_title_tv;
      TextView itemSliderTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (itemSliderTitleTv == null) {
        break missingId;
      }

      // The root cast runs only after all four finds succeed.
      return new ItemSliderMapBinding((FrameLayout) rootView, itemSliderIconIv,
          itemSliderMapContainer, itemSliderMapView, itemSliderTitleTv);
    }
    // Turns the failing int id back into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
