/*
 * Binds the item_onboarding_category layout, whose root is itself a CheckableTextView with no
 * looked-up children. The inflate overloads inflate the layout and pass the root to bind. bind
 * rejects null, casts the root, and wraps it so getRoot returns the checkable view directly.
 */
package com.zalvinia.bernwelcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalvinia.bernwelcome.R;
import com.zalvinia.bernwelcome.presentation.common.widget.CheckableTextView;

public final class ItemOnboardingCategoryBinding implements ViewBinding {
  /**
   * Typed as CheckableTextView so callers can use it without casting the result of getRoot.
   */
  @NonNull
  private final CheckableTextView rootView;

  private ItemOnboardingCategoryBinding(@NonNull CheckableTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CheckableTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOnboardingCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOnboardingCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As elsewhere, the inflater does not attach; a true attachToParent needs a non-null parent
    // for addView.
    View root = inflater.inflate(R.layout.item_onboarding_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOnboardingCategoryBinding bind(@NonNull View rootView) {
    // Checked before the cast, so a null root fails with a "rootView" message instead of passing
    // the cast as null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given view is not a CheckableTextView.
    return new ItemOnboardingCategoryBinding((CheckableTextView) rootView);
  }
}
