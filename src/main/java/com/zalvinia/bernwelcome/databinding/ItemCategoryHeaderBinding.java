/*
 * Wraps the item_category_header layout, whose root is a single TextView, so callers reach it
 * through a typed field instead of a lookup. Both inflate overloads end in bind, which casts the
 * root, so the title field and getRoot return the same TextView object.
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

public final class ItemCategoryHeaderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView favoritesCategoryHeaderTitle;

  private ItemCategoryHeaderBinding(@NonNull TextView rootView,
      @NonNull TextView favoritesCategoryHeaderTitle) {
    this.rootView = rootView;
    this.favoritesCategoryHeaderTitle = favoritesCategoryHeaderTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the view afterwards, so bind always receives the
    // inflated root itself; with attachToParent true a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_category_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryHeaderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the title view, so no child search is needed; a root of another type
    // throws ClassCastException here.
    TextView favoritesCategoryHeaderTitle = (TextView) rootView;

    return new ItemCategoryHeaderBinding((TextView) rootView, favoritesCategoryHeaderTitle);
  }
}
