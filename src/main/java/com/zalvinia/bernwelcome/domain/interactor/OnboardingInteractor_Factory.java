/*
 * Creates OnboardingInteractor instances for dependency injection from a provider of
 * PreferencesRepository. create builds the factory, and get resolves the provider and delegates to
 * newInstance, which calls the injectable constructor.
 */
package com.zalvinia.bernwelcome.domain.interactor;

import com.zalvinia.bernwelcome.domain.repository.PreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnboardingInteractor_Factory implements Factory<OnboardingInteractor> {
  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  public OnboardingInteractor_Factory(
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  @Override
  public OnboardingInteractor get() {
    // Each get() performs a new provider lookup and builds a new interactor; this factory caches
    // nothing.
    return newInstance(preferencesRepositoryProvider.get());
  }

  public static OnboardingInteractor_Factory create(
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    return new OnboardingInteractor_Factory(preferencesRepositoryProvider);
  }

  public static OnboardingInteractor newInstance(PreferencesRepository preferencesRepository) {
    return new OnboardingInteractor(preferencesRepository);
  }
}
