/*
 * Builds OnboardingPresenter instances for Dagger by keeping one Provider per constructor
 * dependency and resolving all of them on each get() call. create() wraps a set of providers into
 * a factory. newInstance() skips providers and builds the presenter straight from instances that
 * are already resolved. Both construction paths pass arguments by position, so their order must
 * match the OnboardingPresenter constructor's parameter order.
 */
package com.zalvinia.bernwelcome.presentation.onboarding.initial;

import com.zalvinia.bernwelcome.domain.interactor.FavoritesInteractor;
import com.zalvinia.bernwelcome.domain.interactor.OnboardingInteractor;
import com.zalvinia.bernwelcome.domain.interactor.TicketInteractor;
import com.zalvinia.bernwelcome.domain.interactor.UserInteractor;
import com.zalvinia.bernwelcome.utils.analytics.TrackingEventHandler;
import com.zalvinia.bernwelcome.utils.links.LinksStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnboardingPresenter_Factory implements Factory<OnboardingPresenter> {
  /**
   * Providers are kept rather than values, so every get() asks them again; whether that yields a
   * new or a shared object depends on each provider's own scope.
   */
  private final Provider<OnboardingInteractor> onboardingInteractorProvider;

  private final Provider<UserInteractor> userInteractorProvider;

  private final Provider<TicketInteractor> ticketInteractorProvider;

  private final Provider<FavoritesInteractor> favoritesInteractorProvider;

  private final Provider<LinksStorage> linksStorageProvider;

  private final Provider<OnboardingNavigationDelegate> navigationDelegateProvider;

  private final Provider<TrackingEventHandler> trackingHandlerProvider;

  /**
   * Only stores the providers and calls none of them, so no dependency is resolved until get()
   * runs.
   */
  public OnboardingPresenter_Factory(Provider<OnboardingInteractor> onboardingInteractorProvider,
      Provider<UserInteractor> userInteractorProvider,
      Provider<TicketInteractor> ticketInteractorProvider,
      Provider<FavoritesInteractor> favoritesInteractorProvider,
      Provider<LinksStorage> linksStorageProvider,
      Provider<OnboardingNavigationDelegate> navigationDelegateProvider,
      Provider<TrackingEventHandler> trackingHandlerProvider) {
    this.onboardingInteractorProvider = onboardingInteractorProvider;
    this.userInteractorProvider = userInteractorProvider;
    this.ticketInteractorProvider = ticketInteractorProvider;
    this.favoritesInteractorProvider = favoritesInteractorProvider;
    this.linksStorageProvider = linksStorageProvider;
    this.navigationDelegateProvider = navigationDelegateProvider;
    this.trackingHandlerProvider = trackingHandlerProvider;
  }

  @Override
  public OnboardingPresenter get() {
    // Queries each provider once per call, in parameter order: onboarding, user, ticket,
    // favorites, links storage, navigation delegate, then tracking. If any provider throws, the
    // presenter is not built.
    return new OnboardingPresenter(onboardingInteractorProvider.get(), userInteractorProvider.get(), ticketInteractorProvider.get(), favoritesInteractorProvider.get(), linksStorageProvider.get(), navigationDelegateProvider.get(), trackingHandlerProvider.get());
  }

  /**
   * Static equivalent of the constructor; it also stores the providers without resolving them.
   */
  public static OnboardingPresenter_Factory create(
      Provider<OnboardingInteractor> onboardingInteractorProvider,
      Provider<UserInteractor> userInteractorProvider,
      Provider<TicketInteractor> ticketInteractorProvider,
      Provider<FavoritesInteractor> favoritesInteractorProvider,
      Provider<LinksStorage> linksStorageProvider,
      Provider<OnboardingNavigationDelegate> navigationDelegateProvider,
      Provider<TrackingEventHandler> trackingHandlerProvider) {
    return new OnboardingPresenter_Factory(onboardingInteractorProvider, userInteractorProvider, ticketInteractorProvider, favoritesInteractorProvider, linksStorageProvider, navigationDelegateProvider, trackingHandlerProvider);
  }

  /**
   * Queries no provider; the caller must pass fully built dependencies in the same order the
   * constructor expects.
   */
  public static OnboardingPresenter newInstance(OnboardingInteractor onboardingInteractor,
      UserInteractor userInteractor, TicketInteractor ticketInteractor,
      FavoritesInteractor favoritesInteractor, LinksStorage linksStorage,
      OnboardingNavigationDelegate navigationDelegate, TrackingEventHandler trackingHandler) {
    return new OnboardingPresenter(onboardingInteractor, userInteractor, ticketInteractor, favoritesInteractor, linksStorage, navigationDelegate, trackingHandler);
  }
}
