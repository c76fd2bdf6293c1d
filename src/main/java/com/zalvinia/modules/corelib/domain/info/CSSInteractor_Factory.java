/*
 * Builds CSSInteractor for Dagger from a repository provider. get() asks the provider each time,
 * and newInstance takes a repository directly.
 */
package com.zalvinia.modules.corelib.domain.info;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CSSInteractor_Factory implements Factory<CSSInteractor> {
  private final Provider<InfoItemRepository> infoRepositoryProvider;

  public CSSInteractor_Factory(Provider<InfoItemRepository> infoRepositoryProvider) {
    this.infoRepositoryProvider = infoRepositoryProvider;
  }

  @Override
  public CSSInteractor get() {
    // Each call returns a new interactor wrapping whatever repository the provider supplies.
    return new CSSInteractor(infoRepositoryProvider.get());
  }

  public static CSSInteractor_Factory create(Provider<InfoItemRepository> infoRepositoryProvider) {
    return new CSSInteractor_Factory(infoRepositoryProvider);
  }

  public static CSSInteractor newInstance(InfoItemRepository infoRepository) {
    return new CSSInteractor(infoRepository);
  }
}
