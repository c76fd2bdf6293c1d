/*
 * Supplies ShareInteractor instances to Dagger from an InfoItemRepository provider. get asks the
 * provider for a repository on every call, while newInstance takes a repository directly.
 */
package com.zalvinia.bernwelcome.domain.interactor;

import com.zalvinia.modules.corelib.domain.info.InfoItemRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShareInteractor_Factory implements Factory<ShareInteractor> {
  private final Provider<InfoItemRepository> infoItemRepositoryProvider;

  public ShareInteractor_Factory(Provider<InfoItemRepository> infoItemRepositoryProvider) {
    this.infoItemRepositoryProvider = infoItemRepositoryProvider;
  }

  @Override
  public ShareInteractor get() {
    // A new interactor is built on each call; whether the repository is shared depends on the
    // provider's scoping.
    return new ShareInteractor(infoItemRepositoryProvider.get());
  }

  public static ShareInteractor_Factory create(
      Provider<InfoItemRepository> infoItemRepositoryProvider) {
    return new ShareInteractor_Factory(infoItemRepositoryProvider);
  }

  public static ShareInteractor newInstance(InfoItemRepository infoItemRepository) {
    return new ShareInteractor(infoItemRepository);
  }
}
