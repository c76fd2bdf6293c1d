/*
 * Binds the layout_onboarding_page layout, a LinearLayout root, to typed fields for a content
 * FrameLayout, an icon image, a main image and a title. Both inflate overloads delegate to bind,
 * which resolves the four children in a fixed order. bind either returns a fully populated binding
 * with final fields or throws a NullPointerException with the resource name of the first missing
 * id.
 */
package com.zalvinia.bernwelcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvinia.bernwelcome.R;

public final class LayoutOnboardingPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A FrameLayout, so callers can add further views inside it, unlike the other three fields,
   * which are not view groups.
   */
  @NonNull
  public final FrameLayout onboardingPageContent;

  @NonNull
  public final ImageView onboardingPageIconIv;

  @NonNull
  public final ImageView onboardingPageImageIv;

  @NonNull
  public final TextView onboardingPageTitleTv;

  private LayoutOnboardingPageBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout onboardingPageContent, @NonNull ImageView onboardingPageIconIv,
      @NonNull ImageView onboardingPageImageIv, @NonNull TextView onboardingPageTitleTv) {
    this.rootView = rootView;
    this.onboardingPageContent = onboardingPageContent;
    this.onboardingPageIconIv = onboardingPageIconIv;
    this.onboardingPageImageIv = onboardingPageImageIv;
    this.onboardingPageTitleTv = onboardingPageTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOnboardingPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOnboardingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does it when asked, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_onboarding_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOnboardingPageBinding bind(@NonNull View rootView) {
    // The id of the last looked-up view is kept so a missing one can be reported by name.
    int id;
    missingId: {
      // Content is looked up first, then icon, image and title; the first absent one ends the
      // block and is the id reported.
      id = R.id.onboarding_page_content;
      FrameLayout onboardingPageContent = ViewBindings.findChildViewById(rootView, id);
      if (onboardingPageContent == null) {
        break missingId;
      }

      id = R.id.onboarding_page_icon_iv;
      ImageView onboardingPageIconIv = ViewBindings.findChildViewById(rootView, id);
      if (onboardingPageIconIv == null) {
        break missingId;
      }

      id = R.id.onboarding_page_image_iv;
      ImageView onboardingPageImageIv = ViewBindings.findChildViewById(rootView, id);
      if (onboardingPageImageIv == null) {
        break missingId;
      }

      id = R.id.onboarding_page_title_tv;
      TextView onboardingPageTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (onboardingPageTitleTv == null) {
        break missingId;
      }

      // A root other than LinearLayout throws ClassCastException here, after all four children
      // were found.
      return new LayoutOnboardingPageBinding((LinearLayout) rootView, onboardingPageContent,
          onboardingPageIconIv, onboardingPageImageIv, onboardingPageTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
