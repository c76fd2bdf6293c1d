/*
 * Dagger Factory that constructs GeneralStorage from an Android Context and a CacheVersion, each
 * obtained from its own Provider. get() resolves both providers every time it is called and
 * delegates to newInstance, which calls the GeneralStorage constructor. The static create() builds
 * the factory itself from the two providers.
 */
package com.zalvinia.bernwelcome.data.storage.general;

import android.content.Context;

import com.zalvinia.modules.corelib.data.content.cache.CacheVersion;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GeneralStorage_Factory implements Factory<GeneralStorage> {
  private final Provider<Context> contextProvider;

  private final Provider<CacheVersion> cacheVersionProvider;

  public GeneralStorage_Factory(Provider<Context> contextProvider,
      Provider<CacheVersion> cacheVersionProvider) {
    this.contextProvider = contextProvider;
    this.cacheVersionProvider = cacheVersionProvider;
  }

  @Override
  public GeneralStorage get() {
    return newInstance(contextProvider.get(), cacheVersionProvider.get());
  }

  public static GeneralStorage_Factory create(Provider<Context> contextProvider,
      Provider<CacheVersion> cacheVersionProvider) {
    return new GeneralStorage_Factory(contextProvider, cacheVersionProvider);
  }

  public static GeneralStorage newInstance(Context context, CacheVersion cacheVersion) {
    return new GeneralStorage(context, cacheVersion);
  }
}
