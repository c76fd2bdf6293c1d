/*
 * Binds the header_fragment layout, a LinearLayout root holding three FrameLayout children.
 * inflate creates the tree and passes its root to bind. bind finds the three containers in order
 * and returns the holder only when all three exist; otherwise it throws, naming the missing one.
 */
package com.zalvinia.bernwelcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvinia.bernwelcome.R;

public final class HeaderFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout advertisementsContainer;

  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final FrameLayout headerContainer;

  private HeaderFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout advertisementsContainer, @NonNull FrameLayout contentContainer,
      @NonNull FrameLayout headerContainer) {
    this.rootView = rootView;
    this.advertisementsContainer = advertisementsContainer;
    this.contentContainer = contentContainer;
    this.headerContainer = headerContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result is detached and the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the return value as the header_fragment root, which bind
    // requires; attaching follows only if asked.
    View root = inflater.inflate(R.layout.header_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderFragmentBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookups go advertisements_container, content_container, header_container, so when two are
      // absent only the earlier one in this order is named.
      id = R.id.advertisements_container;
      FrameLayout advertisementsContainer = ViewBindings.findChildViewById(rootView, id);
      if (advertisementsContainer == null) {
        break missingId;
      }

      id = R.id.content_container;
      FrameLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.header_container;
      FrameLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if header_fragment's root is not a
      // LinearLayout.
      return new HeaderFragmentBinding((LinearLayout) rootView, advertisementsContainer,
          contentContainer, headerContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
