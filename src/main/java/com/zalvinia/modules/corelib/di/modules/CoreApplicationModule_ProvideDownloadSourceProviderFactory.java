/*
 * Supplies a DownloadSourceProvider by handing CoreApplicationModule.provideDownloadSourceProvider
 * an Optional custom source provider and a Lazy default one. The Optional is fetched on every
 * get(). The default is wrapped rather than called, so it is built only if the module reads the
 * Lazy, and at most once in a single get(). A null result is rejected.
 */
package com.zalvinia.modules.corelib.di.modules;

import com.zalvinia.modules.corelib.data.download.DownloadSourceProvider;
import com.google.common.base.Optional;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoreApplicationModule_ProvideDownloadSourceProviderFactory implements Factory<DownloadSourceProvider> {
  private final CoreApplicationModule module;

  /**
   * Queried eagerly on each get(). It yields an Optional, which may be empty, and that Optional is
   * passed on unchanged.
   */
  private final Provider<Optional<DownloadSourceProvider>> customOptProvider;

  /**
   * Only ever used through DoubleCheck.lazy, so this provider's get() runs only on demand from the
   * module.
   */
  private final Provider<DownloadSourceProvider> defaultLazyProvider;

  public CoreApplicationModule_ProvideDownloadSourceProviderFactory(
      CoreApplicationModule module,
      Provider<Optional<DownloadSourceProvider>> customOptProvider,
      Provider<DownloadSourceProvider> defaultLazyProvider) {
    this.module = module;
    this.customOptProvider = customOptProvider;
    this.defaultLazyProvider = defaultLazyProvider;
  }

  @Override
  public DownloadSourceProvider get() {
    // A new Lazy is built on each call, so a default cached during one get() is not reused by the
    // next.
    return provideDownloadSourceProvider(module, customOptProvider.get(), DoubleCheck.lazy(defaultLazyProvider));
  }

  public static CoreApplicationModule_ProvideDownloadSourceProviderFactory create(
      CoreApplicationModule module,
      Provider<Optional<DownloadSourceProvider>> customOptProvider,
      Provider<DownloadSourceProvider> defaultLazyProvider) {
    return new CoreApplicationModule_ProvideDownloadSourceProviderFactory(module, customOptProvider, defaultLazyProvider);
  }

  /**
   * A null from the module method triggers a NullPointerException carrying the given message.
   */
  public static DownloadSourceProvider provideDownloadSourceProvider(
      CoreApplicationModule instance, Optional<DownloadSourceProvider> customOpt, Lazy<DownloadSourceProvider> defaultLazy) {
    return Preconditions.checkNotNull(
        instance.provideDownloadSourceProvider(customOpt, defaultLazy), "Cannot return null from a non-@Nullable @Provides method");
  }
}
