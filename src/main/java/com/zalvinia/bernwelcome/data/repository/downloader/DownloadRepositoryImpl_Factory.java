/*
 * Dagger factory for DownloadRepositoryImpl that holds a provider for each of its four
 * dependencies. get() resolves them in the constructor's parameter order and builds a new
 * repository. create() wraps the providers, and newInstance() builds from dependencies that
 * already exist.
 */
package com.zalvinia.bernwelcome.data.repository.downloader;

import com.zalvinia.bernwelcome.data.repository.downloader.storages.DbDownloadStateStorage;
import com.zalvinia.bernwelcome.data.repository.downloader.storages.MemoryDownloadStateStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DownloadRepositoryImpl_Factory implements Factory<DownloadRepositoryImpl> {
  /**
   * The providers are resolved only in get(), never when the factory is constructed.
   */
  private final Provider<MemoryDownloadStateStorage> memoryStateStorageProvider;

  private final Provider<DbDownloadStateStorage> dbStateStorageProvider;

  private final Provider<DownloadStateMapper> downloadStateMapperProvider;

  private final Provider<DownloadManager> downloadManagerProvider;

  public DownloadRepositoryImpl_Factory(
      javax.inject.Provider<MemoryDownloadStateStorage> memoryStateStorageProvider,
      javax.inject.Provider<DbDownloadStateStorage> dbStateStorageProvider,
      javax.inject.Provider<DownloadStateMapper> downloadStateMapperProvider,
      javax.inject.Provider<DownloadManager> downloadManagerProvider) {
    this.memoryStateStorageProvider = memoryStateStorageProvider;
    this.dbStateStorageProvider = dbStateStorageProvider;
    this.downloadStateMapperProvider = downloadStateMapperProvider;
    this.downloadManagerProvider = downloadManagerProvider;
  }

  @Override
  public DownloadRepositoryImpl get() {
    // Each call runs the repository constructor again, so each new instance calls
    // clearNotDownloaded and makes itself the manager's listener, replacing the previous one.
    return new DownloadRepositoryImpl(
        memoryStateStorageProvider.get(),
        dbStateStorageProvider.get(),
        downloadStateMapperProvider.get(),
        downloadManagerProvider.get());
  }

  /**
   * Static entry point that does the same as the public constructor.
   */
  public static DownloadRepositoryImpl_Factory create(
      javax.inject.Provider<MemoryDownloadStateStorage> memoryStateStorageProvider,
      javax.inject.Provider<DbDownloadStateStorage> dbStateStorageProvider,
      javax.inject.Provider<DownloadStateMapper> downloadStateMapperProvider,
      javax.inject.Provider<DownloadManager> downloadManagerProvider) {
    return new DownloadRepositoryImpl_Factory(
        memoryStateStorageProvider,
        dbStateStorageProvider,
        downloadStateMapperProvider,
        downloadManagerProvider);
  }

  /**
   * Builds directly from the given dependencies, with the same constructor side effects as get().
   */
  public static DownloadRepositoryImpl newInstance(
      MemoryDownloadStateStorage memoryStateStorage,
      DbDownloadStateStorage dbStateStorage,
      DownloadStateMapper downloadStateMapper,
      DownloadManager downloadManager) {
    return new DownloadRepositoryImpl(memoryStateStorage, dbStateStorage, downloadStateMapper,
        downloadManager);
  }
}
