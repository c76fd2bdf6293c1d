/*
 * Binds the dialogimage_main layout: a LinearLayout root holding one SubsamplingScaleImageView
 * from the subsampling-scale-image-view library. inflate creates the layout and passes it to bind,
 * which resolves the single image view by id. If that view cannot be found, bind throws a
 * NullPointerException naming subsampling_scale_image_iv instead of returning a binding.
 */
package com.zalvinia.bernwelcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvinia.bernwelcome.R;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

public final class DialogimageMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SubsamplingScaleImageView subsamplingScaleImageIv;

  private DialogimageMainBinding(@NonNull LinearLayout rootView,
      @NonNull SubsamplingScaleImageView subsamplingScaleImageIv) {
    this.rootView = rootView;
    this.subsamplingScaleImageIv = subsamplingScaleImageIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogimageMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogimageMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; addView does, so parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.dialogimage_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogimageMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.subsampling_scale_image_iv;
      // The assignment fixes the generic return type, so a view with this id of another class
      // fails with ClassCastException rather than being reported as absent.
      SubsamplingScaleImageView subsamplingScaleImageIv = ViewBindings.findChildViewById(rootView, id);
      if (subsamplingScaleImageIv == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after the image view is found; a root of another type
      // throws ClassCastException here.
      return new DialogimageMainBinding((LinearLayout) rootView, subsamplingScaleImageIv);
    }
    // With a single lookup, id can only be subsampling_scale_image_iv when this line is reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
