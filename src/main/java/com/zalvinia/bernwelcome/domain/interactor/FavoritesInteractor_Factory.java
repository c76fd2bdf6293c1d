/*
 * Dagger Factory that supplies FavoritesInteractor. It stores providers for the info-item
 * interactor, the favourites repository and the tracking handler. Each get() resolves all three
 * and calls the package-private constructor in that argument order.
 */
package com.zalvinia.bernwelcome.domain.interactor;

import com.zalvinia.bernwelcome.domain.repository.FavoritesRepository;
import com.zalvinia.bernwelcome.utils.analytics.TrackingEventHandler;
import com.zalvinia.modules.corelib.domain.info.InfoItemInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FavoritesInteractor_Factory implements Factory<FavoritesInteractor> {
  private final Provider<InfoItemInteractor> infoItemInteractorProvider;

  private final Provider<FavoritesRepository> repositoryProvider;

  private final Provider<TrackingEventHandler> trackingHandlerProvider;

  public FavoritesInteractor_Factory(Provider<InfoItemInteractor> infoItemInteractorProvider,
      Provider<FavoritesRepository> repositoryProvider,
      Provider<TrackingEventHandler> trackingHandlerProvider) {
    this.infoItemInteractorProvider = infoItemInteractorProvider;
    this.repositoryProvider = repositoryProvider;
    this.trackingHandlerProvider = trackingHandlerProvider;
  }

  @Override
  public FavoritesInteractor get() {
    // Arguments go in constructor order (info items, repository, tracking handler); each is
    // freshly resolved, so every call yields a new interactor.
    return new FavoritesInteractor(infoItemInteractorProvider.get(), repositoryProvider.get(), trackingHandlerProvider.get());
  }

  /**
   * Wraps the three providers without resolving them; nothing is obtained from the graph until
   * get() runs.
   */
  public static FavoritesInteractor_Factory create(
      Provider<InfoItemInteractor> infoItemInteractorProvider,
      Provider<FavoritesRepository> repositoryProvider,
      Provider<TrackingEventHandler> trackingHandlerProvider) {
    return new FavoritesInteractor_Factory(infoItemInteractorProvider, repositoryProvider, trackingHandlerProvider);
  }

  /**
   * Public path for building the interactor from ready instances, since its constructor is visible
   * only within this package.
   */
  public static FavoritesInteractor newInstance(InfoItemInteractor infoItemInteractor,
      FavoritesRepository repository,TrackingEventHandler trackingHandler) {
    return new FavoritesInteractor(infoItemInteractor, repository,trackingHandler);
  }
}
