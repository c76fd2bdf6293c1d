/*
 * Wraps the item_home_slider layout: a FrameLayout root with one included sub-layout under id
 * home_header_slider_view. bind resolves that child, then wraps it through
 * ItemHeaderSliderBinding, so its views are reachable through homeHeaderSliderView.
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

public final class ItemHomeSliderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ItemHeaderSliderBinding homeHeaderSliderView;

  private ItemHomeSliderBinding(@NonNull FrameLayout rootView,
      @NonNull ItemHeaderSliderBinding homeHeaderSliderView) {
    this.rootView = rootView;
    this.homeHeaderSliderView = homeHeaderSliderView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. attachToParent true requires a non-null parent,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.item_home_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeSliderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.home_header_slider_view;
      // Looked up as a plain View because the wrapper binding, not the widget, is what the holder
      // keeps.
      View homeHeaderSliderView = ViewBindings.findChildViewById(rootView, id);
      if (homeHeaderSliderView == null) {
        break missingId;
      }
      ItemHeaderSliderBinding binding_homeHeaderSliderView = ItemHeaderSliderBinding.bind(homeHeaderSliderView);

      return new ItemHomeSliderBinding((FrameLayout) rootView, binding_homeHeaderSliderView);
    }
    // Only reached via the break, so the message names home_header_slider_view in package:id/name
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
