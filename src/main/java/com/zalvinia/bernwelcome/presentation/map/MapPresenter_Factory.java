/*
 * Builds MapPresenter instances for Dagger. The factory holds one javax.inject Provider for each
 * of the thirteen constructor dependencies. On each get() it asks every provider for a value and
 * hands the results to newInstance, which calls the MapPresenter constructor in a fixed order. The
 * static create method wraps a set of providers in a factory, and newInstance builds a presenter
 * from objects the caller already has. The factory keeps no presenter of its own, so whether two
 * presenters share a dependency depends only on what the provider returns.
 */
package com.zalvinia.bernwelcome.presentation.map;

import android.app.Activity;

import com.zalvinia.bernwelcome.domain.interactor.CategoryInteractor;
import com.zalvinia.bernwelcome.domain.interactor.FavoritesInteractor;
import com.zalvinia.bernwelcome.domain.interactor.GetRouteToPoiInteractor;
import com.zalvinia.bernwelcome.domain.interactor.LocationInteractor;
import com.zalvinia.bernwelcome.domain.interactor.PoiInteractor;
import com.zalvinia.bernwelcome.presentation.common.mapper.CategoriesUiMapper;
import com.zalvinia.bernwelcome.presentation.common.mapper.PoiUiMapper;
import com.zalvinia.bernwelcome.presentation.map.select_subcategory.SelectSubcategoriesUiMapper;
import com.zalvinia.bernwelcome.utils.analytics.TrackingHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MapPresenter_Factory implements Factory<MapPresenter> {
  private final Provider<CategoriesUiMapper> categoriesUiMapperProvider;

  private final Provider<PoiInteractor> poiInteractorProvider;

  private final Provider<CategoryInteractor> categoryInteractorProvider;

  private final Provider<MapPoiUiMapper> mapPoiUiMapperProvider;

  /**
   * The presenter gets whatever this provider returns; if it returns a new channel on each call,
   * as MapUiStateChannel_Factory.get does, each presenter sees its own separate state stream.
   */
  private final Provider<MapUiStateChannel> mapUiStateChannelProvider;

  private final Provider<SelectSubcategoriesUiMapper> selectSubcategoriesUiMapperProvider;

  private final Provider<FavoritesInteractor> favoritesInteractorProvider;

  private final Provider<PoiUiMapper> poiUiMapperProvider;

  private final Provider<Activity> activityProvider;

  private final Provider<GetRouteToPoiInteractor> getRouteToPoiInteractorProvider;

  private final Provider<LocationInteractor> locationInteractorProvider;

  private final Provider<MapNavigationDelegate> mapNavigationDelegateProvider;

  private final Provider<TrackingHandler> trackingHandlerProvider;

  /**
   * Only stores the providers; none of them is called until get(), so building the factory never
   * builds any dependency.
   */
  public MapPresenter_Factory(
      Provider<CategoriesUiMapper> categoriesUiMapperProvider,
      Provider<PoiInteractor> poiInteractorProvider,
      Provider<CategoryInteractor> categoryInteractorProvider,
      Provider<MapPoiUiMapper> mapPoiUiMapperProvider,
      Provider<MapUiStateChannel> mapUiStateChannelProvider,
      Provider<SelectSubcategoriesUiMapper> selectSubcategoriesUiMapperProvider,
      Provider<FavoritesInteractor> favoritesInteractorProvider,
      Provider<PoiUiMapper> poiUiMapperProvider,
      Provider<Activity> activityProvider,
      Provider<GetRouteToPoiInteractor> getRouteToPoiInteractorProvider,
      Provider<LocationInteractor> locationInteractorProvider,
      Provider<MapNavigationDelegate> mapNavigationDelegateProvider,
      Provider<TrackingHandler> trackingHandlerProvider) {
    this.categoriesUiMapperProvider = categoriesUiMapperProvider;
    this.poiInteractorProvider = poiInteractorProvider;
    this.categoryInteractorProvider = categoryInteractorProvider;
    this.mapPoiUiMapperProvider = mapPoiUiMapperProvider;
    this.mapUiStateChannelProvider = mapUiStateChannelProvider;
    this.selectSubcategoriesUiMapperProvider = selectSubcategoriesUiMapperProvider;
    this.favoritesInteractorProvider = favoritesInteractorProvider;
    this.poiUiMapperProvider = poiUiMapperProvider;
    this.activityProvider = activityProvider;
    this.getRouteToPoiInteractorProvider = getRouteToPoiInteractorProvider;
    this.locationInteractorProvider = locationInteractorProvider;
    this.mapNavigationDelegateProvider = mapNavigationDelegateProvider;
    this.trackingHandlerProvider = trackingHandlerProvider;
  }

  @Override
  public MapPresenter get() {
    // The providers are called left to right in argument order. If one throws, the providers after
    // it are never called and no presenter is built. Each call returns a new MapPresenter.
    return newInstance(categoriesUiMapperProvider.get(), poiInteractorProvider.get(), categoryInteractorProvider.get(), mapPoiUiMapperProvider.get(), mapUiStateChannelProvider.get(), selectSubcategoriesUiMapperProvider.get(), favoritesInteractorProvider.get(), poiUiMapperProvider.get(), activityProvider.get(), getRouteToPoiInteractorProvider.get(), locationInteractorProvider.get(), mapNavigationDelegateProvider.get(), trackingHandlerProvider.get());
  }

  /**
   * Argument order must match the MapPresenter constructor. All thirteen types are distinct, so
   * swapping two arguments fails to compile instead of wiring the wrong object.
   */
  public static MapPresenter_Factory create(
      Provider<CategoriesUiMapper> categoriesUiMapperProvider,
      Provider<PoiInteractor> poiInteractorProvider,
      Provider<CategoryInteractor> categoryInteractorProvider,
      Provider<MapPoiUiMapper> mapPoiUiMapperProvider,
      Provider<MapUiStateChannel> mapUiStateChannelProvider,
      Provider<SelectSubcategoriesUiMapper> selectSubcategoriesUiMapperProvider,
      Provider<FavoritesInteractor> favoritesInteractorProvider,
      Provider<PoiUiMapper> poiUiMapperProvider,
      Provider<Activity> activityProvider,
      Provider<GetRouteToPoiInteractor> getRouteToPoiInteractorProvider,
      Provider<LocationInteractor> locationInteractorProvider,
      Provider<MapNavigationDelegate> mapNavigationDelegateProvider,
      Provider<TrackingHandler> trackingHandlerProvider) {
    return new MapPresenter_Factory(categoriesUiMapperProvider, poiInteractorProvider, categoryInteractorProvider, mapPoiUiMapperProvider, mapUiStateChannelProvider, selectSubcategoriesUiMapperProvider, favoritesInteractorProvider, poiUiMapperProvider, activityProvider, getRouteToPoiInteractorProvider, locationInteractorProvider, mapNavigationDelegateProvider, trackingHandlerProvider);
  }

  /**
   * Skips the providers and passes the given objects straight to the MapPresenter constructor,
   * building a new presenter on every call.
   */
  public static MapPresenter newInstance(CategoriesUiMapper categoriesUiMapper,
      PoiInteractor poiInteractor, CategoryInteractor categoryInteractor, MapPoiUiMapper mapPoiUiMapper,
      MapUiStateChannel mapUiStateChannel, SelectSubcategoriesUiMapper selectSubcategoriesUiMapper,
      FavoritesInteractor favoritesInteractor, PoiUiMapper poiUiMapper, Activity activity,
      GetRouteToPoiInteractor getRouteToPoiInteractor, LocationInteractor locationInteractor,
      MapNavigationDelegate mapNavigationDelegate, TrackingHandler trackingHandler) {
    return new MapPresenter(categoriesUiMapper, poiInteractor, categoryInteractor, mapPoiUiMapper, mapUiStateChannel, selectSubcategoriesUiMapper, favoritesInteractor, poiUiMapper, activity, getRouteToPoiInteractor, locationInteractor, mapNavigationDelegate, trackingHandler);
  }
}
