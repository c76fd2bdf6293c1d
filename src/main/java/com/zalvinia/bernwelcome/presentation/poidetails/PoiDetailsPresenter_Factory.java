/*
 * Dagger factory for PoiDetailsPresenter. It holds one provider for each of the presenter's nine
 * constructor dependencies and resolves them all on every get() call, so each call builds a new
 * presenter. How often each dependency is reused depends on that dependency's provider. The
 * constructor arguments are passed by position, so the order in get(), create() and newInstance()
 * must match the presenter's constructor. If that constructor changes, all three must change with
 * it.
 */
package com.zalvinia.bernwelcome.presentation.poidetails;

import com.zalvinia.bernwelcome.domain.interactor.FavoritesInteractor;
import com.zalvinia.bernwelcome.domain.interactor.PoiInteractor;
import com.zalvinia.bernwelcome.domain.interactor.ShareInteractor;
import com.zalvinia.bernwelcome.presentation.common.mapper.PoiUiMapper;
import com.zalvinia.bernwelcome.presentation.poidetails.mapper.HoursUiMapper;
import com.zalvinia.bernwelcome.presentation.poidetails.mapper.PoiDetailsMapper;
import com.zalvinia.bernwelcome.utils.analytics.TrackingEventHandler;
import com.zalvinia.bernwelcome.utils.links.LinksConverter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PoiDetailsPresenter_Factory implements Factory<PoiDetailsPresenter> {
  /**
   * The providers are stored in constructor order and read only inside get().
   */
  private final Provider<PoiInteractor> poiInteractorProvider;
  private final Provider<ShareInteractor> shareInteractorProvider;
  private final Provider<FavoritesInteractor> favoritesInteractorProvider;
  private final Provider<LinksConverter> linksConverterProvider;
  private final Provider<PoiDetailsMapper> poiDetailsMapperProvider;
  private final Provider<HoursUiMapper> hoursUiMapperProvider;
  private final Provider<PoiUiMapper> poiUiMapperProvider;
  private final Provider<PoiDetailsNavigationDelegate> navigationDelegateProvider;
  private final Provider<TrackingEventHandler> trackingHandlerProvider;

  /**
   * Only stores the providers. Nothing is resolved until get() is called.
   */
  public PoiDetailsPresenter_Factory(
      Provider<PoiInteractor> poiInteractorProvider,
      Provider<ShareInteractor> shareInteractorProvider,
      Provider<FavoritesInteractor> favoritesInteractorProvider,
      Provider<LinksConverter> linksConverterProvider,
      Provider<PoiDetailsMapper> poiDetailsMapperProvider,
      Provider<HoursUiMapper> hoursUiMapperProvider,
      Provider<PoiUiMapper> poiUiMapperProvider,
      Provider<PoiDetailsNavigationDelegate> navigationDelegateProvider,
      Provider<TrackingEventHandler> trackingHandlerProvider) {
    this.poiInteractorProvider = poiInteractorProvider;
    this.shareInteractorProvider = shareInteractorProvider;
    this.favoritesInteractorProvider = favoritesInteractorProvider;
    this.linksConverterProvider = linksConverterProvider;
    this.poiDetailsMapperProvider = poiDetailsMapperProvider;
    this.hoursUiMapperProvider = hoursUiMapperProvider;
    this.poiUiMapperProvider = poiUiMapperProvider;
    this.navigationDelegateProvider = navigationDelegateProvider;
    this.trackingHandlerProvider = trackingHandlerProvider;
  }

  @Override
  public PoiDetailsPresenter get() {
    // Calls get() on each provider, in order, on every call.
    return new PoiDetailsPresenter(
        poiInteractorProvider.get(),
        shareInteractorProvider.get(),
        favoritesInteractorProvider.get(),
        linksConverterProvider.get(),
        poiDetailsMapperProvider.get(),
        hoursUiMapperProvider.get(),
        poiUiMapperProvider.get(),
        navigationDelegateProvider.get(),
        trackingHandlerProvider.get());
  }

  /**
   * Static entry point that wraps the same nine providers in a new factory.
   */
  public static PoiDetailsPresenter_Factory create(
      Provider<PoiInteractor> poiInteractorProvider,
      Provider<ShareInteractor> shareInteractorProvider,
      Provider<FavoritesInteractor> favoritesInteractorProvider,
      Provider<LinksConverter> linksConverterProvider,
      Provider<PoiDetailsMapper> poiDetailsMapperProvider,
      Provider<HoursUiMapper> hoursUiMapperProvider,
      Provider<PoiUiMapper> poiUiMapperProvider,
      Provider<PoiDetailsNavigationDelegate> navigationDelegateProvider,
      Provider<TrackingEventHandler> trackingHandlerProvider) {
    return new PoiDetailsPresenter_Factory(
        poiInteractorProvider,
        shareInteractorProvider,
        favoritesInteractorProvider,
        linksConverterProvider,
        poiDetailsMapperProvider,
        hoursUiMapperProvider,
        poiUiMapperProvider,
        navigationDelegateProvider,
        trackingHandlerProvider);
  }

  /** Proxies {@link PoiDetailsPresenter#PoiDetailsPresenter(PoiInteractor, ShareInteractor, FavoritesInteractor, LinksConverter, PoiDetailsMapper, HoursUiMapper, PoiUiMapper, PoiDetailsNavigationDelegate, TrackingEventHandler)}. */
  public static PoiDetailsPresenter newInstance(
      PoiInteractor poiInteractor,
      ShareInteractor shareInteractor,
      FavoritesInteractor favoritesInteractor,
      LinksConverter linksConverter,
      PoiDetailsMapper poiDetailsMapper,
      HoursUiMapper hoursUiMapper,
      PoiUiMapper poiUiMapper,
      PoiDetailsNavigationDelegate navigationDelegate,
      TrackingEventHandler trackingHandler) {
    // Builds a presenter directly from resolved instances, bypassing the providers.
    return new PoiDetailsPresenter(
        poiInteractor,
        shareInteractor,
        favoritesInteractor,
        linksConverter,
        poiDetailsMapper,
        hoursUiMapper,
        poiUiMapper,
        navigationDelegate,
        trackingHandler);
  }
}
