/*
 * Binds the item_nested_list_child layout, exposing a badge text and a title text under a
 * FrameLayout root. The inflate overloads create the tree and then call bind. bind checks the
 * badge first and the title second, throwing on the first one it cannot find, and the binding
 * returns the root through getRoot.
 */
package com.zalvinia.bernwelcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvinia.bernwelcome.R;

public final class ItemNestedListChildBinding implements ViewBinding {
  /**
   * Kept as a FrameLayout so getRoot can return that type directly.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView itemNestedListChildBadgeTv;

  @NonNull
  public final TextView itemNestedListChildTitleTv;

  /**
   * Private and called only from bind, so both text fields are guaranteed non-null.
   */
  private ItemNestedListChildBinding(@NonNull FrameLayout rootView,
      @NonNull TextView itemNestedListChildBadgeTv,
      @NonNull TextView itemNestedListChildTitleTv) {
    this.rootView = rootView;
    this.itemNestedListChildBadgeTv = itemNestedListChildBadgeTv;
    this.itemNestedListChildTitleTv = itemNestedListChildTitleTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNestedListChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, leaving the caller to place the root in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNestedListChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; a true attachToParent needs a non-null
    // parent because addView is called on it.
    View root = inflater.inflate(R.layout.item_nested_list_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNestedListChildBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Because of the fixed lookup order, a layout missing both the badge and the title reports
    // only the badge.
    missingId: {
      id = R.id.item_nested_list_child_badge_tv;
      TextView itemNestedListChildBadgeTv = ViewBindings.findChildViewById(rootView, id);
      if (itemNestedListChildBadgeTv == null) {
        break missingId;
      }

      id = R.id.item_nested_list_child_title_tv;
      TextView itemNestedListChildTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (itemNestedListChildTitleTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a FrameLayout.
      return new ItemNestedListChildBinding((FrameLayout) rootView, itemNestedListChildBadgeTv,
          itemNestedListChildTitleTv);
    }
    // Builds the error text from the full resource name of the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
