/*
 * Dagger Factory for DownloadInteractor that holds a Context provider and a DownloadRepository
 * provider. On each get() it resolves both and passes them to the package-private constructor;
 * create wraps providers and newInstance takes ready instances.
 */
package com.zalvinia.bernwelcome.domain.interactor;

import android.content.Context;

import com.zalvinia.bernwelcome.domain.repository.DownloadRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DownloadInteractor_Factory implements Factory<DownloadInteractor> {
  private final Provider<Context> contextProvider;

  private final Provider<DownloadRepository> downloadRepositoryProvider;

  public DownloadInteractor_Factory(Provider<Context> contextProvider, Provider<DownloadRepository> downloadRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.downloadRepositoryProvider = downloadRepositoryProvider;
  }

  @Override
  public DownloadInteractor get() {
    // Resolves both providers on every call, context first, and returns a new interactor.
    return new DownloadInteractor(contextProvider.get(), downloadRepositoryProvider.get());
  }

  public static DownloadInteractor_Factory create(Provider<Context> contextProvider, Provider<DownloadRepository> downloadRepositoryProvider) {
    return new DownloadInteractor_Factory(contextProvider, downloadRepositoryProvider);
  }

  /**
   * The constructor is package-private, so this public helper lets code outside the package build
   * the interactor from ready instances.
   */
  public static DownloadInteractor newInstance(Context context, DownloadRepository downloadRepository) {
    return new DownloadInteractor(context, downloadRepository);
  }
}
