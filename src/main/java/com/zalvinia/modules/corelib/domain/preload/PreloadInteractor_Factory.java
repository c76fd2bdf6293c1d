/*
 * Supplies PreloadInteractor objects for Dagger: get() pulls a repository from the held Provider
 * and builds a new interactor, create() wraps a Provider, and newInstance() builds from a
 * repository given directly.
 */
package com.zalvinia.modules.corelib.domain.preload;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreloadInteractor_Factory implements Factory<PreloadInteractor> {
  private final Provider<PreloadRepository> repositoryProvider;

  public PreloadInteractor_Factory(Provider<PreloadRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PreloadInteractor get() {
    // Nothing is cached, so each call yields a distinct interactor.
    return new PreloadInteractor(repositoryProvider.get());
  }

  public static PreloadInteractor_Factory create(
      Provider<PreloadRepository> repositoryProvider) {
    return new PreloadInteractor_Factory(repositoryProvider);
  }

  /** Proxies {@link PreloadInteractor#PreloadInteractor(PreloadRepository)}. */
  public static PreloadInteractor newInstance(PreloadRepository repository) {
    return new PreloadInteractor(repository);
  }
}
