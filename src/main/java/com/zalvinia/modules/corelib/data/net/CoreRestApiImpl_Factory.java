/*
 * Builds CoreRestApiImpl instances for dagger, holding one Provider per constructor dependency. It
 * asks each provider for a value every time get() is called, so each provider decides the scope of
 * its own dependency, not this factory. create() wraps a given set of providers, while
 * newInstance() skips providers and takes ready values. Arguments are passed in the constructor's
 * order: context, settings, JSON mapper, share mapper.
 */
package com.zalvinia.modules.corelib.data.net;

import android.content.Context;

import com.zalvinia.modules.corelib.data.common.mapper.JsonMapper;
import com.zalvinia.modules.corelib.data.net.mapper.ShareToEntityMapper;
import com.zalvinia.modules.corelib.domain.settings.AppSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CoreRestApiImpl_Factory implements Factory<CoreRestApiImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<AppSettings> appSettingsProvider;

  private final Provider<JsonMapper> jsonMapperProvider;

  private final Provider<ShareToEntityMapper> shareToEntityMapperProvider;

  public CoreRestApiImpl_Factory(Provider<Context> contextProvider,
      Provider<AppSettings> appSettingsProvider, Provider<JsonMapper> jsonMapperProvider,
      Provider<ShareToEntityMapper> shareToEntityMapperProvider) {
    this.contextProvider = contextProvider;
    this.appSettingsProvider = appSettingsProvider;
    this.jsonMapperProvider = jsonMapperProvider;
    this.shareToEntityMapperProvider = shareToEntityMapperProvider;
  }

  @Override
  public CoreRestApiImpl get() {
    // A new CoreRestApiImpl is built on every call, and nothing is cached here.
    return new CoreRestApiImpl(
        contextProvider.get(), appSettingsProvider.get(), jsonMapperProvider.get(), shareToEntityMapperProvider.get());
  }

  public static CoreRestApiImpl_Factory create(Provider<Context> contextProvider,
      Provider<AppSettings> appSettingsProvider, Provider<JsonMapper> jsonMapperProvider,
      Provider<ShareToEntityMapper> shareToEntityMapperProvider) {
    return new CoreRestApiImpl_Factory(
        contextProvider, appSettingsProvider, jsonMapperProvider, shareToEntityMapperProvider);
  }

  public static CoreRestApiImpl newInstance(Context context, AppSettings appSettings,
      JsonMapper jsonMapper, ShareToEntityMapper shareToEntityMapper) {
    return new CoreRestApiImpl(context, appSettings, jsonMapper, shareToEntityMapper);
  }
}
