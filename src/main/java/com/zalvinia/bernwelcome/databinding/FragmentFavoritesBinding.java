/*
 * Inflates or wraps the favourites layout and exposes its content frame, a ViewStub and the
 * recycler. bind checks the three ids in order and builds the binding only when all are found;
 * otherwise it throws with the name of the first missing one. The root must be an
 * InsetsContainerLayout.
 */
package com.zalvinia.bernwelcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvinia.bernwelcome.R;
import com.zalvinia.bernwelcome.presentation.common.widget.ContentFrameLayout;
import com.zalvinia.bernwelcome.presentation.common.widget.inset.InsetsContainerLayout;

public final class FragmentFavoritesBinding implements ViewBinding {
  @NonNull
  private final InsetsContainerLayout rootView;

  @NonNull
  public final ContentFrameLayout favoritesContent;

  /**
   * Holds the stub as found at bind time. Once the stub is inflated it replaces itself in the
   * hierarchy, so this reference no longer points at a view in the layout.
   */
  @NonNull
  public final ViewStub favoritesEmptyStub;

  @NonNull
  public final RecyclerView favoritesRecycler;

  private FragmentFavoritesBinding(@NonNull InsetsContainerLayout rootView,
      @NonNull ContentFrameLayout favoritesContent, @NonNull ViewStub favoritesEmptyStub,
      @NonNull RecyclerView favoritesRecycler) {
    this.rootView = rootView;
    this.favoritesContent = favoritesContent;
    this.favoritesEmptyStub = favoritesEmptyStub;
    this.favoritesRecycler = favoritesRecycler;
  }

  @Override
  @NonNull
  public InsetsContainerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavoritesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Attaching is done by addView, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_favorites, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavoritesBinding bind(@NonNull View rootView) {
    // Keeps the last attempted id after a break. For example, if favorites_empty_stub is absent,
    // the message names it and favorites_recycler is never looked up.
    int id;
    missingId: {
      id = R.id.favorites_content;
      ContentFrameLayout favoritesContent = ViewBindings.findChildViewById(rootView, id);
      if (favoritesContent == null) {
        break missingId;
      }

      id = R.id.favorites_empty_stub;
      ViewStub favoritesEmptyStub = ViewBindings.findChildViewById(rootView, id);
      if (favoritesEmptyStub == null) {
        break missingId;
      }

      id = R.id.favorites_recycler;
      RecyclerView favoritesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (favoritesRecycler == null) {
        break missingId;
      }

      return new FragmentFavoritesBinding((InsetsContainerLayout) rootView, favoritesContent,
          favoritesEmptyStub, favoritesRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
