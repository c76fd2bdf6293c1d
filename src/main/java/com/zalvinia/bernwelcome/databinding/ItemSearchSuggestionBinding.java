/*
 * Binds the item_search_suggestion layout. bind finds its one title TextView by id under a
 * FrameLayout root and throws a NullPointerException naming the id when it is absent.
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
 * A view binding for the layout resource {@code R.layout.item_search_suggestion}.
 * <p>
 * To get an instance of this class, call {@link #inflate(LayoutInflater)}
 * or {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
 */
public final class ItemSearchSuggestionBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is a FrameLayout, so it is a different view from the TextView field.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView itemSearchSuggestionTitleTv;

  private ItemSearchSuggestionBinding(@NonNull FrameLayout rootView,
      @NonNull TextView itemSearchSuggestionTitleTv) {
    this.rootView = rootView;
    this.itemSearchSuggestionTitleTv = itemSearchSuggestionTitleTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Never lets the inflater attach. It adds the root to parent itself when attachToParent is true,
   * so parent may be null only when that flag is false.
   */
  @NonNull
  public static ItemSearchSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_suggestion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchSuggestionBinding bind(@NonNull View rootView) {
    int id;
    // The only way out of this block without a return is a failed title lookup, which falls
    // through to the throw.
    missingId: {
      id = R.id.item_search_suggestion_title_tv;
      TextView itemSearchSuggestionTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (itemSearchSuggestionTitleTv == null) {
        break missingId;
      }

      // Throws a ClassCastException if the layout root is not a FrameLayout, after the title has
      // been found.
      return new ItemSearchSuggestionBinding((FrameLayout) rootView, itemSearchSuggestionTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
