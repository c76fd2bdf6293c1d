/*
 * Binds the item_filter_page layout, which is just a RecyclerView, so the same object serves as
 * root and as the recycler field. inflate builds it, and bind null-checks and casts it, leaving
 * adapter and layout manager setup to the caller.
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

public final class ItemFilterPageBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView itemFilterPageRecycler;

  private ItemFilterPageBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView itemFilterPageRecycler) {
    this.rootView = rootView;
    this.itemFilterPageRecycler = itemFilterPageRecycler;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added afterwards only on request; with attachToParent true a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.item_filter_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterPageBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No id lookup: the recycler is the root itself, and a root of another type throws
    // ClassCastException.
    RecyclerView itemFilterPageRecycler = (RecyclerView) rootView;

    return new ItemFilterPageBinding((RecyclerView) rootView, itemFilterPageRecycler);
  }
}
