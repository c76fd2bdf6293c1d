/*
 * Builds HomePresenter instances for Dagger from six providers, one per constructor dependency.
 * The providers are stored when the factory is built, and each get() call takes one value from
 * every provider and passes them, in HomePresenter's constructor order, to newInstance. create is
 * a static path to the same constructor, and newInstance builds a presenter from dependencies the
 * caller already holds, with no providers involved. The only state is the six final provider
 * fields, set once and never changed.
 */
package com.zalvinia.bernwelcome.presentation.home;

import com.zalvinia.bernwelcome.domain.interactor.FavoritesInteractor;
import com.zalvinia.bernwelcome.domain.interactor.PoiInteractor;
import com.zalvinia.bernwelcome.domain.interactor.TicketInteractor;
import com.zalvinia.bernwelcome.presentation.home.mapper.HomeUiMapper;
import com.zalvinia.modules.corelib.domain.info.InfoTreeInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomePresenter_Factory implements Factory<HomePresenter> {
  private final Provider<InfoTreeInteractor> infoTreeInteractorProvider;

  private final Provider<TicketInteractor> ticketInteractorProvider;

  private final Provider<PoiInteractor> poiInteractorProvider;

  private final Provider<FavoritesInteractor> favoritesInteractorProvider;

  private final Provider<HomeUiMapper> homeUiMapperProvider;

  private final Provider<HomeNavigationDelegate> homeNavigationDelegateProvider;

  public HomePresenter_Factory(Provider<InfoTreeInteractor> infoTreeInteractorProvider,
      Provider<TicketInteractor> ticketInteractorProvider,
      Provider<PoiInteractor> poiInteractorProvider,
      Provider<FavoritesInteractor> favoritesInteractorProvider,
      Provider<HomeUiMapper> homeUiMapperProvider,
      Provider<HomeNavigationDelegate> homeNavigationDelegateProvider) {
    // Providers are only stored here and none is called, so no dependency is created until get()
    // runs.
    this.infoTreeInteractorProvider = infoTreeInteractorProvider;
    this.ticketInteractorProvider = ticketInteractorProvider;
    this.poiInteractorProvider = poiInteractorProvider;
    this.favoritesInteractorProvider = favoritesInteractorProvider;
    this.homeUiMapperProvider = homeUiMapperProvider;
    this.homeNavigationDelegateProvider = homeNavigationDelegateProvider;
  }

  @Override
  public HomePresenter get() {
    // A new HomePresenter is built on every call and this factory caches nothing; whether the six
    // dependencies are shared between presenters depends on what each provider returns.
    return newInstance(infoTreeInteractorProvider.get(), ticketInteractorProvider.get(), poiInteractorProvider.get(), favoritesInteractorProvider.get(), homeUiMapperProvider.get(), homeNavigationDelegateProvider.get());
  }

  /**
   * Does the same as the constructor and adds no caching or checks.
   */
  public static HomePresenter_Factory create(
      Provider<InfoTreeInteractor> infoTreeInteractorProvider,
      Provider<TicketInteractor> ticketInteractorProvider,
      Provider<PoiInteractor> poiInteractorProvider,
      Provider<FavoritesInteractor> favoritesInteractorProvider,
      Provider<HomeUiMapper> homeUiMapperProvider,
      Provider<HomeNavigationDelegate> homeNavigationDelegateProvider) {
    return new HomePresenter_Factory(infoTreeInteractorProvider, ticketInteractorProvider, poiInteractorProvider, favoritesInteractorProvider, homeUiMapperProvider, homeNavigationDelegateProvider);
  }

  /**
   * Used by get(), and callable directly when the dependencies are at hand; the arguments go to
   * HomePresenter unchanged and in the same order.
   */
  public static HomePresenter newInstance(InfoTreeInteractor infoTreeInteractor,
      TicketInteractor ticketInteractor, PoiInteractor poiInteractor,
      FavoritesInteractor favoritesInteractor, HomeUiMapper homeUiMapper,
      HomeNavigationDelegate homeNavigationDelegate) {
    return new HomePresenter(infoTreeInteractor, ticketInteractor, poiInteractor, favoritesInteractor, homeUiMapper, homeNavigationDelegate);
  }
}
