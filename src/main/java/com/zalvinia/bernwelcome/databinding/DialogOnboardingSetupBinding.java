/*
 * Binds the dialog_onboarding_setup layout: a ScrollView root holding a description TextView and
 * skip and start buttons. inflate creates the layout and passes its root to bind, which resolves
 * the description, then skip, then start. A binding is returned only when every lookup succeeds;
 * the first absent view ends bind with a NullPointerException carrying its resource name.
 */
package com.zalvinia.bernwelcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvinia.bernwelcome.R;

public final class DialogOnboardingSetupBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView onboardingSetupDescription;

  @NonNull
  public final Button onboardingSetupSkip;

  @NonNull
  public final Button onboardingSetupStart;

  private DialogOnboardingSetupBinding(@NonNull ScrollView rootView,
      @NonNull TextView onboardingSetupDescription, @NonNull Button onboardingSetupSkip,
      @NonNull Button onboardingSetupStart) {
    this.rootView = rootView;
    this.onboardingSetupDescription = onboardingSetupDescription;
    this.onboardingSetupSkip = onboardingSetupSkip;
    this.onboardingSetupStart = onboardingSetupStart;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOnboardingSetupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOnboardingSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the addView call below rather than by the inflater, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_onboarding_setup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOnboardingSetupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.onboarding_setup_description;
      TextView onboardingSetupDescription = ViewBindings.findChildViewById(rootView, id);
      if (onboardingSetupDescription == null) {
        break missingId;
      }

      id = R.id.onboarding_setup_skip;
      // Each lookup overwrites id before searching, which is what lets the error message name the
      // exact view that failed.
      Button onboardingSetupSkip = ViewBindings.findChildViewById(rootView, id);
      if (onboardingSetupSkip == null) {
        break missingId;
      }

      id = R.id.onboarding_setup_start;
      Button onboardingSetupStart = ViewBindings.findChildViewById(rootView, id);
      if (onboardingSetupStart == null) {
        break missingId;
      }

      // The root is cast to ScrollView only here, after all three children are found; a different
      // root type then throws ClassCastException.
      return new DialogOnboardingSetupBinding((ScrollView) rootView, onboardingSetupDescription,
          onboardingSetupSkip, onboardingSetupStart);
    }
    // Example: if the description is absent, the skip and start lookups never run and the message
    // names onboarding_setup_description.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
