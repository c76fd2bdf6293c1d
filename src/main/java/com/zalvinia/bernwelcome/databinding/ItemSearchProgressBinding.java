/*
 * Binds the item_search_progress layout, a FrameLayout root holding one GifImageView. inflate
 * leads to bind, which finds that view by id or throws an exception naming it.
 */
package com.zalvinia.bernwelcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvinia.bernwelcome.R;

import pl.droidsonroids.gif.GifImageView;

/**
 * A view binding for the layout resource {@code R.layout.item_search_progress}.
 * <p>
 * To get an instance of this class, call {@link #inflate(LayoutInflater)}
 * or {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
 */
public final class ItemSearchProgressBinding implements ViewBinding {
  /**
   * bind casts the root to FrameLayout, so the layout's root must be one.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final GifImageView searchProgressGiv;

  private ItemSearchProgressBinding(@NonNull FrameLayout rootView,
      @NonNull GifImageView searchProgressGiv) {
    this.rootView = rootView;
    this.searchProgressGiv = searchProgressGiv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is handed to the inflater only for layout params. Attaching happens here when
   * attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static ItemSearchProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchProgressBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, reaching the throw below always means R.id.search_progress_giv was not
    // found under rootView.
    missingId: {
      id = R.id.search_progress_giv;
      GifImageView searchProgressGiv = ViewBindings.findChildViewById(rootView, id);
      if (searchProgressGiv == null) {
        break missingId;
      }

      return new ItemSearchProgressBinding((FrameLayout) rootView, searchProgressGiv);
    }
    // Maps the int id back to its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
