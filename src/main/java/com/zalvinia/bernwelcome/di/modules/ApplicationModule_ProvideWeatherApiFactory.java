/*
 * Dagger factory that exposes ApplicationModule.provideWeatherApi as a Factory<WeatherApi>. get()
 * obtains an ApiWrapper from its provider and passes it, with the module, to the static
 * provideWeatherApi, which checks the result for null.
 */
package com.zalvinia.bernwelcome.di.modules;

import com.zalvinia.bernwelcome.data.api.ApiWrapper;
import com.zalvinia.bernwelcome.data.repository.weather.WeatherApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each get() resolves the parameters first and then calls the module; any reuse comes from
 * scoping in the component, not from this class.
 */
public final class ApplicationModule_ProvideWeatherApiFactory implements Factory<WeatherApi> {
  private final ApplicationModule module;

  private final Provider<ApiWrapper> apiWrapperProvider;

  public ApplicationModule_ProvideWeatherApiFactory(ApplicationModule module,
      Provider<ApiWrapper> apiWrapperProvider) {
    this.module = module;
    this.apiWrapperProvider = apiWrapperProvider;
  }

  @Override
  public WeatherApi get() {
    // The ApiWrapper is fetched before the module method runs, so a failure in building it
    // surfaces here first.
    return provideWeatherApi(module, apiWrapperProvider.get());
  }

  public static ApplicationModule_ProvideWeatherApiFactory create(ApplicationModule module,
      Provider<ApiWrapper> apiWrapperProvider) {
    return new ApplicationModule_ProvideWeatherApiFactory(module, apiWrapperProvider);
  }

  public static WeatherApi provideWeatherApi(ApplicationModule instance,
      ApiWrapper apiWrapper) {
    // A null from the module makes checkNotNull throw a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(instance.provideWeatherApi(apiWrapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
