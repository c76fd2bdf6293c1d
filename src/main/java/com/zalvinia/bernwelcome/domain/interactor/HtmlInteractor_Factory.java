/*
 * Builds HtmlInteractor instances for dependency injection. It resolves the InfoItemRepository
 * from the stored provider only at the moment an instance is requested.
 */
package com.zalvinia.bernwelcome.domain.interactor;

import com.zalvinia.modules.corelib.domain.info.InfoItemRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HtmlInteractor_Factory implements Factory<HtmlInteractor> {
  private final Provider<InfoItemRepository> infoRepositoryProvider;

  public HtmlInteractor_Factory(Provider<InfoItemRepository> infoRepositoryProvider) {
    this.infoRepositoryProvider = infoRepositoryProvider;
  }

  @Override
  public HtmlInteractor get() {
    // The provider is resolved on every call, so each get() yields a new HtmlInteractor rather
    // than a cached one.
    return newInstance(infoRepositoryProvider.get());
  }

  public static HtmlInteractor_Factory create(
      Provider<InfoItemRepository> infoRepositoryProvider) {
    return new HtmlInteractor_Factory(infoRepositoryProvider);
  }

  public static HtmlInteractor newInstance(InfoItemRepository infoRepository) {
    return new HtmlInteractor(infoRepository);
  }
}
