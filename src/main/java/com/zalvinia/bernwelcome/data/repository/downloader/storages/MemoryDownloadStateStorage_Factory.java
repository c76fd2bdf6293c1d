/*
 * Dagger factory for the in-memory state storage; it has no dependencies, so a single factory
 * instance is shared, while get and newInstance each return a new storage with an empty cache.
 */
package com.zalvinia.bernwelcome.data.repository.downloader.storages;

import dagger.internal.Factory;

public final class MemoryDownloadStateStorage_Factory implements Factory<MemoryDownloadStateStorage> {
  private static final MemoryDownloadStateStorage_Factory INSTANCE = new MemoryDownloadStateStorage_Factory();

  @Override
  public MemoryDownloadStateStorage get() {
    return new MemoryDownloadStateStorage();
  }

  public static MemoryDownloadStateStorage_Factory create() {
    return INSTANCE;
  }

  public static MemoryDownloadStateStorage newInstance() {
    return new MemoryDownloadStateStorage();
  }
}
