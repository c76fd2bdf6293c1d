/*
 * Supplies the default DownloadRepository: get() takes a DownloadRepositoryImpl from
 * repositoryProvider and returns what the module's defaultDownloadRepository method gives back for
 * it. The module returns its argument unchanged, so the result is the same object the provider
 * produced, typed as the interface.
 */
package com.zalvinia.modules.corelib.di.modules;

import com.zalvinia.modules.corelib.data.download.DownloadRepositoryImpl;
import com.zalvinia.modules.corelib.domain.download.DownloadRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoreApplicationModule_DefaultDownloadRepositoryFactory
    implements Factory<DownloadRepository> {
  private final CoreApplicationModule module;

  /**
   * Consulted once per get(); a new or shared DownloadRepositoryImpl depends on that class's
   * scope.
   */
  private final Provider<DownloadRepositoryImpl> repositoryProvider;

  public CoreApplicationModule_DefaultDownloadRepositoryFactory(
      CoreApplicationModule module, Provider<DownloadRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DownloadRepository get() {
    // No caching happens here, so two get() calls reach repositoryProvider twice.
    return defaultDownloadRepository(module, repositoryProvider.get());
  }

  public static CoreApplicationModule_DefaultDownloadRepositoryFactory create(
      CoreApplicationModule module, Provider<DownloadRepositoryImpl> repositoryProvider) {
    return new CoreApplicationModule_DefaultDownloadRepositoryFactory(module, repositoryProvider);
  }

  public static DownloadRepository defaultDownloadRepository(
      CoreApplicationModule instance, DownloadRepositoryImpl repository) {
    // Throws NullPointerException with this message when the module method returns null.
    return Preconditions.checkNotNull(
        instance.defaultDownloadRepository(repository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
