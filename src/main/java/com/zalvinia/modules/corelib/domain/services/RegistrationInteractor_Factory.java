/*
 * Supplies RegistrationInteractor objects for Dagger injection. get() asks the held Provider for a
 * ServicesRepository on each call and wraps it in a new interactor, create() wraps a Provider into
 * a factory, and newInstance() builds an interactor from a repository given directly.
 */
package com.zalvinia.modules.corelib.domain.services;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegistrationInteractor_Factory implements Factory<RegistrationInteractor> {
  private final Provider<ServicesRepository> servicesRepositoryProvider;

  public RegistrationInteractor_Factory(
      Provider<ServicesRepository> servicesRepositoryProvider) {
    this.servicesRepositoryProvider = servicesRepositoryProvider;
  }

  @Override
  public RegistrationInteractor get() {
    // No caching, so each get() returns a distinct instance.
    return new RegistrationInteractor(servicesRepositoryProvider.get());
  }

  public static RegistrationInteractor_Factory create(
      Provider<ServicesRepository> servicesRepositoryProvider) {
    return new RegistrationInteractor_Factory(servicesRepositoryProvider);
  }

  /** Proxies {@link RegistrationInteractor#RegistrationInteractor(ServicesRepository)}. */
  public static RegistrationInteractor newInstance(
      ServicesRepository servicesRepository) {
    return new RegistrationInteractor(servicesRepository);
  }
}
