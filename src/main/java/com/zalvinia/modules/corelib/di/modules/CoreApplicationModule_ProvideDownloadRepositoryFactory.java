/*
 * Supplies a DownloadRepository by taking a DownloadRepositoryImpl from its provider and passing
 * it to CoreApplicationModule.provideDownloadRepository. Unlike the Optional-based factories, the
 * implementation here is always built before the module is called.
 */
package com.zalvinia.modules.corelib.di.modules;

import com.zalvinia.modules.corelib.data.download.DownloadRepositoryImpl;
import com.zalvinia.modules.corelib.domain.download.DownloadRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoreApplicationModule_ProvideDownloadRepositoryFactory implements Factory<DownloadRepository> {
  private final CoreApplicationModule module;

  /**
   * Called once per get(). The factory itself neither caches nor reuses the implementation it
   * receives.
   */
  private final Provider<DownloadRepositoryImpl> implementationProvider;

  public CoreApplicationModule_ProvideDownloadRepositoryFactory(
      CoreApplicationModule module,
      Provider<DownloadRepositoryImpl> implementationProvider) {
    this.module = module;
    this.implementationProvider = implementationProvider;
  }

  @Override
  public DownloadRepository get() {
    // Building the implementation comes first, so any failure in its construction surfaces before
    // the module method runs.
    return provideDownloadRepository(module, implementationProvider.get());
  }

  public static CoreApplicationModule_ProvideDownloadRepositoryFactory create(
      CoreApplicationModule module,
      Provider<DownloadRepositoryImpl> implementationProvider) {
    return new CoreApplicationModule_ProvideDownloadRepositoryFactory(module, implementationProvider);
  }

  /**
   * The module's result must not be null; otherwise checkNotNull throws a NullPointerException
   * with the given message.
   */
  public static DownloadRepository provideDownloadRepository(
      CoreApplicationModule instance, DownloadRepositoryImpl implementation) {
    return Preconditions.checkNotNull(
        instance.provideDownloadRepository(implementation), "Cannot return null from a non-@Nullable @Provides method");
  }
}
