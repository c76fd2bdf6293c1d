/*
 * Supplies OnboardingInterestsPresenter to Dagger from three providers: info item interactor,
 * favorites interactor and category mapper. All three are resolved on each get(). create() wraps
 * providers into a factory. newInstance() builds the presenter from ready instances, in the same
 * argument order as the constructor.
 */
package com.zalvinia.bernwelcome.presentation.onboarding.initial.interests;

import com.zalvinia.bernwelcome.domain.interactor.FavoritesInteractor;
import com.zalvinia.bernwelcome.presentation.onboarding.initial.interests.mapper.OnboardingCategoryMapper;
import com.zalvinia.modules.corelib.domain.info.InfoItemInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnboardingInterestsPresenter_Factory implements Factory<OnboardingInterestsPresenter> {
  /**
   * Kept as providers so resolution is put off until get() and follows each provider's own scope.
   */
  private final Provider<InfoItemInteractor> infoItemInteractorProvider;

  private final Provider<FavoritesInteractor> favoritesInteractorProvider;

  private final Provider<OnboardingCategoryMapper> onboardingCategoryMapperProvider;

  /**
   * Only stores the providers; nothing is resolved at construction.
   */
  public OnboardingInterestsPresenter_Factory(
      Provider<InfoItemInteractor> infoItemInteractorProvider,
      Provider<FavoritesInteractor> favoritesInteractorProvider,
      Provider<OnboardingCategoryMapper> onboardingCategoryMapperProvider) {
    this.infoItemInteractorProvider = infoItemInteractorProvider;
    this.favoritesInteractorProvider = favoritesInteractorProvider;
    this.onboardingCategoryMapperProvider = onboardingCategoryMapperProvider;
  }

  @Override
  public OnboardingInterestsPresenter get() {
    // One provider call each, in constructor parameter order; an exception from any provider stops
    // the presenter from being built.
    return new OnboardingInterestsPresenter(infoItemInteractorProvider.get(), favoritesInteractorProvider.get(), onboardingCategoryMapperProvider.get());
  }

  public static OnboardingInterestsPresenter_Factory create(
      Provider<InfoItemInteractor> infoItemInteractorProvider,
      Provider<FavoritesInteractor> favoritesInteractorProvider,
      Provider<OnboardingCategoryMapper> onboardingCategoryMapperProvider) {
    return new OnboardingInterestsPresenter_Factory(infoItemInteractorProvider, favoritesInteractorProvider, onboardingCategoryMapperProvider);
  }

  /**
   * Builds without touching any provider, so the caller owns creating the dependencies.
   */
  public static OnboardingInterestsPresenter newInstance(InfoItemInteractor infoItemInteractor,
      FavoritesInteractor favoritesInteractor,
      OnboardingCategoryMapper onboardingCategoryMapper) {
    return new OnboardingInterestsPresenter(infoItemInteractor, favoritesInteractor, onboardingCategoryMapper);
  }
}
