package com.zalvinia.modules.corelib.data.app_update.cache;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() makes a new cache, which opens its own helper and StorIO instance.
 */
public final class AppUpdateCacheImpl_Factory implements Factory<AppUpdateCacheImpl> {
  private final Provider<Context> contextProvider;

  public AppUpdateCacheImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppUpdateCacheImpl get() {
    return new AppUpdateCacheImpl(contextProvider.get());
  }

  public static AppUpdateCacheImpl_Factory create(Provider<Context> contextProvider) {
    return new AppUpdateCacheImpl_Factory(contextProvider);
  }

  public static AppUpdateCacheImpl newInstance(Context context) {
    return new AppUpdateCacheImpl(context);
  }
}
