/*
 * Wraps the item_image_page layout, whose only view is its PictureView root. bind casts the root
 * once and exposes it both as getRoot() and as image.
 */
package com.zalvinia.bernwelcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalvinia.bernwelcome.R;
import com.zalvinia.bernwelcome.presentation.common.widget.PictureView;

public final class ItemImagePageBinding implements ViewBinding {
  @NonNull
  private final PictureView rootView;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final PictureView image;

  private ItemImagePageBinding(@NonNull PictureView rootView, @NonNull PictureView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public PictureView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImagePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImagePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only; attachToParent true needs a non-null parent, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.item_image_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImagePageBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated root is not a PictureView; null was rejected just
    // above.
    PictureView image = (PictureView) rootView;

    return new ItemImagePageBinding((PictureView) rootView, image);
  }
}
