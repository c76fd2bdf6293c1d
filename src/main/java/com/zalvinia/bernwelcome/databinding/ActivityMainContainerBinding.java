/*
 * Wraps the activity_main_container layout, whose root InsetsRootLayout is also exposed as
 * contentFrame, so getRoot and contentFrame return the same view. The inflate overloads create the
 * layout and hand it to bind, which looks up no children and only guards against null before
 * casting.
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

public final class ActivityMainContainerBinding implements ViewBinding {
  @NonNull
  private final InsetsRootLayout rootView;

  @NonNull
  public final InsetsRootLayout contentFrame;

  private ActivityMainContainerBinding(@NonNull InsetsRootLayout rootView,
      @NonNull InsetsRootLayout contentFrame) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
  }

  @Override
  @NonNull
  public InsetsRootLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added afterwards, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_main_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainContainerBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so this check is what makes a null root fail at once rather than
    // produce a binding holding null references.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    InsetsRootLayout contentFrame = (InsetsRootLayout) rootView;

    return new ActivityMainContainerBinding((InsetsRootLayout) rootView, contentFrame);
  }
}
