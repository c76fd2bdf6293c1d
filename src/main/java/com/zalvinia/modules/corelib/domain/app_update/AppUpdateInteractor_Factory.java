/*
 * Builds AppUpdateInteractor instances for the injection graph, taking the repository from its
 * Provider on every get(), so each call returns a new interactor.
 */
package com.zalvinia.modules.corelib.domain.app_update;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppUpdateInteractor_Factory implements Factory<AppUpdateInteractor> {
  private final Provider<AppUpdateRepository> appUpdateRepositoryProvider;

  public AppUpdateInteractor_Factory(Provider<AppUpdateRepository> appUpdateRepositoryProvider) {
    this.appUpdateRepositoryProvider = appUpdateRepositoryProvider;
  }

  @Override
  public AppUpdateInteractor get() {
    return new AppUpdateInteractor(appUpdateRepositoryProvider.get());
  }

  public static AppUpdateInteractor_Factory create(
      Provider<AppUpdateRepository> appUpdateRepositoryProvider) {
    return new AppUpdateInteractor_Factory(appUpdateRepositoryProvider);
  }

  /**
   * Constructs an interactor straight from a repository the caller already holds, without going
   * through a Provider.
   */
  public static AppUpdateInteractor newInstance(AppUpdateRepository appUpdateRepository) {
    return new AppUpdateInteractor(appUpdateRepository);
  }
}
