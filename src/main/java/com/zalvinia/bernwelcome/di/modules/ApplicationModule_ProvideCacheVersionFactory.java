/*
 * Passes on the module's CacheVersion, a lambda returning the build version code, after a null
 * check. Nothing is cached here.
 */
package com.zalvinia.bernwelcome.di.modules;

import com.zalvinia.modules.corelib.data.content.cache.CacheVersion;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns what the module method gives on every get(); this class adds no caching.
 */
public final class ApplicationModule_ProvideCacheVersionFactory implements Factory<CacheVersion> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideCacheVersionFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public CacheVersion get() {
    return provideCacheVersion(module);
  }

  public static ApplicationModule_ProvideCacheVersionFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideCacheVersionFactory(module);
  }

  public static CacheVersion provideCacheVersion(ApplicationModule instance) {
    // The module always returns a lambda, so this check does not fail for the module shown.
    return Preconditions.checkNotNull(instance.provideCacheVersion(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
