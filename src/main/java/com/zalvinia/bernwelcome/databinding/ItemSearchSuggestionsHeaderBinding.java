/*
 * Binds the item_search_suggestions_header layout, whose root is a lone TextView, so bind only
 * casts and does no id search.
 */
package com.zalvinia.bernwelcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalvinia.bernwelcome.R;

/**
 * A view binding for the layout resource {@code R.layout.item_search_suggestions_header}.
 * <p>
 * To get an instance of this class, call {@link #inflate(LayoutInflater)}
 * or {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
 */
public final class ItemSearchSuggestionsHeaderBinding implements ViewBinding {
  /**
   * Same object as searchSuggestionsTitleTv, because bind passes the one cast root for both.
   */
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView searchSuggestionsTitleTv;

  private ItemSearchSuggestionsHeaderBinding(@NonNull TextView rootView,
      @NonNull TextView searchSuggestionsTitleTv) {
    this.rootView = rootView;
    this.searchSuggestionsTitleTv = searchSuggestionsTitleTv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchSuggestionsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach. The root is added to parent here only when attachToParent
   * is true, and parent must then be non-null.
   */
  @NonNull
  public static ItemSearchSuggestionsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_suggestions_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchSuggestionsHeaderBinding bind(@NonNull View rootView) {
    // The explicit check gives a NullPointerException with the message rootView. A root that is
    // not a TextView fails the next cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView searchSuggestionsTitleTv = (TextView) rootView;

    // Both constructor arguments are the same view.
    return new ItemSearchSuggestionsHeaderBinding((TextView) rootView, searchSuggestionsTitleTv);
  }
}
