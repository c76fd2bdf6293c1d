/*
 * Binds the item_offset layout, which has no child views, so the binding only holds the root. The
 * inflate overloads inflate the layout, and bind rejects a null root and wraps it without casting.
 */
package com.zalvinia.bernwelcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalvinia.bernwelcome.R;

public final class ItemOffsetBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Only bind creates instances, after the null check.
   */
  private ItemOffsetBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOffsetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOffsetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent requires a non-null parent, because attaching is done here with
    // addView rather than by the inflater.
    View root = inflater.inflate(R.layout.item_offset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOffsetBinding bind(@NonNull View rootView) {
    // Rejects a null root at runtime, since the non-null annotation is not enforced.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemOffsetBinding(rootView);
  }
}
