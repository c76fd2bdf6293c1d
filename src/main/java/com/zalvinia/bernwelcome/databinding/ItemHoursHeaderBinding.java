/*
 * Wraps the item_hours_header layout: a LinearLayout root holding an ImageView and a TextView for
 * the open/closed state. bind looks up the ImageView first, then the TextView, and returns the
 * holder only when both are found. A missing view ends the search, and its resource name is put
 * into the thrown NullPointerException.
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

public final class ItemHoursHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemHoursHeaderOpenClosedIv;

  @NonNull
  public final TextView itemHoursHeaderOpenClosedTv;

  private ItemHoursHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemHoursHeaderOpenClosedIv,
      @NonNull TextView itemHoursHeaderOpenClosedTv) {
    this.rootView = rootView;
    this.itemHoursHeaderOpenClosedIv = itemHoursHeaderOpenClosedIv;
    this.itemHoursHeaderOpenClosedTv = itemHoursHeaderOpenClosedTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHoursHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHoursHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params. addView below needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_hours_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHoursHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Because the ImageView is checked first, a layout missing both views reports
    // item_hours_header_open_closed_iv.
    missingId: {
      id = R.id.item_hours_header_open_closed_iv;
      ImageView itemHoursHeaderOpenClosedIv = ViewBindings.findChildViewById(rootView, id);
      if (itemHoursHeaderOpenClosedIv == null) {
        break missingId;
      }

      id = R.id.item_hours_header_open_closed_tv;
      // Reached only after the ImageView lookup succeeded, so id now holds the TextView's id if
      // this lookup fails.
      TextView itemHoursHeaderOpenClosedTv = ViewBindings.findChildViewById(rootView, id);
      if (itemHoursHeaderOpenClosedTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new ItemHoursHeaderBinding((LinearLayout) rootView, itemHoursHeaderOpenClosedIv,
          itemHoursHeaderOpenClosedTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
