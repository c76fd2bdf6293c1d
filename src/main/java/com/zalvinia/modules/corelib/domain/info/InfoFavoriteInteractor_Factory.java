/*
 * Supplies InfoFavoriteInteractor to Dagger from two providers, the info item repository and the
 * user data repository. get() resolves both providers on every call and passes them in constructor
 * order. newInstance builds an interactor from already resolved repositories without going through
 * providers.
 */
package com.zalvinia.modules.corelib.domain.info;

import com.zalvinia.modules.corelib.domain.userdata.UserDataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InfoFavoriteInteractor_Factory implements Factory<InfoFavoriteInteractor> {
  private final Provider<InfoItemRepository> infoItemRepositoryProvider;

  private final Provider<UserDataRepository> userDataRepositoryProvider;

  public InfoFavoriteInteractor_Factory(
      Provider<InfoItemRepository> infoItemRepositoryProvider,
      Provider<UserDataRepository> userDataRepositoryProvider) {
    this.infoItemRepositoryProvider = infoItemRepositoryProvider;
    this.userDataRepositoryProvider = userDataRepositoryProvider;
  }

  @Override
  public InfoFavoriteInteractor get() {
    // Argument order must match the constructor, info repository first and user data repository
    // second. Both are plain interface types, so a swap would not compile.
    return new InfoFavoriteInteractor(infoItemRepositoryProvider.get(), userDataRepositoryProvider.get());
  }

  public static InfoFavoriteInteractor_Factory create(Provider<InfoItemRepository> infoItemRepositoryProvider, Provider<UserDataRepository> userDataRepositoryProvider) {
    return new InfoFavoriteInteractor_Factory(infoItemRepositoryProvider, userDataRepositoryProvider);
  }

  public static InfoFavoriteInteractor newInstance(InfoItemRepository infoItemRepository, UserDataRepository userDataRepository) {
    return new InfoFavoriteInteractor(infoItemRepository, userDataRepository);
  }
}
