/*
 * Binds the item_nested_list_children_wrapper_top layout, which has no child views to look up, so
 * the binding holds only its root. The inflate overloads inflate the layout and hand the result to
 * bind, which throws on a null root and otherwise wraps it as it is.
 */
package com.zalvinia.bernwelcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalvinia.bernwelcome.R;

public final class ItemNestedListChildrenWrapperTopBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Reached only through bind, so rootView is never null.
   */
  private ItemNestedListChildrenWrapperTopBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNestedListChildrenWrapperTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNestedListChildrenWrapperTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters here; if attachToParent is true, the parent must
    // be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_nested_list_children_wrapper_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNestedListChildrenWrapperTopBinding bind(@NonNull View rootView) {
    // The annotation does not prevent a null argument, so this check turns one into a
    // NullPointerException whose message is "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemNestedListChildrenWrapperTopBinding(rootView);
  }
}
