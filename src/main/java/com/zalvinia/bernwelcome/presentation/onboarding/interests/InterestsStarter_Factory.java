/*
 * Supplies InterestsStarter objects to Dagger from a single FavoritesInteractor provider. A caller
 * can use get() on a factory made by create(), or call newInstance() directly with an interactor
 * already in hand.
 */
package com.zalvinia.bernwelcome.presentation.onboarding.interests;

import com.zalvinia.bernwelcome.domain.interactor.FavoritesInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InterestsStarter_Factory implements Factory<InterestsStarter> {
  private final Provider<FavoritesInteractor> favoritesInteractorProvider;

  public InterestsStarter_Factory(Provider<FavoritesInteractor> favoritesInteractorProvider) {
    this.favoritesInteractorProvider = favoritesInteractorProvider;
  }

  @Override
  public InterestsStarter get() {
    // Asks the provider on each call, so every new starter gets whatever interactor the provider
    // returns at that moment.
    return new InterestsStarter(favoritesInteractorProvider.get());
  }

  public static InterestsStarter_Factory create(Provider<FavoritesInteractor> favoritesInteractorProvider) {
    return new InterestsStarter_Factory(favoritesInteractorProvider);
  }

  public static InterestsStarter newInstance(FavoritesInteractor favoritesInteractor) {
    return new InterestsStarter(favoritesInteractor);
  }
}
