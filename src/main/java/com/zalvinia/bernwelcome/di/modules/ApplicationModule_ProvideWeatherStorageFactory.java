/*
 * Dagger factory that exposes ApplicationModule.provideWeatherStorage as a
 * Factory<WeatherStorage>. get() pulls a WeatherStorageImpl from its provider and passes it, with
 * the module, to the static provideWeatherStorage, which checks the result for null.
 */
package com.zalvinia.bernwelcome.di.modules;

import com.zalvinia.bernwelcome.data.repository.weather.WeatherStorage;
import com.zalvinia.bernwelcome.data.storage_impl.WeatherStorageImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each get() resolves the parameters first and then calls the module; any reuse comes from
 * scoping in the component, not from this class.
 */
public final class ApplicationModule_ProvideWeatherStorageFactory implements Factory<WeatherStorage> {
  private final ApplicationModule module;

  private final Provider<WeatherStorageImpl> storageProvider;

  public ApplicationModule_ProvideWeatherStorageFactory(ApplicationModule module,
      Provider<WeatherStorageImpl> storageProvider) {
    this.module = module;
    this.storageProvider = storageProvider;
  }

  @Override
  public WeatherStorage get() {
    return provideWeatherStorage(module, storageProvider.get());
  }

  /**
   * Only stores the module and provider; nothing is resolved until get() is called.
   */
  public static ApplicationModule_ProvideWeatherStorageFactory create(ApplicationModule module,
      Provider<WeatherStorageImpl> storageProvider) {
    return new ApplicationModule_ProvideWeatherStorageFactory(module, storageProvider);
  }

  /**
   * Static, so it can also be called directly with a WeatherStorageImpl already in hand; a null
   * from the module raises NullPointerException.
   */
  public static WeatherStorage provideWeatherStorage(ApplicationModule instance,
      WeatherStorageImpl storage) {
    return Preconditions.checkNotNull(instance.provideWeatherStorage(storage), "Cannot return null from a non-@Nullable @Provides method");
  }
}
