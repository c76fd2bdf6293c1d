/*
 * Creates AdvertisementsInteractor objects for the injection graph from two Providers, one for the
 * ContentRepository, held under the name languageRepositoryProvider, and one for the
 * UserDataRepository. Both providers are queried on every get(), so each call returns a new
 * interactor built from whatever those providers hand out at that moment.
 */
package com.zalvinia.modules.corelib.domain.content;

import com.zalvinia.modules.corelib.domain.userdata.UserDataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdvertisementsInteractor_Factory implements Factory<AdvertisementsInteractor> {
  private final Provider<ContentRepository> languageRepositoryProvider;

  private final Provider<UserDataRepository> userDataRepositoryProvider;

  public AdvertisementsInteractor_Factory(
      Provider<ContentRepository> languageRepositoryProvider,
      Provider<UserDataRepository> userDataRepositoryProvider) {
    this.languageRepositoryProvider = languageRepositoryProvider;
    this.userDataRepositoryProvider = userDataRepositoryProvider;
  }

  @Override
  public AdvertisementsInteractor get() {
    // Order matters: the content repository is the first constructor argument and the user data
    // repository the second, and swapping the providers would not compile only if their types
    // differ, which they do here.
    return new AdvertisementsInteractor(languageRepositoryProvider.get(), userDataRepositoryProvider.get());
  }

  public static AdvertisementsInteractor_Factory create(
      Provider<ContentRepository> languageRepositoryProvider,
      Provider<UserDataRepository> userDataRepositoryProvider) {
    return new AdvertisementsInteractor_Factory(languageRepositoryProvider, userDataRepositoryProvider);
  }

  /**
   * Direct construction for callers that already hold both repositories and need no Providers.
   */
  public static AdvertisementsInteractor newInstance(ContentRepository languageRepository,
      UserDataRepository userDataRepository) {
    return new AdvertisementsInteractor(languageRepository, userDataRepository);
  }
}
