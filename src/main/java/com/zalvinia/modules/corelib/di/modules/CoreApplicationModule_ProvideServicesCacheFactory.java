/*
 * Supplies a ServicesCache by calling CoreApplicationModule.provideServicesCache with an Optional
 * custom cache and a Lazy default cache. The Optional provider runs on every get(). The default
 * provider runs only if the module reads the Lazy, and only once in that call. A null result is
 * rejected with an exception.
 */
package com.zalvinia.modules.corelib.di.modules;

import com.zalvinia.modules.corelib.data.services.cache.ServicesCache;
import com.google.common.base.Optional;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoreApplicationModule_ProvideServicesCacheFactory implements Factory<ServicesCache> {
  private final CoreApplicationModule module;

  /**
   * Fetched eagerly on each get(), whether or not the module goes on to use what it contains.
   */
  private final Provider<Optional<ServicesCache>> customOptProvider;

  private final Provider<ServicesCache> defaultLazyProvider;

  public CoreApplicationModule_ProvideServicesCacheFactory(
      CoreApplicationModule module,
      Provider<Optional<ServicesCache>> customOptProvider,
      Provider<ServicesCache> defaultLazyProvider) {
    this.module = module;
    this.customOptProvider = customOptProvider;
    this.defaultLazyProvider = defaultLazyProvider;
  }

  @Override
  public ServicesCache get() {
    // Each call makes a new Lazy, so the default's cached value is scoped to this call only.
    return provideServicesCache(module, customOptProvider.get(), DoubleCheck.lazy(defaultLazyProvider));
  }

  public static CoreApplicationModule_ProvideServicesCacheFactory create(
      CoreApplicationModule module,
      Provider<Optional<ServicesCache>> customOptProvider,
      Provider<ServicesCache> defaultLazyProvider) {
    return new CoreApplicationModule_ProvideServicesCacheFactory(module, customOptProvider, defaultLazyProvider);
  }

  /**
   * The module method must not return null. If it does, checkNotNull throws a NullPointerException
   * with the given message.
   */
  public static ServicesCache provideServicesCache(
      CoreApplicationModule instance, Optional<ServicesCache> customOpt, Lazy<ServicesCache> defaultLazy) {
    return Preconditions.checkNotNull(
        instance.provideServicesCache(customOpt, defaultLazy), "Cannot return null from a non-@Nullable @Provides method");
  }
}
