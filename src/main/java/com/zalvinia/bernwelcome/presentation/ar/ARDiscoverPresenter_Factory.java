/*
 * Builds ARDiscoverPresenter instances for Dagger from one Provider per presenter constructor
 * dependency. The constructor and create only store providers; nothing is resolved until get runs.
 * get asks every provider for a value and hands the results to newInstance, which calls the
 * presenter constructor directly. newInstance can also be called by code that already holds the
 * dependencies. The parameter order in the constructor, create, get and newInstance must match the
 * presenter constructor's order, because the values are passed positionally.
 */
package com.zalvinia.bernwelcome.presentation.ar;

import com.zalvinia.bernwelcome.domain.interactor.CategoryInteractor;
import com.zalvinia.bernwelcome.domain.interactor.LocationInteractor;
import com.zalvinia.bernwelcome.domain.interactor.PoiInteractor;
import com.zalvinia.bernwelcome.presentation.common.mapper.CategoriesUiMapper;
import com.zalvinia.bernwelcome.utils.analytics.TrackingHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ARDiscoverPresenter_Factory implements Factory<ARDiscoverPresenter> {
  /**
   * Seven providers, one per presenter constructor parameter, kept unresolved so that each
   * dependency is fetched only when a presenter is actually built.
   */
  private final Provider<ArDiscoverNavigationDelegate> navigationDelegateProvider;

  private final Provider<CategoryInteractor> categoryInteractorProvider;

  private final Provider<PoiInteractor> poiInteractorProvider;

  private final Provider<CategoriesUiMapper> categoriesUiMapperProvider;

  private final Provider<ArPoiMapper> arPoiMapperProvider;

  private final Provider<LocationInteractor> locationInteractorProvider;

  private final Provider<TrackingHandler> trackingHandlerProvider;

  /**
   * Stores the providers without calling them, so building the factory never triggers creation of
   * any dependency.
   */
  public ARDiscoverPresenter_Factory(
      Provider<ArDiscoverNavigationDelegate> navigationDelegateProvider,
      Provider<CategoryInteractor> categoryInteractorProvider,
      Provider<PoiInteractor> poiInteractorProvider,
      Provider<CategoriesUiMapper> categoriesUiMapperProvider,
      Provider<ArPoiMapper> arPoiMapperProvider,
      Provider<LocationInteractor> locationInteractorProvider,
      Provider<TrackingHandler> trackingHandlerProvider) {
    this.navigationDelegateProvider = navigationDelegateProvider;
    this.categoryInteractorProvider = categoryInteractorProvider;
    this.poiInteractorProvider = poiInteractorProvider;
    this.categoriesUiMapperProvider = categoriesUiMapperProvider;
    this.arPoiMapperProvider = arPoiMapperProvider;
    this.locationInteractorProvider = locationInteractorProvider;
    this.trackingHandlerProvider = trackingHandlerProvider;
  }

  @Override
  public ARDiscoverPresenter get() {
    // Providers are queried in field order on every call, and nothing is cached here, so each get
    // call constructs a separate presenter from whatever the providers return at that moment.
    return newInstance(navigationDelegateProvider.get(), categoryInteractorProvider.get(), poiInteractorProvider.get(), categoriesUiMapperProvider.get(), arPoiMapperProvider.get(), locationInteractorProvider.get(), trackingHandlerProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor; it exists so callers can obtain the factory
   * without using new.
   */
  public static ARDiscoverPresenter_Factory create(
      Provider<ArDiscoverNavigationDelegate> navigationDelegateProvider,
      Provider<CategoryInteractor> categoryInteractorProvider,
      Provider<PoiInteractor> poiInteractorProvider,
      Provider<CategoriesUiMapper> categoriesUiMapperProvider,
      Provider<ArPoiMapper> arPoiMapperProvider,
      Provider<LocationInteractor> locationInteractorProvider,
      Provider<TrackingHandler> trackingHandlerProvider) {
    return new ARDiscoverPresenter_Factory(navigationDelegateProvider, categoryInteractorProvider, poiInteractorProvider, categoriesUiMapperProvider, arPoiMapperProvider, locationInteractorProvider, trackingHandlerProvider);
  }

  /**
   * Skips providers entirely; the arguments go straight to the presenter constructor in the same
   * order.
   */
  public static ARDiscoverPresenter newInstance(
      ArDiscoverNavigationDelegate navigationDelegate, CategoryInteractor categoryInteractor,
      PoiInteractor poiInteractor, CategoriesUiMapper categoriesUiMapper, ArPoiMapper arPoiMapper,
      LocationInteractor locationInteractor, TrackingHandler trackingHandler) {
    return new ARDiscoverPresenter(navigationDelegate, categoryInteractor, poiInteractor, categoriesUiMapper, arPoiMapper, locationInteractor, trackingHandler);
  }
}
