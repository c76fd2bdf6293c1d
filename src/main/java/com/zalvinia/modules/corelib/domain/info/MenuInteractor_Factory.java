/*
 * Supplies MenuInteractor to Dagger through its one-argument constructor, so the menu root key is
 * always the default.
 */
package com.zalvinia.modules.corelib.domain.info;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MenuInteractor_Factory implements Factory<MenuInteractor> {
  private final Provider<InfoItemRepository> repositoryProvider;

  public MenuInteractor_Factory(Provider<InfoItemRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MenuInteractor get() {
    // The custom-key constructor is never reached through this factory.
    return new MenuInteractor(repositoryProvider.get());
  }

  public static MenuInteractor_Factory create(Provider<InfoItemRepository> repositoryProvider) {
    return new MenuInteractor_Factory(repositoryProvider);
  }

  public static MenuInteractor newInstance(InfoItemRepository repository) {
    return new MenuInteractor(repository);
  }
}
