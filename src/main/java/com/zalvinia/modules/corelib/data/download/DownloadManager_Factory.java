/*
 * Builds DownloadManager objects from two injected providers. create wraps the providers in a
 * factory. get takes a source provider and a target factory on each call and constructs a new
 * manager. newInstance does the same from objects that are already built.
 */
package com.zalvinia.modules.corelib.data.download;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DownloadManager_Factory implements Factory<DownloadManager> {
  private final Provider<DownloadSourceProvider> sourceProvider;

  private final Provider<DownloadTargetFactory> targetFactoryProvider;

  public DownloadManager_Factory(
      Provider<DownloadSourceProvider> sourceProvider,
      Provider<DownloadTargetFactory> targetFactoryProvider) {
    this.sourceProvider = sourceProvider;
    this.targetFactoryProvider = targetFactoryProvider;
  }

  @Override
  public DownloadManager get() {
    // Both providers are queried again on every call; this factory caches nothing.
    return new DownloadManager(sourceProvider.get(), targetFactoryProvider.get());
  }

  public static DownloadManager_Factory create(
      Provider<DownloadSourceProvider> sourceProvider,
      Provider<DownloadTargetFactory> targetFactoryProvider) {
    return new DownloadManager_Factory(sourceProvider, targetFactoryProvider);
  }

  public static DownloadManager newInstance(
      DownloadSourceProvider sourceProvider, DownloadTargetFactory targetFactory) {
    return new DownloadManager(sourceProvider, targetFactory);
  }
}
