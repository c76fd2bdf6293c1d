/*
 * Builds UpdaterRestApiImpl instances for dagger from two providers, a context and AppSettings.
 * Both are queried on each get(), so every call produces a new object with freshly provided
 * dependencies. create() wraps supplied providers, and newInstance() builds directly from ready
 * values.
 */
package com.zalvinia.modules.corelib.data.net;

import android.content.Context;

import com.zalvinia.modules.corelib.domain.settings.AppSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdaterRestApiImpl_Factory implements Factory<UpdaterRestApiImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<AppSettings> appSettingsProvider;

  public UpdaterRestApiImpl_Factory(Provider<Context> contextProvider, Provider<AppSettings> appSettingsProvider) {
    this.contextProvider = contextProvider;
    this.appSettingsProvider = appSettingsProvider;
  }

  @Override
  public UpdaterRestApiImpl get() {
    // No instance is cached here, so any scoping comes from the providers.
    return new UpdaterRestApiImpl(contextProvider.get(), appSettingsProvider.get());
  }

  public static UpdaterRestApiImpl_Factory create(Provider<Context> contextProvider,
      Provider<AppSettings> appSettingsProvider) {
    return new UpdaterRestApiImpl_Factory(contextProvider, appSettingsProvider);
  }

  public static UpdaterRestApiImpl newInstance(Context context, AppSettings appSettings) {
    return new UpdaterRestApiImpl(context, appSettings);
  }
}
