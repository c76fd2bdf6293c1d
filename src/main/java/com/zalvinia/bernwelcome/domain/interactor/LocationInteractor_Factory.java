/*
 * Supplies LocationInteractor instances for dependency injection. The static create wraps a
 * repository provider in a factory, and newInstance builds an interactor directly from a
 * repository that is already resolved.
 */
package com.zalvinia.bernwelcome.domain.interactor;

import com.zalvinia.bernwelcome.domain.repository.LocationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationInteractor_Factory implements Factory<LocationInteractor> {
  private final Provider<LocationRepository> locationRepositoryProvider;

  public LocationInteractor_Factory(Provider<LocationRepository> locationRepositoryProvider) {
    this.locationRepositoryProvider = locationRepositoryProvider;
  }

  @Override
  public LocationInteractor get() {
    // The repository is fetched from its provider on every call, so each get() returns a fresh
    // interactor.
    return newInstance(locationRepositoryProvider.get());
  }

  public static LocationInteractor_Factory create(
      Provider<LocationRepository> locationRepositoryProvider) {
    return new LocationInteractor_Factory(locationRepositoryProvider);
  }

  public static LocationInteractor newInstance(LocationRepository locationRepository) {
    return new LocationInteractor(locationRepository);
  }
}
