/*
 * Shows the interests dialog over the given activity when the user has no favorite interest keys
 * yet.
 */
package com.zalvinia.bernwelcome.presentation.onboarding.interests;

import android.app.Activity;

import com.zalvinia.bernwelcome.domain.interactor.FavoritesInteractor;

import java.util.Collections;
import java.util.Set;

import javax.inject.Inject;

public class InterestsStarter {

  private final FavoritesInteractor mFavoritesInteractor;

  @Inject
  public InterestsStarter(FavoritesInteractor favoritesInteractor) {
    mFavoritesInteractor = favoritesInteractor;
  }

  public void startInNeed(Activity parent) {
    // Blocks the calling thread until the first emission. If the stream completes without one, the
    // empty-set default applies, which also leads to the dialog.
    Set<String> interestKeys = mFavoritesInteractor.getFavoriteInterestKeys()
        .toBlocking()
        .firstOrDefault(Collections.emptySet());

    if (interestKeys.isEmpty()) {
      new InterestsDialog(parent).show();
    }
  }
}
