/*
 * Supplies ApiWrapper instances by holding one Provider per constructor argument and resolving
 * them all whenever an instance is requested.
 */
package com.zalvinia.bernwelcome.data.api;

import com.zalvinia.bernwelcome.data.api.mapper.ResponseMapper;
import com.zalvinia.modules.corelib.data.common.network.NetworkAvailableProvider;
import com.zalvinia.modules.corelib.data.content.cache.ContentCache;
import com.zalvinia.modules.corelib.domain.settings.AppSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ApiWrapper_Factory implements Factory<ApiWrapper> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<ResponseMapper> responseMapperProvider;

  private final Provider<ContentCache> contentCacheProvider;

  private final Provider<AppSettings> appSettingsProvider;

  private final Provider<NetworkAvailableProvider> networkProvider;

  /**
   * Only stores the providers; none is called, so no dependency is created until get runs.
   */
  public ApiWrapper_Factory(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<ResponseMapper> responseMapperProvider,
      Provider<ContentCache> contentCacheProvider,
      Provider<AppSettings> appSettingsProvider,
      Provider<NetworkAvailableProvider> networkProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.responseMapperProvider = responseMapperProvider;
    this.contentCacheProvider = contentCacheProvider;
    this.appSettingsProvider = appSettingsProvider;
    this.networkProvider = networkProvider;
  }

  /**
   * Calls every provider anew and builds a new ApiWrapper; nothing is cached here, so each call
   * returns a distinct instance unless an outer scope reuses the first.
   */
  @Override
  public ApiWrapper get() {
    return newInstance(
        okHttpClientProvider.get(),
        responseMapperProvider.get(),
        contentCacheProvider.get(),
        appSettingsProvider.get(),
        networkProvider.get());
  }

  /**
   * Static entry point with the same effect as the constructor.
   */
  public static ApiWrapper_Factory create(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<ResponseMapper> responseMapperProvider,
      Provider<ContentCache> contentCacheProvider,
      Provider<AppSettings> appSettingsProvider,
      Provider<NetworkAvailableProvider> networkProvider) {
    return new ApiWrapper_Factory(
        okHttpClientProvider,
        responseMapperProvider,
        contentCacheProvider,
        appSettingsProvider,
        networkProvider);
  }

  /**
   * Builds an ApiWrapper from already resolved values, bypassing providers. get delegates here, so
   * the argument order must match the ApiWrapper constructor.
   */
  public static ApiWrapper newInstance(
      OkHttpClient client,
      ResponseMapper mapper,
      ContentCache contentCache,
      AppSettings appSettings,
      NetworkAvailableProvider networkProvider) {
    return new ApiWrapper(client, mapper, contentCache, appSettings, networkProvider);
  }
}
