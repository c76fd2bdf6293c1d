/*
 * Dagger factory for WeatherRepository. get() takes a WeatherRepositoryImpl from the injected
 * provider and hands it to ApplicationModule.provideWeatherRepository, so code asking for the
 * domain interface receives whatever the module returns for that implementation; the static helper
 * rejects a null result.
 */
package com.zalvinia.bernwelcome.di.modules;

import com.zalvinia.bernwelcome.data.repository.weather.WeatherRepositoryImpl;
import com.zalvinia.bernwelcome.domain.repository.WeatherRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each get() resolves the parameters first and then calls the module; any reuse comes from
 * scoping in the component, not from this class.
 */
public final class ApplicationModule_ProvideWeatherRepositoryFactory implements Factory<WeatherRepository> {
  private final ApplicationModule module;

  /**
   * Holds the binding for the concrete data-layer class; the module maps it to the domain
   * interface.
   */
  private final Provider<WeatherRepositoryImpl> repositoryProvider;

  public ApplicationModule_ProvideWeatherRepositoryFactory(ApplicationModule module,
      Provider<WeatherRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public WeatherRepository get() {
    return provideWeatherRepository(module, repositoryProvider.get());
  }

  public static ApplicationModule_ProvideWeatherRepositoryFactory create(ApplicationModule module,
      Provider<WeatherRepositoryImpl> repositoryProvider) {
    return new ApplicationModule_ProvideWeatherRepositoryFactory(module, repositoryProvider);
  }

  public static WeatherRepository provideWeatherRepository(ApplicationModule instance,
      WeatherRepositoryImpl repository) {
    // checkNotNull turns a null from the module into a NullPointerException with this message
    // instead of passing null on.
    return Preconditions.checkNotNull(instance.provideWeatherRepository(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
