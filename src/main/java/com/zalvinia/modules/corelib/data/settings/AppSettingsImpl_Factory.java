/*
 * Dagger factory for AppSettingsImpl. get builds a new instance on each call, using the Context
 * the provider returns at that time. newInstance builds one directly from a given Context, with no
 * provider involved.
 */
package com.zalvinia.modules.corelib.data.settings;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppSettingsImpl_Factory implements Factory<AppSettingsImpl> {
  private final Provider<Context> contextProvider;

  public AppSettingsImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppSettingsImpl get() {
    return new AppSettingsImpl(contextProvider.get());
  }

  public static AppSettingsImpl_Factory create(Provider<Context> contextProvider) {
    return new AppSettingsImpl_Factory(contextProvider);
  }

  public static AppSettingsImpl newInstance(Context context) {
    return new AppSettingsImpl(context);
  }
}
