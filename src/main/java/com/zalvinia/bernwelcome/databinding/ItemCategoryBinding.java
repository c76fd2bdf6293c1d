/*
 * Binds the item_category layout, a LinearLayout root with an ImageView child and a TextView
 * child. Each inflate overload ends in bind, which resolves the icon first and then the title. It
 * returns the holder only when both exist; otherwise it throws a NullPointerException with the
 * missing id's resource name.
 */
package com.zalvinia.bernwelcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvinia.bernwelcome.R;

public final class ItemCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemCategoryIconIv;

  @NonNull
  public final TextView itemCategoryTitleTv;

  private ItemCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemCategoryIconIv, @NonNull TextView itemCategoryTitleTv) {
    this.rootView = rootView;
    this.itemCategoryIconIv = itemCategoryIconIv;
    this.itemCategoryTitleTv = itemCategoryTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The unattached inflate returns the LinearLayout root, which bind needs; adding it to parent,
    // when asked, comes afterwards.
    View root = inflater.inflate(R.layout.item_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // Icon before title: if both are absent, id still holds item_category_icon_iv at the break,
      // so only the icon is reported.
      id = R.id.item_category_icon_iv;
      ImageView itemCategoryIconIv = ViewBindings.findChildViewById(rootView, id);
      if (itemCategoryIconIv == null) {
        break missingId;
      }

      id = R.id.item_category_title_tv;
      TextView itemCategoryTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (itemCategoryTitleTv == null) {
        break missingId;
      }

      // Reached only with both children found; the LinearLayout cast throws ClassCastException for
      // a root of another class.
      return new ItemCategoryBinding((LinearLayout) rootView, itemCategoryIconIv,
          itemCategoryTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
