/*
 * Holds typed references into the fragment_search layout, whose root is an InsetsContainerLayout,
 * for a CollapsingToolbarLayout, an AppBarLayout, a Toolbar, a logo ImageView, a RecyclerView and
 * an embedded search input. inflate creates the tree and passes it to bind. bind looks up each
 * required id in order and wraps the search_input view in its own SearchInputBinding. It then
 * builds the object, or throws naming the first missing id.
 */
package com.zalvinia.bernwelcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvinia.bernwelcome.R;
import com.zalvinia.bernwelcome.presentation.common.widget.inset.InsetsContainerLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class FragmentSearchBinding implements ViewBinding {
  @NonNull
  private final InsetsContainerLayout rootView;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolBarLayout;

  @NonNull
  public final ImageView logoIv;

  @NonNull
  public final AppBarLayout searchAppbar;

  /**
   * Unlike the other fields, this is a nested binding rather than a view; bind creates it from the
   * view found under R.id.search_input.
   */
  @NonNull
  public final SearchInputBinding searchInput;

  @NonNull
  public final RecyclerView searchRv;

  @NonNull
  public final Toolbar toolbar;

  private FragmentSearchBinding(@NonNull InsetsContainerLayout rootView,
      @NonNull CollapsingToolbarLayout collapsingToolBarLayout, @NonNull ImageView logoIv,
      @NonNull AppBarLayout searchAppbar, @NonNull SearchInputBinding searchInput,
      @NonNull RecyclerView searchRv, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.collapsingToolBarLayout = collapsingToolBarLayout;
    this.logoIv = logoIv;
    this.searchAppbar = searchAppbar;
    this.searchInput = searchInput;
    this.searchRv = searchRv;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public InsetsContainerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding root by hand keeps the returned view equal to the inflated
    // root even when attached. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup below sets id first, so any break leaves id naming the view that returned null.
    missingId: {
      id = R.id.collapsing_tool_bar_layout;
      CollapsingToolbarLayout collapsingToolBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolBarLayout == null) {
        break missingId;
      }

      id = R.id.logo_iv;
      ImageView logoIv = ViewBindings.findChildViewById(rootView, id);
      if (logoIv == null) {
        break missingId;
      }

      id = R.id.search_appbar;
      AppBarLayout searchAppbar = ViewBindings.findChildViewById(rootView, id);
      if (searchAppbar == null) {
        break missingId;
      }

      id = R.id.search_input;
      // Looked up as a plain View because only SearchInputBinding.bind works with its contents.
      View searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }
      // Runs before search_rv and toolbar are looked up, so if this nested bind throws, the method
      // ends before those ids are checked.
      SearchInputBinding binding_searchInput = SearchInputBinding.bind(searchInput);

      id = R.id.search_rv;
      RecyclerView searchRv = ViewBindings.findChildViewById(rootView, id);
      if (searchRv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Casts the root to InsetsContainerLayout after all lookups succeed; a layout whose root has
      // another type fails here with ClassCastException.
      return new FragmentSearchBinding((InsetsContainerLayout) rootView, collapsingToolBarLayout,
          logoIv, searchAppbar, binding_searchInput, searchRv, toolbar);
    }
    // id still holds the failed lookup's id. If only logo_iv were absent, the message would end in
    // the logo_iv entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
