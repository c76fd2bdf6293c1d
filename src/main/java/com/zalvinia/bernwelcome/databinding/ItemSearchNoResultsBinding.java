/*
 * Binds the item_search_no_results layout, whose root is itself the only view, a TextView, so bind
 * does no child lookup.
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
 * A view binding for the layout resource {@code R.layout.item_search_no_results}.
 * <p>
 * To get an instance of this class, call {@link #inflate(LayoutInflater)}
 * or {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
 */
public final class ItemSearchNoResultsBinding implements ViewBinding {
  /**
   * Same object as searchResultsNotFoundTv, because bind passes one view for both.
   */
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView searchResultsNotFoundTv;

  private ItemSearchNoResultsBinding(@NonNull TextView rootView,
      @NonNull TextView searchResultsNotFoundTv) {
    this.rootView = rootView;
    this.searchResultsNotFoundTv = searchResultsNotFoundTv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchNoResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the root is added to parent after inflating, so parent must then be
   * non-null. Otherwise parent only supplies layout params.
   */
  @NonNull
  public static ItemSearchNoResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_no_results, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Does no id lookup. A null rootView throws a NullPointerException with the message rootView. A
   * view that is not a TextView fails the cast with a ClassCastException.
   */
  @NonNull
  public static ItemSearchNoResultsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView searchResultsNotFoundTv = (TextView) rootView;

    return new ItemSearchNoResultsBinding((TextView) rootView, searchResultsNotFoundTv);
  }
}
