/*
 * Wraps the item_home_quicklinks_page layout, whose root is a RecyclerView with no other bound
 * views, so bind only checks for null and casts the root.
 */
package com.zalvinia.bernwelcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zalvinia.bernwelcome.R;

public final class ItemHomeQuicklinksPageBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  private ItemHomeQuicklinksPageBinding(@NonNull RecyclerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeQuicklinksPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeQuicklinksPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the parent still supplies layout params for the root. True needs
    // a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_home_quicklinks_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeQuicklinksPageBinding bind(@NonNull View rootView) {
    // Rejects null up front with an exception naming the argument, since casting null would pass
    // without error.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated root is not a RecyclerView.
    return new ItemHomeQuicklinksPageBinding((RecyclerView) rootView);
  }
}
