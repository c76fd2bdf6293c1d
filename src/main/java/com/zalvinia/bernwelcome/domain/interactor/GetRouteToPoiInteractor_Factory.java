/*
 * Dagger Factory for GetRouteToPoiInteractor that holds providers for the GeoApiContext and the
 * LocationInteractor. get() resolves both and passes them to the package-private constructor;
 * create and newInstance build from providers or from ready instances.
 */
package com.zalvinia.bernwelcome.domain.interactor;

import com.google.maps.GeoApiContext;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetRouteToPoiInteractor_Factory implements Factory<GetRouteToPoiInteractor> {
  private final Provider<GeoApiContext> geoApiContextProvider;

  private final Provider<LocationInteractor> locationInteractorProvider;

  public GetRouteToPoiInteractor_Factory(Provider<GeoApiContext> geoApiContextProvider, Provider<LocationInteractor> locationInteractorProvider) {
    this.geoApiContextProvider = geoApiContextProvider;
    this.locationInteractorProvider = locationInteractorProvider;
  }

  @Override
  public GetRouteToPoiInteractor get() {
    // Each call yields a new interactor with freshly resolved dependencies, resolving the API
    // context before the location interactor.
    return new GetRouteToPoiInteractor(geoApiContextProvider.get(), locationInteractorProvider.get());
  }

  public static GetRouteToPoiInteractor_Factory create(Provider<GeoApiContext> geoApiContextProvider, Provider<LocationInteractor> locationInteractorProvider) {
    return new GetRouteToPoiInteractor_Factory(geoApiContextProvider, locationInteractorProvider);
  }

  /**
   * Public way to build the interactor from ready instances, since its constructor is
   * package-private.
   */
  public static GetRouteToPoiInteractor newInstance(GeoApiContext geoApiContext, LocationInteractor locationInteractor) {
    return new GetRouteToPoiInteractor(geoApiContext, locationInteractor);
  }
}
