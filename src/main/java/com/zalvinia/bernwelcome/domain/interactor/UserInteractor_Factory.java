/*
 * Supplies UserInteractor instances to Dagger from a PreferencesRepository provider. create only
 * stores the provider. Each get resolves it and builds a new interactor, and newInstance builds
 * from a repository the caller already has.
 */
package com.zalvinia.bernwelcome.domain.interactor;

import com.zalvinia.bernwelcome.domain.repository.PreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserInteractor_Factory implements Factory<UserInteractor> {
  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  public UserInteractor_Factory(Provider<PreferencesRepository> preferencesRepositoryProvider) {
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  @Override
  public UserInteractor get() {
    // A new UserInteractor is returned on each call, even if the provider hands back the same
    // repository.
    return new UserInteractor(preferencesRepositoryProvider.get());
  }

  public static UserInteractor_Factory create(
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    return new UserInteractor_Factory(preferencesRepositoryProvider);
  }

  public static UserInteractor newInstance(PreferencesRepository preferencesRepository) {
    return new UserInteractor(preferencesRepository);
  }
}
