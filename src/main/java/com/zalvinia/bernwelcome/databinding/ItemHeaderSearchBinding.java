/*
 * Binds the item_header_search layout, a lone Button that serves both as root and as the
 * headerSearch field. inflate builds it and bind null-checks and casts it, leaving click handling
 * to the caller.
 */
package com.zalvinia.bernwelcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalvinia.bernwelcome.R;

public final class ItemHeaderSearchBinding implements ViewBinding {
  @NonNull
  private final Button rootView;

  @NonNull
  public final Button headerSearch;

  private ItemHeaderSearchBinding(@NonNull Button rootView, @NonNull Button headerSearch) {
    this.rootView = rootView;
    this.headerSearch = headerSearch;
  }

  @Override
  @NonNull
  public Button getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeaderSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeaderSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching happens separately and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_header_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeaderSearchBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The button is the root itself, so no child lookup is made; a non-Button root throws
    // ClassCastException.
    Button headerSearch = (Button) rootView;

    return new ItemHeaderSearchBinding((Button) rootView, headerSearch);
  }
}
