/*
 * Binds the dialog_onboarding_interests layout: a ScrollView root holding a RecyclerView and save
 * and skip buttons. inflate builds the layout and forwards it to bind, which looks up the
 * recycler, then the save button, then the skip button. The binding is created only when all three
 * are found; otherwise bind throws a NullPointerException naming the first id it could not find.
 */
package com.zalvinia.bernwelcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvinia.bernwelcome.R;

public final class DialogOnboardingInterestsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RecyclerView onboardingInterestsRecycler;

  @NonNull
  public final Button onboardingInterestsSave;

  @NonNull
  public final Button onboardingInterestsSkip;

  private DialogOnboardingInterestsBinding(@NonNull ScrollView rootView,
      @NonNull RecyclerView onboardingInterestsRecycler, @NonNull Button onboardingInterestsSave,
      @NonNull Button onboardingInterestsSkip) {
    this.rootView = rootView;
    this.onboardingInterestsRecycler = onboardingInterestsRecycler;
    this.onboardingInterestsSave = onboardingInterestsSave;
    this.onboardingInterestsSkip = onboardingInterestsSkip;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOnboardingInterestsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOnboardingInterestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching happens through addView, so parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_onboarding_interests, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOnboardingInterestsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.onboarding_interests_recycler;
      RecyclerView onboardingInterestsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (onboardingInterestsRecycler == null) {
        break missingId;
      }

      id = R.id.onboarding_interests_save;
      // Save and skip are separate Button fields resolved by distinct ids, so each requires its
      // own entry in the layout.
      Button onboardingInterestsSave = ViewBindings.findChildViewById(rootView, id);
      if (onboardingInterestsSave == null) {
        break missingId;
      }

      id = R.id.onboarding_interests_skip;
      Button onboardingInterestsSkip = ViewBindings.findChildViewById(rootView, id);
      if (onboardingInterestsSkip == null) {
        break missingId;
      }

      // The ScrollView cast comes last, so absent children are reported before a wrong root type
      // raises ClassCastException.
      return new DialogOnboardingInterestsBinding((ScrollView) rootView,
          onboardingInterestsRecycler, onboardingInterestsSave, onboardingInterestsSkip);
    }
    // For example, if the recycler and save button exist but skip does not, id still holds
    // onboarding_interests_skip and that resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
