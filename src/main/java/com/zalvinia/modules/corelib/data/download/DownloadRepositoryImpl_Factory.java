/*
 * Supplies DownloadRepositoryImpl objects for injection from three providers: the memory storage,
 * the disk storage and the download manager. get resolves all three and builds a new repository on
 * each call. create wraps the providers, and newInstance builds a repository from objects that are
 * already built.
 */
package com.zalvinia.modules.corelib.data.download;

import com.zalvinia.modules.corelib.data.download.storages.disk.DiskDownloadStorage;
import com.zalvinia.modules.corelib.data.download.storages.memory.MemoryDownloadStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DownloadRepositoryImpl_Factory implements Factory<DownloadRepositoryImpl> {
  private final Provider<MemoryDownloadStorage> memoryStorageProvider;

  private final Provider<DiskDownloadStorage> dbStorageProvider;

  private final Provider<DownloadManager> downloadManagerProvider;

  public DownloadRepositoryImpl_Factory(
      Provider<MemoryDownloadStorage> memoryStorageProvider,
      Provider<DiskDownloadStorage> dbStorageProvider,
      Provider<DownloadManager> downloadManagerProvider) {
    this.memoryStorageProvider = memoryStorageProvider;
    this.dbStorageProvider = dbStorageProvider;
    this.downloadManagerProvider = downloadManagerProvider;
  }

  @Override
  public DownloadRepositoryImpl get() {
    // Each repository built here makes itself the manager's listener in its constructor. With a
    // shared manager, the most recently built repository therefore receives the callbacks for
    // tasks started after it was built.
    return new DownloadRepositoryImpl(
        memoryStorageProvider.get(), dbStorageProvider.get(), downloadManagerProvider.get());
  }

  public static DownloadRepositoryImpl_Factory create(
      Provider<MemoryDownloadStorage> memoryStorageProvider,
      Provider<DiskDownloadStorage> dbStorageProvider,
      Provider<DownloadManager> downloadManagerProvider) {
    return new DownloadRepositoryImpl_Factory(
        memoryStorageProvider, dbStorageProvider, downloadManagerProvider);
  }

  public static DownloadRepositoryImpl newInstance(
      MemoryDownloadStorage memoryStorage,
      DiskDownloadStorage dbStorage,
      DownloadManager downloadManager) {
    return new DownloadRepositoryImpl(memoryStorage, dbStorage, downloadManager);
  }
}
