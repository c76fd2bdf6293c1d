/*
 * Binds the item_nested_list_children_wrapper_bottom layout, which has no child views, so the
 * binding only carries its root view. Both inflate overloads inflate the layout and pass it to
 * bind, which rejects a null root and otherwise wraps it unchanged.
 */
package com.zalvinia.bernwelcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalvinia.bernwelcome.R;

public final class ItemNestedListChildrenWrapperBottomBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Only bind calls this, after the root has been checked for null.
   */
  private ItemNestedListChildrenWrapperBottomBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNestedListChildrenWrapperBottomBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNestedListChildrenWrapperBottomBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, the inflater never attaches; a true attachToParent requires a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.item_nested_list_children_wrapper_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNestedListChildrenWrapperBottomBinding bind(@NonNull View rootView) {
    // Guards at runtime against a null root even though the parameter is annotated non-null, since
    // the annotation alone does not stop a null being passed.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemNestedListChildrenWrapperBottomBinding(rootView);
  }
}
