/*
 * Binds the widget_onboarding_bernticket layout, a LinearLayout root with one required Button,
 * bernticketCodeBtn. inflate creates the views and bind checks for the button, so any binding that
 * is returned holds it.
 */
package com.zalvinia.bernwelcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvinia.bernwelcome.R;

public final class WidgetOnboardingBernticketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button bernticketCodeBtn;

  private WidgetOnboardingBernticketBinding(@NonNull LinearLayout rootView,
      @NonNull Button bernticketCodeBtn) {
    this.rootView = rootView;
    this.bernticketCodeBtn = bernticketCodeBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetOnboardingBernticketBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetOnboardingBernticketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by addView below rather than by inflate, which keeps the inflated
    // LinearLayout as the value passed to bind. A true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.widget_onboarding_bernticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetOnboardingBernticketBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is then reported.
    int id;
    missingId: {
      // This is the only id checked, so a missing-view error here always names
      // bernticket_code_btn.
      id = R.id.bernticket_code_btn;
      Button bernticketCodeBtn = ViewBindings.findChildViewById(rootView, id);
      if (bernticketCodeBtn == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new WidgetOnboardingBernticketBinding((LinearLayout) rootView, bernticketCodeBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
