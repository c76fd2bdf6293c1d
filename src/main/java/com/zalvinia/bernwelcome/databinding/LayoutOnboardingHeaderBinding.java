/*
 * Binds the layout_onboarding_header layout, a LinearLayout root with an icon image, a main image
 * and a title, to typed fields. The inflate overloads create the view tree and hand it to bind.
 * bind checks the three children in order and throws a NullPointerException naming the first
 * missing id instead of returning a partly filled binding.
 */
package com.zalvinia.bernwelcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvinia.bernwelcome.R;

public final class LayoutOnboardingHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Icon and image are both ImageView; only the names, tied to distinct ids in bind, tell them
   * apart.
   */
  @NonNull
  public final ImageView onboardingHeaderIcon;

  @NonNull
  public final ImageView onboardingHeaderImage;

  @NonNull
  public final TextView onboardingHeaderTitle;

  private LayoutOnboardingHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView onboardingHeaderIcon, @NonNull ImageView onboardingHeaderImage,
      @NonNull TextView onboardingHeaderTitle) {
    this.rootView = rootView;
    this.onboardingHeaderIcon = onboardingHeaderIcon;
    this.onboardingHeaderImage = onboardingHeaderImage;
    this.onboardingHeaderTitle = onboardingHeaderTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOnboardingHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is inflated detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOnboardingHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_onboarding_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOnboardingHeaderBinding bind(@NonNull View rootView) {
    // The id of the last looked-up view is kept so a missing one can be reported by name.
    int id;
    missingId: {
      // The icon is checked before the image and title, so it decides the reported id when several
      // children are absent.
      id = R.id.onboarding_header_icon;
      ImageView onboardingHeaderIcon = ViewBindings.findChildViewById(rootView, id);
      if (onboardingHeaderIcon == null) {
        break missingId;
      }

      id = R.id.onboarding_header_image;
      ImageView onboardingHeaderImage = ViewBindings.findChildViewById(rootView, id);
      if (onboardingHeaderImage == null) {
        break missingId;
      }

      id = R.id.onboarding_header_title;
      TextView onboardingHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (onboardingHeaderTitle == null) {
        break missingId;
      }

      // A root of another type throws ClassCastException at this LinearLayout cast, after all
      // three children were found.
      return new LayoutOnboardingHeaderBinding((LinearLayout) rootView, onboardingHeaderIcon,
          onboardingHeaderImage, onboardingHeaderTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
