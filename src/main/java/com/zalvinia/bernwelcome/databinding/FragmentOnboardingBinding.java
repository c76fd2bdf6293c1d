/*
 * Binds the fragment_onboarding layout, whose LinearLayout root contains two included layouts
 * rather than plain views. bind finds the root of each include by ID and wraps it in that layout's
 * own binding class. The fields here are therefore LayoutOnboardingPagerBinding and
 * LayoutOnboardingIntroBinding objects, and the views inside them are reached through those
 * objects. Both inflate overloads delegate to bind, so a missing view fails the same way whichever
 * path is used.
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

public final class FragmentOnboardingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutOnboardingPagerBinding onboardingPagerView;

  @NonNull
  public final LayoutOnboardingIntroBinding onboardingUserTypeIntroView;

  private FragmentOnboardingBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutOnboardingPagerBinding onboardingPagerView,
      @NonNull LayoutOnboardingIntroBinding onboardingUserTypeIntroView) {
    this.rootView = rootView;
    this.onboardingPagerView = onboardingPagerView;
    this.onboardingUserTypeIntroView = onboardingUserTypeIntroView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_onboarding, parent, false);
    // parent must not be null on this branch. The root is inflated detached so that bind gets the
    // layout root rather than the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.onboarding_pager_view;
      View onboardingPagerView = ViewBindings.findChildViewById(rootView, id);
      if (onboardingPagerView == null) {
        break missingId;
      }
      // The nested bind checks the views inside the included pager layout. If one is absent it
      // throws its own missing-ID error, before the intro view below is even looked up.
      LayoutOnboardingPagerBinding binding_onboardingPagerView = LayoutOnboardingPagerBinding.bind(onboardingPagerView);

      id = R.id.onboarding_user_type_intro_view;
      View onboardingUserTypeIntroView = ViewBindings.findChildViewById(rootView, id);
      if (onboardingUserTypeIntroView == null) {
        break missingId;
      }
      LayoutOnboardingIntroBinding binding_onboardingUserTypeIntroView = LayoutOnboardingIntroBinding.bind(onboardingUserTypeIntroView);

      return new FragmentOnboardingBinding((LinearLayout) rootView, binding_onboardingPagerView,
          binding_onboardingUserTypeIntroView);
    }
    // Reached only through a break, with id holding the first ID not found. In this method that
    // covers only the two include roots; views missing inside them are reported by the nested bind
    // calls.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
