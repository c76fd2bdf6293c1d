/*
 * Dagger Factory that creates a HintInteractor from a PreferencesRepository provider, resolving
 * the repository on each get(). create wraps a provider and newInstance builds from a ready
 * repository.
 */
package com.zalvinia.bernwelcome.domain.interactor;

import com.zalvinia.bernwelcome.domain.repository.PreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HintInteractor_Factory implements Factory<HintInteractor> {
  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  public HintInteractor_Factory(Provider<PreferencesRepository> preferencesRepositoryProvider) {
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  @Override
  public HintInteractor get() {
    // Every call builds a separate interactor over whatever repository the provider returns.
    return new HintInteractor(preferencesRepositoryProvider.get());
  }

  public static HintInteractor_Factory create(
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    return new HintInteractor_Factory(preferencesRepositoryProvider);
  }

  public static HintInteractor newInstance(PreferencesRepository preferencesRepository) {
    return new HintInteractor(preferencesRepository);
  }
}
