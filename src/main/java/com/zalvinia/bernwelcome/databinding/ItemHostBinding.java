/*
 * Wraps the item_host layout, a FrameLayout root around one TextView with id
 * item_search_suggestion_title_tv. bind finds that TextView beneath the root and builds the
 * holder, or throws a NullPointerException naming the id when the layout lacks it.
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

public final class ItemHostBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView itemSearchSuggestionTitleTv;

  private ItemHostBinding(@NonNull FrameLayout rootView,
      @NonNull TextView itemSearchSuggestionTitleTv) {
    this.rootView = rootView;
    this.itemSearchSuggestionTitleTv = itemSearchSuggestionTitleTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no parent-derived layout params.
   */
  @NonNull
  public static ItemHostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_host, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHostBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The labelled block is left by break only when the lookup returns null.
    missingId: {
      id = R.id.item_search_suggestion_title_tv;
      TextView itemSearchSuggestionTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (itemSearchSuggestionTitleTv == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if item_host's root is not a FrameLayout.
      return new ItemHostBinding((FrameLayout) rootView, itemSearchSuggestionTitleTv);
    }
    // Maps the numeric id back to its package:id/name resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
