/*
 * Binds the widget_onboarding_interests layout by inflating it directly into a required parent and
 * looking up its RecyclerView there. The binding's root is the parent itself, so getRoot returns
 * the caller's own view.
 */
package com.zalvinia.bernwelcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvinia.bernwelcome.R;

public final class WidgetOnboardingInterestsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView onboardingCategoryRv;

  private WidgetOnboardingInterestsBinding(@NonNull View rootView,
      @NonNull RecyclerView onboardingCategoryRv) {
    this.rootView = rootView;
    this.onboardingCategoryRv = onboardingCategoryRv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetOnboardingInterestsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent cannot be null, since the inflated views are added straight into it and it becomes
    // the root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, this inflate form attaches the views to parent immediately.
    inflater.inflate(R.layout.widget_onboarding_interests, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetOnboardingInterestsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is then reported.
    int id;
    missingId: {
      // Searches the parent's children, which now include the newly added views.
      id = R.id.onboarding_category_rv;
      RecyclerView onboardingCategoryRv = ViewBindings.findChildViewById(rootView, id);
      if (onboardingCategoryRv == null) {
        break missingId;
      }

      // No cast is needed because the root stays a plain View.
      return new WidgetOnboardingInterestsBinding(rootView, onboardingCategoryRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
