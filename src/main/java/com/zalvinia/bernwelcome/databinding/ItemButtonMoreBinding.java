/*
 * Binds the item_button_more layout, a FrameLayout root wrapping one Button. bind finds the Button
 * by id and returns the holder, or throws naming item_button_more_btn when it is absent.
 */
package com.zalvinia.bernwelcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvinia.bernwelcome.R;

public final class ItemButtonMoreBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button itemButtonMoreBtn;

  private ItemButtonMoreBinding(@NonNull FrameLayout rootView,
      @NonNull Button itemButtonMoreBtn) {
    this.rootView = rootView;
    this.itemButtonMoreBtn = itemButtonMoreBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemButtonMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the holder's root is unattached and its root layout
    // attributes have no container to apply to yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemButtonMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_button_more, parent, false);
    // Needs a non-null parent whenever attachToParent is true; the view is added after inflation
    // so that the call above returns the FrameLayout rather than the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemButtonMoreBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.item_button_more_btn;
      Button itemButtonMoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (itemButtonMoreBtn == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here.
      return new ItemButtonMoreBinding((FrameLayout) rootView, itemButtonMoreBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
