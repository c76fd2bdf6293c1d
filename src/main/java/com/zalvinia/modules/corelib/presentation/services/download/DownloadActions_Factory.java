/*
 * Supplies DownloadActions to the injection graph. get() asks the provider for a
 * DownloadInteractor on every call and builds a new DownloadActions from it. create wraps a
 * provider, and newInstance builds directly from an interactor the caller already holds.
 */
package com.zalvinia.modules.corelib.presentation.services.download;

import com.zalvinia.modules.corelib.domain.download.DownloadInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DownloadActions_Factory implements Factory<DownloadActions> {
  private final Provider<DownloadInteractor> interactorProvider;

  public DownloadActions_Factory(Provider<DownloadInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public DownloadActions get() {
    return new DownloadActions(interactorProvider.get());
  }

  public static DownloadActions_Factory create(Provider<DownloadInteractor> interactorProvider) {
    return new DownloadActions_Factory(interactorProvider);
  }

  public static DownloadActions newInstance(DownloadInteractor interactor) {
    return new DownloadActions(interactor);
  }
}
