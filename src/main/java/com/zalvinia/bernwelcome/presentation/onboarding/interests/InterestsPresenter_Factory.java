/*
 * Builds InterestsPresenter instances for Dagger. The factory holds one Provider per constructor
 * argument and pulls a fresh value from each whenever get() is called. create() wraps a set of
 * providers into a factory. newInstance() skips providers and calls the constructor directly with
 * ready-made values. The factory keeps no state beyond the four providers, so whether presenters
 * share dependencies depends only on what those providers return.
 */
package com.zalvinia.bernwelcome.presentation.onboarding.interests;

import com.zalvinia.bernwelcome.domain.interactor.FavoritesInteractor;
import com.zalvinia.bernwelcome.presentation.onboarding.interests.model.ScreenStateManager;
import com.zalvinia.modules.corelib.domain.info.InfoItemInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InterestsPresenter_Factory implements Factory<InterestsPresenter> {
  private final Provider<InfoItemInteractor> infoItemInteractorProvider;

  private final Provider<FavoritesInteractor> favoritesInteractorProvider;

  private final Provider<ScreenStateManager> stateManagerProvider;

  private final Provider<InterestsMapper> mapperProvider;

  public InterestsPresenter_Factory(
      Provider<InfoItemInteractor> infoItemInteractorProvider,
      Provider<FavoritesInteractor> favoritesInteractorProvider,
      Provider<ScreenStateManager> stateManagerProvider,
      Provider<InterestsMapper> mapperProvider) {
    this.infoItemInteractorProvider = infoItemInteractorProvider;
    this.favoritesInteractorProvider = favoritesInteractorProvider;
    this.stateManagerProvider = stateManagerProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public InterestsPresenter get() {
    // Each call asks every provider again, in constructor-argument order, so two get() calls yield
    // two presenters. They share a ScreenStateManager only if stateManagerProvider returns the
    // same object both times.
    return new InterestsPresenter(
        infoItemInteractorProvider.get(),
        favoritesInteractorProvider.get(),
        stateManagerProvider.get(),
        mapperProvider.get());
  }

  public static InterestsPresenter_Factory create(
      Provider<InfoItemInteractor> infoItemInteractorProvider,
      Provider<FavoritesInteractor> favoritesInteractorProvider,
      Provider<ScreenStateManager> stateManagerProvider,
      Provider<InterestsMapper> mapperProvider) {
    return new InterestsPresenter_Factory(
        infoItemInteractorProvider, favoritesInteractorProvider, stateManagerProvider, mapperProvider);
  }

  /**
   * Needs no factory object: the caller supplies the four dependencies and they go straight to the
   * constructor, in the same order get() uses.
   */
  public static InterestsPresenter newInstance(InfoItemInteractor infoItemInteractor, FavoritesInteractor favoritesInteractor, ScreenStateManager stateManager, InterestsMapper mapper) {
    return new InterestsPresenter(infoItemInteractor, favoritesInteractor, stateManager, mapper);
  }
}
