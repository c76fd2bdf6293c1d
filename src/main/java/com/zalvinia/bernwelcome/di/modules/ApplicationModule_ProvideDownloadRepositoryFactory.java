/*
 * Supplies a DownloadRepository to Dagger by taking a DownloadRepositoryImpl from its provider,
 * handing it to ApplicationModule.provideDownloadRepository and rejecting a null result. The
 * instance get() path and the static helper share the same null check, so both fail the same way.
 */
package com.zalvinia.bernwelcome.di.modules;

import com.zalvinia.bernwelcome.data.repository.downloader.DownloadRepositoryImpl;
import com.zalvinia.bernwelcome.domain.repository.DownloadRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each get() resolves the parameters first and then calls the module; any reuse comes from
 * scoping in the component, not from this class.
 */
public final class ApplicationModule_ProvideDownloadRepositoryFactory implements Factory<DownloadRepository> {
  /**
   * Module whose provideDownloadRepository method builds the result; fixed at construction.
   */
  private final ApplicationModule module;

  /**
   * Asked once per get() for the implementation passed into the module.
   */
  private final Provider<DownloadRepositoryImpl> repositoryProvider;

  public ApplicationModule_ProvideDownloadRepositoryFactory(ApplicationModule module,
      Provider<DownloadRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DownloadRepository get() {
    return provideDownloadRepository(module, repositoryProvider.get());
  }

  /**
   * Static entry point equal to the constructor, taking the same two arguments.
   */
  public static ApplicationModule_ProvideDownloadRepositoryFactory create(ApplicationModule module,
      Provider<DownloadRepositoryImpl> repositoryProvider) {
    return new ApplicationModule_ProvideDownloadRepositoryFactory(module, repositoryProvider);
  }

  /**
   * Callable without a factory instance; throws NullPointerException with the given message when
   * the module returns null.
   */
  public static DownloadRepository provideDownloadRepository(ApplicationModule instance,
      DownloadRepositoryImpl repository) {
    return Preconditions.checkNotNull(instance.provideDownloadRepository(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
