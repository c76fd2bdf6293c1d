/*
 * Supplies an Updater by handing CoreApplicationModule.provideUpdater an Optional custom updater
 * and a Lazy default updater. The Optional is fetched on every get(). The default provider runs
 * only if the module reads the Lazy, and at most once per call. A null result throws instead of
 * being returned.
 */
package com.zalvinia.modules.corelib.di.modules;

import com.zalvinia.modules.corelib.presentation.services.updater.Updater;
import com.google.common.base.Optional;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoreApplicationModule_ProvideUpdaterFactory implements Factory<Updater> {
  private final CoreApplicationModule module;

  /**
   * Called eagerly on each get(). It yields an Optional, which may be empty, and the module
   * receives it unchanged.
   */
  private final Provider<Optional<Updater>> customOptProvider;

  private final Provider<Updater> defaultLazyProvider;

  public CoreApplicationModule_ProvideUpdaterFactory(
      CoreApplicationModule module,
      Provider<Optional<Updater>> customOptProvider,
      Provider<Updater> defaultLazyProvider) {
    this.module = module;
    this.customOptProvider = customOptProvider;
    this.defaultLazyProvider = defaultLazyProvider;
  }

  @Override
  public Updater get() {
    // A new DoubleCheck Lazy is built per call, so separate get() calls do not share a cached
    // default Updater.
    return provideUpdater(module, customOptProvider.get(), DoubleCheck.lazy(defaultLazyProvider));
  }

  public static CoreApplicationModule_ProvideUpdaterFactory create(
      CoreApplicationModule module,
      Provider<Optional<Updater>> customOptProvider,
      Provider<Updater> defaultLazyProvider) {
    return new CoreApplicationModule_ProvideUpdaterFactory(module, customOptProvider, defaultLazyProvider);
  }

  /**
   * Static form taking already-resolved arguments. A null from the module becomes a
   * NullPointerException with the given message.
   */
  public static Updater provideUpdater(
      CoreApplicationModule instance, Optional<Updater> customOpt, Lazy<Updater> defaultLazy) {
    return Preconditions.checkNotNull(
        instance.provideUpdater(customOpt, defaultLazy), "Cannot return null from a non-@Nullable @Provides method");
  }
}
