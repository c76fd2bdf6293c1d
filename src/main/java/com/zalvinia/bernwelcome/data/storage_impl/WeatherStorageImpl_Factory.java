/*
 * Supplies WeatherStorageImpl to Dagger. With no dependencies, create returns one shared factory,
 * while get and newInstance each build a fresh instance.
 */
package com.zalvinia.bernwelcome.data.storage_impl;

import dagger.internal.Factory;

public final class WeatherStorageImpl_Factory implements Factory<WeatherStorageImpl> {
  private static final WeatherStorageImpl_Factory INSTANCE = new WeatherStorageImpl_Factory();

  @Override
  public WeatherStorageImpl get() {
    return new WeatherStorageImpl();
  }

  public static WeatherStorageImpl_Factory create() {
    return INSTANCE;
  }

  public static WeatherStorageImpl newInstance() {
    return new WeatherStorageImpl();
  }
}
