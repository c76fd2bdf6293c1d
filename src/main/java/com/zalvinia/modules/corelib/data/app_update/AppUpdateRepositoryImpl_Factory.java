/*
 * Builds AppUpdateRepositoryImpl instances for Dagger from six providers. create wraps the
 * providers in a factory whose get pulls each dependency at call time and constructs a new
 * repository. newInstance constructs one directly from ready dependencies.
 */
package com.zalvinia.modules.corelib.data.app_update;

import android.content.Context;

import com.zalvinia.modules.corelib.data.app_update.cache.AppUpdateCache;
import com.zalvinia.modules.corelib.data.app_update.mapper.AppUpdateEntityMapper;
import com.zalvinia.modules.corelib.data.common.mapper.JsonMapper;
import com.zalvinia.modules.corelib.data.net.UpdaterRestApiImpl;
import com.zalvinia.modules.corelib.domain.settings.AppSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Factory, so each get call yields a new AppUpdateRepositoryImpl rather than a shared
 * one; any scoping must come from the component that wraps this factory.
 */
public final class AppUpdateRepositoryImpl_Factory implements Factory<AppUpdateRepositoryImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<AppSettings> appSettingsProvider;

  private final Provider<UpdaterRestApiImpl> updaterRestApiProvider;

  private final Provider<AppUpdateCache> appUpdateCacheProvider;

  private final Provider<AppUpdateEntityMapper> appUpdateEntityMapperProvider;

  private final Provider<JsonMapper> jsonMapperProvider;

  /**
   * The providers are only stored here; none is invoked until get is called, so dependency
   * creation is deferred to each request.
   */
  public AppUpdateRepositoryImpl_Factory(Provider<Context> contextProvider,
      Provider<AppSettings> appSettingsProvider,
      Provider<UpdaterRestApiImpl> updaterRestApiProvider,
      Provider<AppUpdateCache> appUpdateCacheProvider,
      Provider<AppUpdateEntityMapper> appUpdateEntityMapperProvider,
      Provider<JsonMapper> jsonMapperProvider) {
    this.contextProvider = contextProvider;
    this.appSettingsProvider = appSettingsProvider;
    this.updaterRestApiProvider = updaterRestApiProvider;
    this.appUpdateCacheProvider = appUpdateCacheProvider;
    this.appUpdateEntityMapperProvider = appUpdateEntityMapperProvider;
    this.jsonMapperProvider = jsonMapperProvider;
  }

  @Override
  public AppUpdateRepositoryImpl get() {
    return new AppUpdateRepositoryImpl(
        contextProvider.get(),
        appSettingsProvider.get(),
        updaterRestApiProvider.get(),
        appUpdateCacheProvider.get(),
        appUpdateEntityMapperProvider.get(),
        jsonMapperProvider.get());
  }

  /**
   * Static entry point that returns a new factory over the given providers, with the same argument
   * order as the constructor.
   */
  public static AppUpdateRepositoryImpl_Factory create(Provider<Context> contextProvider,
      Provider<AppSettings> appSettingsProvider,
      Provider<UpdaterRestApiImpl> updaterRestApiProvider,
      Provider<AppUpdateCache> appUpdateCacheProvider,
      Provider<AppUpdateEntityMapper> appUpdateEntityMapperProvider,
      Provider<JsonMapper> jsonMapperProvider) {
    return new AppUpdateRepositoryImpl_Factory(contextProvider, appSettingsProvider, updaterRestApiProvider, appUpdateCacheProvider, appUpdateEntityMapperProvider, jsonMapperProvider);
  }

  /**
   * Bypasses the providers and passes already-built dependencies straight to the repository
   * constructor in the same order.
   */
  public static AppUpdateRepositoryImpl newInstance(Context context,
      AppSettings appSettings,
      UpdaterRestApiImpl updaterRestApi,
      AppUpdateCache appUpdateCache,
      AppUpdateEntityMapper appUpdateEntityMapper,
      JsonMapper jsonMapper) {
    return new AppUpdateRepositoryImpl(
        context,
        appSettings,
        updaterRestApi,
        appUpdateCache,
        appUpdateEntityMapper,
        jsonMapper);
  }
}
