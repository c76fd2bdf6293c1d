/*
 * Binds the layout_onboarding_intro layout, a LinearLayout root, to typed fields for two
 * LinearLayout children carrying the local and visitor ids. Inflation from either overload ends in
 * bind. bind looks up both children and either returns the binding or throws, naming the first
 * missing id.
 */
package com.zalvinia.bernwelcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvinia.bernwelcome.R;

public final class LayoutOnboardingIntroBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Root and both children share the type LinearLayout; only their ids tell them apart in bind.
   */
  @NonNull
  public final LinearLayout onboardingLocalLayout;

  @NonNull
  public final LinearLayout onboardingVisitorLayout;

  private LayoutOnboardingIntroBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout onboardingLocalLayout,
      @NonNull LinearLayout onboardingVisitorLayout) {
    this.rootView = rootView;
    this.onboardingLocalLayout = onboardingLocalLayout;
    this.onboardingVisitorLayout = onboardingVisitorLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOnboardingIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: with no parent, nothing is attached and no container layout params are
    // created.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOnboardingIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied through addView below rather than by the inflater, which requires
    // a non-null parent when it is true.
    View root = inflater.inflate(R.layout.layout_onboarding_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOnboardingIntroBinding bind(@NonNull View rootView) {
    // The id of the last looked-up view is kept so a missing one can be reported by name.
    int id;
    missingId: {
      // The local layout is checked first, so if both are absent its id is the one named in the
      // exception.
      id = R.id.onboarding_local_layout;
      LinearLayout onboardingLocalLayout = ViewBindings.findChildViewById(rootView, id);
      if (onboardingLocalLayout == null) {
        break missingId;
      }

      id = R.id.onboarding_visitor_layout;
      LinearLayout onboardingVisitorLayout = ViewBindings.findChildViewById(rootView, id);
      if (onboardingVisitorLayout == null) {
        break missingId;
      }

      return new LayoutOnboardingIntroBinding((LinearLayout) rootView, onboardingLocalLayout,
          onboardingVisitorLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
