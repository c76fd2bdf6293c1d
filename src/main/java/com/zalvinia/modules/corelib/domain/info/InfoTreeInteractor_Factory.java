/*
 * Supplies InfoTreeInteractor to Dagger. get() resolves the repository provider and builds a new
 * interactor on every call, and newInstance builds one from a repository directly.
 */
package com.zalvinia.modules.corelib.domain.info;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InfoTreeInteractor_Factory implements Factory<InfoTreeInteractor> {
  private final Provider<InfoItemRepository> repositoryProvider;

  public InfoTreeInteractor_Factory(Provider<InfoItemRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public InfoTreeInteractor get() {
    // No instance is cached here, so any single shared instance has to come from the scope the
    // provider is bound in.
    return new InfoTreeInteractor(repositoryProvider.get());
  }

  public static InfoTreeInteractor_Factory create(Provider<InfoItemRepository> repositoryProvider) {
    return new InfoTreeInteractor_Factory(repositoryProvider);
  }

  public static InfoTreeInteractor newInstance(InfoItemRepository repository) {
    return new InfoTreeInteractor(repository);
  }
}
