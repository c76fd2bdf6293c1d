/*
 * Supplies MemoryDownloadStorage instances for dependency injection. create returns one shared
 * factory, while get and newInstance each build a new storage on every call.
 */
package com.zalvinia.modules.corelib.data.download.storages.memory;

import dagger.internal.Factory;

public final class MemoryDownloadStorage_Factory implements Factory<MemoryDownloadStorage> {
  private static final MemoryDownloadStorage_Factory INSTANCE = new MemoryDownloadStorage_Factory();

  @Override
  public MemoryDownloadStorage get() {
    return new MemoryDownloadStorage();
  }

  public static MemoryDownloadStorage_Factory create() {
    return INSTANCE;
  }

  public static MemoryDownloadStorage newInstance() {
    return new MemoryDownloadStorage();
  }
}
