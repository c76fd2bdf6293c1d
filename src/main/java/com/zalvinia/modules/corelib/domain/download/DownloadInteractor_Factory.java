/*
 * Builds DownloadInteractor instances for dependency injection: get asks the stored Provider for a
 * repository and wraps it in a new interactor on every call, while newInstance skips the Provider
 * and uses the repository handed to it.
 */
package com.zalvinia.modules.corelib.domain.download;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DownloadInteractor_Factory implements Factory<DownloadInteractor> {
  private final Provider<DownloadRepository> repositoryProvider;

  public DownloadInteractor_Factory(Provider<DownloadRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DownloadInteractor get() {
    return new DownloadInteractor(repositoryProvider.get());
  }

  public static DownloadInteractor_Factory create(Provider<DownloadRepository> repositoryProvider) {
    return new DownloadInteractor_Factory(repositoryProvider);
  }

  public static DownloadInteractor newInstance(DownloadRepository repository) {
    return new DownloadInteractor(repository);
  }
}
