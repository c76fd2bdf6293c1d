/*
 * Supplies a PreloadSourceProvider by calling CoreApplicationModule.providePreloadSourceProvider
 * with an Optional custom source provider and a Lazy default. The Optional is obtained on every
 * get(). The default provider is called only if the module reads the Lazy, and at most once per
 * get() because DoubleCheck caches the first value. A null from the module is rejected.
 */
package com.zalvinia.modules.corelib.di.modules;

import com.zalvinia.modules.corelib.data.preload.PreloadSourceProvider;
import com.google.common.base.Optional;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoreApplicationModule_ProvidePreloadSourceProviderFactory implements Factory<PreloadSourceProvider> {
  private final CoreApplicationModule module;

  /**
   * Runs on every get(). Its Optional, empty or filled, is handed over unchanged.
   */
  private final Provider<Optional<PreloadSourceProvider>> customOptProvider;

  /**
   * Kept as a plain provider so that each get() can wrap it in a new Lazy.
   */
  private final Provider<PreloadSourceProvider> defaultLazyProvider;

  public CoreApplicationModule_ProvidePreloadSourceProviderFactory(
      CoreApplicationModule module,
      Provider<Optional<PreloadSourceProvider>> customOptProvider,
      Provider<PreloadSourceProvider> defaultLazyProvider) {
    this.module = module;
    this.customOptProvider = customOptProvider;
    this.defaultLazyProvider = defaultLazyProvider;
  }

  @Override
  public PreloadSourceProvider get() {
    // The Lazy made here is discarded after the call, so a later get() may build the default
    // again.
    return providePreloadSourceProvider(module, customOptProvider.get(), DoubleCheck.lazy(defaultLazyProvider));
  }

  public static CoreApplicationModule_ProvidePreloadSourceProviderFactory create(
      CoreApplicationModule module,
      Provider<Optional<PreloadSourceProvider>> customOptProvider,
      Provider<PreloadSourceProvider> defaultLazyProvider) {
    return new CoreApplicationModule_ProvidePreloadSourceProviderFactory(module, customOptProvider, defaultLazyProvider);
  }

  /**
   * If the module method returns null, checkNotNull throws a NullPointerException with the given
   * message.
   */
  public static PreloadSourceProvider providePreloadSourceProvider(
      CoreApplicationModule instance, Optional<PreloadSourceProvider> customOpt, Lazy<PreloadSourceProvider> defaultLazy) {
    return Preconditions.checkNotNull(
        instance.providePreloadSourceProvider(customOpt, defaultLazy), "Cannot return null from a non-@Nullable @Provides method");
  }
}
