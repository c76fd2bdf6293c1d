/*
 * Dagger Factory for WeatherRepositoryImpl that holds one Provider for WeatherApi and one for
 * WeatherStorage. get() asks both providers for a value on every call and hands them to
 * newInstance, so whether instances are shared depends on how those providers are bound. create()
 * builds the factory, and newInstance() is the static path for direct construction.
 */
package com.zalvinia.bernwelcome.data.repository.weather;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WeatherRepositoryImpl_Factory implements Factory<WeatherRepositoryImpl> {
  private final Provider<WeatherApi> weatherApiProvider;

  private final Provider<WeatherStorage> weatherStorageProvider;

  public WeatherRepositoryImpl_Factory(Provider<WeatherApi> weatherApiProvider,
      Provider<WeatherStorage> weatherStorageProvider) {
    this.weatherApiProvider = weatherApiProvider;
    this.weatherStorageProvider = weatherStorageProvider;
  }

  @Override
  public WeatherRepositoryImpl get() {
    return newInstance(weatherApiProvider.get(), weatherStorageProvider.get());
  }

  public static WeatherRepositoryImpl_Factory create(Provider<WeatherApi> weatherApiProvider,
      Provider<WeatherStorage> weatherStorageProvider) {
    return new WeatherRepositoryImpl_Factory(weatherApiProvider, weatherStorageProvider);
  }

  public static WeatherRepositoryImpl newInstance(WeatherApi weatherApi,
      WeatherStorage weatherStorage) {
    return new WeatherRepositoryImpl(weatherApi, weatherStorage);
  }
}
