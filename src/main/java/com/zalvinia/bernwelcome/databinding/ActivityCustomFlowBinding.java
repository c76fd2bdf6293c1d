/*
 * Wraps the activity_custom_flow layout, whose root InsetsRootLayout is also exposed as
 * customFlowContainer, so both fields hold the same view. The inflate overloads create the layout
 * and pass it to bind, which looks up no children and only checks the root for null and casts it.
 */
package com.zalvinia.bernwelcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalvinia.bernwelcome.R;
import com.zalvinia.bernwelcome.presentation.common.widget.inset.InsetsRootLayout;

public final class ActivityCustomFlowBinding implements ViewBinding {
  @NonNull
  private final InsetsRootLayout rootView;

  @NonNull
  public final InsetsRootLayout customFlowContainer;

  private ActivityCustomFlowBinding(@NonNull InsetsRootLayout rootView,
      @NonNull InsetsRootLayout customFlowContainer) {
    this.rootView = rootView;
    this.customFlowContainer = customFlowContainer;
  }

  @Override
  @NonNull
  public InsetsRootLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomFlowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_custom_flow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomFlowBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would yield a binding whose
    // fields are all null instead of failing here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the layout's root is not an InsetsRootLayout.
    InsetsRootLayout customFlowContainer = (InsetsRootLayout) rootView;

    return new ActivityCustomFlowBinding((InsetsRootLayout) rootView, customFlowContainer);
  }
}
