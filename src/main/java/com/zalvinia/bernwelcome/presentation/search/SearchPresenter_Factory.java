/*
 * Builds SearchPresenter instances for Dagger from six providers, one per constructor dependency.
 * The constructor and the static create only store the providers, and nothing is resolved until
 * get. get asks each provider for a value in constructor order and hands the values to a new
 * presenter. newInstance takes dependencies that are already resolved and skips the providers
 * entirely.
 */
package com.zalvinia.bernwelcome.presentation.search;

import com.zalvinia.bernwelcome.domain.interactor.FavoritesInteractor;
import com.zalvinia.bernwelcome.domain.interactor.PoiInteractor;
import com.zalvinia.bernwelcome.domain.interactor.SearchInteractor;
import com.zalvinia.bernwelcome.presentation.search.mapper.SearchUiMapper;
import com.zalvinia.bernwelcome.utils.analytics.TrackingHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchPresenter_Factory implements Factory<SearchPresenter> {
  /**
   * Providers are held rather than values, so each get call resolves its dependencies afresh;
   * whether those values are shared depends on each provider's own scoping.
   */
  private final Provider<FavoritesInteractor> favoritesInteractorProvider;

  private final Provider<PoiInteractor> poiInteractorProvider;

  private final Provider<SearchInteractor> searchInteractorProvider;

  private final Provider<SearchUiMapper> searchUiMapperProvider;

  private final Provider<SearchNavigationDelegate> searchNavigationDelegateProvider;

  private final Provider<TrackingHandler> trackingHandlerProvider;

  public SearchPresenter_Factory(Provider<FavoritesInteractor> favoritesInteractorProvider,
      Provider<PoiInteractor> poiInteractorProvider,
      Provider<SearchInteractor> searchInteractorProvider,
      Provider<SearchUiMapper> searchUiMapperProvider,
      Provider<SearchNavigationDelegate> searchNavigationDelegateProvider,
      Provider<TrackingHandler> trackingHandlerProvider) {
    this.favoritesInteractorProvider = favoritesInteractorProvider;
    this.poiInteractorProvider = poiInteractorProvider;
    this.searchInteractorProvider = searchInteractorProvider;
    this.searchUiMapperProvider = searchUiMapperProvider;
    this.searchNavigationDelegateProvider = searchNavigationDelegateProvider;
    this.trackingHandlerProvider = trackingHandlerProvider;
  }

  /**
   * Every call constructs a new SearchPresenter. The six provider lookups run in argument order,
   * so a provider that throws stops construction before the presenter exists.
   */
  @Override
  public SearchPresenter get() {
    return new SearchPresenter(favoritesInteractorProvider.get(),
        poiInteractorProvider.get(),
        searchInteractorProvider.get(),
        searchUiMapperProvider.get(),
        searchNavigationDelegateProvider.get(),
        trackingHandlerProvider.get());
  }

  /**
   * Equivalent to calling the constructor; no provider is invoked here, only stored.
   */
  public static SearchPresenter_Factory create(
      Provider<FavoritesInteractor> favoritesInteractorProvider,
      Provider<PoiInteractor> poiInteractorProvider,
      Provider<SearchInteractor> searchInteractorProvider,
      Provider<SearchUiMapper> searchUiMapperProvider,
      Provider<SearchNavigationDelegate> searchNavigationDelegateProvider,
      Provider<TrackingHandler> trackingHandlerProvider) {
    return new SearchPresenter_Factory(favoritesInteractorProvider, poiInteractorProvider, searchInteractorProvider, searchUiMapperProvider, searchNavigationDelegateProvider, trackingHandlerProvider);
  }

  /**
   * Direct construction path for callers that already hold every dependency, with no Provider
   * indirection.
   */
  public static SearchPresenter newInstance(FavoritesInteractor favoritesInteractor,
      PoiInteractor poiInteractor, SearchInteractor searchInteractor,
      SearchUiMapper searchUiMapper, SearchNavigationDelegate searchNavigationDelegate,
      TrackingHandler trackingHandler) {
    return new SearchPresenter(favoritesInteractor, poiInteractor, searchInteractor, searchUiMapper, searchNavigationDelegate, trackingHandler);
  }
}
