/*
 * Supplies an InfoItemCache by combining an Optional custom value, from customRepoOptProvider,
 * with a Lazy default, from defaultRepoLazyProvider, in
 * CoreApplicationModule.provideInfoItemCache. The Optional is fetched on every get(). The default
 * is built only if the module reads the Lazy, and at most once in a single call. The module must
 * not return null.
 */
package com.zalvinia.modules.corelib.di.modules;

import com.zalvinia.modules.corelib.data.info.cache.InfoItemCache;
import com.google.common.base.Optional;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoreApplicationModule_ProvideInfoItemCacheFactory implements Factory<InfoItemCache> {
  private final CoreApplicationModule module;

  /**
   * Called on every get(). Any empty or filled Optional it returns is forwarded as is.
   */
  private final Provider<Optional<InfoItemCache>> customRepoOptProvider;

  /**
   * Never called directly. It only reaches the module behind a DoubleCheck Lazy.
   */
  private final Provider<InfoItemCache> defaultRepoLazyProvider;

  public CoreApplicationModule_ProvideInfoItemCacheFactory(
      CoreApplicationModule module,
      Provider<Optional<InfoItemCache>> customRepoOptProvider,
      Provider<InfoItemCache> defaultRepoLazyProvider) {
    this.module = module;
    this.customRepoOptProvider = customRepoOptProvider;
    this.defaultRepoLazyProvider = defaultRepoLazyProvider;
  }

  @Override
  public InfoItemCache get() {
    // Argument order matches the module method: the Optional first, then the Lazy. The Lazy keeps
    // its cached default only for this one call.
    return provideInfoItemCache(module, customRepoOptProvider.get(), DoubleCheck.lazy(defaultRepoLazyProvider));
  }

  public static CoreApplicationModule_ProvideInfoItemCacheFactory create(
      CoreApplicationModule module,
      Provider<Optional<InfoItemCache>> customRepoOptProvider,
      Provider<InfoItemCache> defaultRepoLazyProvider) {
    return new CoreApplicationModule_ProvideInfoItemCacheFactory(module, customRepoOptProvider, defaultRepoLazyProvider);
  }

  /**
   * A null result becomes a NullPointerException with the given message rather than being
   * returned.
   */
  public static InfoItemCache provideInfoItemCache(
      CoreApplicationModule instance, Optional<InfoItemCache> customRepoOpt, Lazy<InfoItemCache> defaultRepoLazy) {
    return Preconditions.checkNotNull(
        instance.provideInfoItemCache(customRepoOpt, defaultRepoLazy), "Cannot return null from a non-@Nullable @Provides method");
  }
}
