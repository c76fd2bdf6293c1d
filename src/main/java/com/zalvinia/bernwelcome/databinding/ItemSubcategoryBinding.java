/*
 * Binds the item_subcategory layout. bind finds two TextViews by id under a FrameLayout root,
 * itemNestedListChildBadgeTv and then itemSubcategoryTitleTv, and throws a NullPointerException
 * naming the first one not found.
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

/**
 * A view binding for the layout resource {@code R.layout.item_subcategory}.
 * <p>
 * To get an instance of this class, call {@link #inflate(LayoutInflater)}
 * or {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
 */
public final class ItemSubcategoryBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts it to FrameLayout only after both children are found.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found by R.id.item_nested_list_child_badge_tv; the field name follows that id, not the
   * layout's name.
   */
  @NonNull
  public final TextView itemNestedListChildBadgeTv;

  @NonNull
  public final TextView itemSubcategoryTitleTv;

  private ItemSubcategoryBinding(@NonNull FrameLayout rootView,
      @NonNull TextView itemNestedListChildBadgeTv, @NonNull TextView itemSubcategoryTitleTv) {
    this.rootView = rootView;
    this.itemNestedListChildBadgeTv = itemNestedListChildBadgeTv;
    this.itemSubcategoryTitleTv = itemSubcategoryTitleTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubcategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Uses parent only for the root's layout params while inflating. Attaches by hand when
   * attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static ItemSubcategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_subcategory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubcategoryBinding bind(@NonNull View rootView) {
    int id;
    // If the badge view is missing, id keeps R.id.item_nested_list_child_badge_tv and the title is
    // never searched, so the message names the badge even when both are absent.
    missingId: {
      id = R.id.item_nested_list_child_badge_tv;
      TextView itemNestedListChildBadgeTv = ViewBindings.findChildViewById(rootView, id);
      if (itemNestedListChildBadgeTv == null) {
        break missingId;
      }

      id = R.id.item_subcategory_title_tv;
      TextView itemSubcategoryTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (itemSubcategoryTitleTv == null) {
        break missingId;
      }

      return new ItemSubcategoryBinding((FrameLayout) rootView, itemNestedListChildBadgeTv,
          itemSubcategoryTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
