/*
 * Dagger factory for ServicesRepositoryImpl. It holds one provider each for the cache, the REST
 * API and the app settings. get asks all three for an instance when it is called, then passes them
 * in constructor order to newInstance.
 */
package com.zalvinia.modules.corelib.data.services;

import com.zalvinia.modules.corelib.data.net.CoreRestApi;
import com.zalvinia.modules.corelib.data.services.cache.ServicesCache;
import com.zalvinia.modules.corelib.domain.settings.AppSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServicesRepositoryImpl_Factory implements Factory<ServicesRepositoryImpl> {
  private final Provider<ServicesCache> cacheProvider;

  private final Provider<CoreRestApi> apiProvider;

  private final Provider<AppSettings> settingsProvider;

  public ServicesRepositoryImpl_Factory(Provider<ServicesCache> cacheProvider,
      Provider<CoreRestApi> apiProvider, Provider<AppSettings> settingsProvider) {
    this.cacheProvider = cacheProvider;
    this.apiProvider = apiProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public ServicesRepositoryImpl get() {
    // The providers are queried on every get, and the factory keeps nothing, so any reuse of
    // instances depends on how the providers are scoped.
    return newInstance(cacheProvider.get(), apiProvider.get(), settingsProvider.get());
  }

  public static ServicesRepositoryImpl_Factory create(Provider<ServicesCache> cacheProvider,
      Provider<CoreRestApi> apiProvider, Provider<AppSettings> settingsProvider) {
    return new ServicesRepositoryImpl_Factory(cacheProvider, apiProvider, settingsProvider);
  }

  public static ServicesRepositoryImpl newInstance(ServicesCache cache, CoreRestApi api,
      AppSettings settings) {
    return new ServicesRepositoryImpl(cache, api, settings);
  }
}
