/*
 * Dagger factory that builds a new LocationRepositoryImpl on each get or newInstance call, while
 * create always returns one shared factory instance.
 */
package com.zalvinia.bernwelcome.data.repository.location;

import dagger.internal.Factory;

public final class LocationRepositoryImpl_Factory implements Factory<LocationRepositoryImpl> {
  private static final LocationRepositoryImpl_Factory INSTANCE = new LocationRepositoryImpl_Factory();

  @Override
  public LocationRepositoryImpl get() {
    return new LocationRepositoryImpl();
  }

  public static LocationRepositoryImpl_Factory create() {
    return INSTANCE;
  }

  public static LocationRepositoryImpl newInstance() {
    return new LocationRepositoryImpl();
  }
}
