/*
 * Binds the item_event_more layout, a FrameLayout root holding a content LinearLayout and a title
 * TextView. inflate produces the tree and bind fetches the two children by id, content first,
 * failing with the id's resource name when either is absent. The ids are the same ones the
 * item_event binding uses, so both layouts expose a content container and a title under identical
 * names.
 */
package com.zalvinia.bernwelcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvinia.bernwelcome.R;

public final class ItemEventMoreBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout itemEventContent;

  @NonNull
  public final TextView itemEventTitleTv;

  private ItemEventMoreBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout itemEventContent, @NonNull TextView itemEventTitleTv) {
    this.rootView = rootView;
    this.itemEventContent = itemEventContent;
    this.itemEventTitleTv = itemEventTitleTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEventMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEventMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and attached afterwards only on request; with attachToParent true a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.item_event_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEventMoreBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.item_event_content;
      LinearLayout itemEventContent = ViewBindings.findChildViewById(rootView, id);
      if (itemEventContent == null) {
        break missingId;
      }

      // Reached only after the content view was found, so a failure here names
      // item_event_title_tv.
      id = R.id.item_event_title_tv;
      TextView itemEventTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (itemEventTitleTv == null) {
        break missingId;
      }

      // The cast assumes a FrameLayout root; another type throws ClassCastException even after
      // both lookups passed.
      return new ItemEventMoreBinding((FrameLayout) rootView, itemEventContent, itemEventTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
