package com.zalvinia.modules.corelib.domain.info;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for InfoItemInteractor. get() pulls a repository from the provider and returns a
 * new interactor on every call.
 */
public final class InfoItemInteractor_Factory implements Factory<InfoItemInteractor> {
  private final Provider<InfoItemRepository> repositoryProvider;

  public InfoItemInteractor_Factory(Provider<InfoItemRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public InfoItemInteractor get() {
    return new InfoItemInteractor(repositoryProvider.get());
  }

  public static InfoItemInteractor_Factory create(Provider<InfoItemRepository> repositoryProvider) {
    return new InfoItemInteractor_Factory(repositoryProvider);
  }

  /**
   * Builds the interactor directly, without a provider.
   */
  public static InfoItemInteractor newInstance(InfoItemRepository repository) {
    return new InfoItemInteractor(repository);
  }
}
