/*
 * Inflates or wraps the AR discovery layout and exposes its camera view, categories widget,
 * overlay view and points list as typed fields. Both inflate overloads end in bind. bind looks up
 * each child by id in a fixed order and builds the binding only after every lookup succeeds.
 * Callers therefore get either a fully populated binding or an exception naming the first missing
 * id.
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
import com.zalvinia.bernwelcome.presentation.ar.caterories.CategoriesListWidget;
import com.zalvinia.bernwelcome.presentation.ar.pois.AROverlayView;
import com.zalvinia.bernwelcome.presentation.ar.pois.PoiListWidget;
import com.otaliastudios.cameraview.CameraView;

public final class FragmentArDiscoverBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CameraView arDiscoverCameraView;

  @NonNull
  public final CategoriesListWidget arDiscoverCategories;

  @NonNull
  public final AROverlayView arDiscoverOverlayView;

  @NonNull
  public final PoiListWidget arDiscoverPois;

  private FragmentArDiscoverBinding(@NonNull FrameLayout rootView,
      @NonNull CameraView arDiscoverCameraView, @NonNull CategoriesListWidget arDiscoverCategories,
      @NonNull AROverlayView arDiscoverOverlayView, @NonNull PoiListWidget arDiscoverPois) {
    this.rootView = rootView;
    this.arDiscoverCameraView = arDiscoverCameraView;
    this.arDiscoverCategories = arDiscoverCategories;
    this.arDiscoverOverlayView = arDiscoverOverlayView;
    this.arDiscoverPois = arDiscoverPois;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentArDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null. Passing false to inflate lets parent supply
   * layout params, while the explicit addView does the attaching.
   */
  @NonNull
  public static FragmentArDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_ar_discover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArDiscoverBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that after any break it still holds the id that
    // failed. For example, if the camera view is found but the categories widget is not, it equals
    // R.id.ar_discover_categories.
    int id;
    missingId: {
      id = R.id.ar_discover_camera_view;
      CameraView arDiscoverCameraView = ViewBindings.findChildViewById(rootView, id);
      if (arDiscoverCameraView == null) {
        break missingId;
      }

      id = R.id.ar_discover_categories;
      CategoriesListWidget arDiscoverCategories = ViewBindings.findChildViewById(rootView, id);
      if (arDiscoverCategories == null) {
        break missingId;
      }

      id = R.id.ar_discover_overlay_view;
      AROverlayView arDiscoverOverlayView = ViewBindings.findChildViewById(rootView, id);
      if (arDiscoverOverlayView == null) {
        break missingId;
      }

      id = R.id.ar_discover_pois;
      PoiListWidget arDiscoverPois = ViewBindings.findChildViewById(rootView, id);
      if (arDiscoverPois == null) {
        break missingId;
      }

      // Reached only when all four lookups are non-null. The cast throws ClassCastException if the
      // layout root is not a FrameLayout.
      return new FragmentArDiscoverBinding((FrameLayout) rootView, arDiscoverCameraView,
          arDiscoverCategories, arDiscoverOverlayView, arDiscoverPois);
    }
    // Resolves the failing id to its resource name so the exception message identifies which view
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
