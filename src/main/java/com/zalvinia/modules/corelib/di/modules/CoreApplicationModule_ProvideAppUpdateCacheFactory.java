/*
 * Supplies an AppUpdateCache by passing CoreApplicationModule.provideAppUpdateCache two things: an
 * Optional custom cache and a Lazy handle to a default cache. The Optional is fetched on every
 * get(). The default provider is only wrapped, so a default cache is built only if the module
 * method reads the Lazy. The module's result must not be null.
 */
package com.zalvinia.modules.corelib.di.modules;

import com.zalvinia.modules.corelib.data.app_update.cache.AppUpdateCache;
import com.google.common.base.Optional;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoreApplicationModule_ProvideAppUpdateCacheFactory implements Factory<AppUpdateCache> {
  private final CoreApplicationModule module;

  /**
   * Supplies an Optional that may hold a custom cache. Its get() runs on every call to this
   * factory's get(), whether or not the module ends up using it.
   */
  private final Provider<Optional<AppUpdateCache>> customOptProvider;

  private final Provider<AppUpdateCache> defaultLazyProvider;

  public CoreApplicationModule_ProvideAppUpdateCacheFactory(
      CoreApplicationModule module,
      Provider<Optional<AppUpdateCache>> customOptProvider,
      Provider<AppUpdateCache> defaultLazyProvider) {
    this.module = module;
    this.customOptProvider = customOptProvider;
    this.defaultLazyProvider = defaultLazyProvider;
  }

  @Override
  public AppUpdateCache get() {
    // A new DoubleCheck.lazy wrapper is made on each get(). Within one call, the default is
    // created at most once however often the Lazy is read, but separate get() calls do not share
    // that cached value.
    return provideAppUpdateCache(module, customOptProvider.get(), DoubleCheck.lazy(defaultLazyProvider));
  }

  public static CoreApplicationModule_ProvideAppUpdateCacheFactory create(
      CoreApplicationModule module,
      Provider<Optional<AppUpdateCache>> customOptProvider,
      Provider<AppUpdateCache> defaultLazyProvider) {
    return new CoreApplicationModule_ProvideAppUpdateCacheFactory(module, customOptProvider, defaultLazyProvider);
  }

  public static AppUpdateCache provideAppUpdateCache(
      CoreApplicationModule instance, Optional<AppUpdateCache> customOpt, Lazy<AppUpdateCache> defaultLazy) {
    // A null from provideAppUpdateCache ends in a NullPointerException carrying the given message.
    return Preconditions.checkNotNull(
        instance.provideAppUpdateCache(customOpt, defaultLazy), "Cannot return null from a non-@Nullable @Provides method");
  }
}
