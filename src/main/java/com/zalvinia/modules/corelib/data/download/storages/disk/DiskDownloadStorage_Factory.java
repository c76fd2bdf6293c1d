/*
 * Builds a DiskDownloadStorage for Dagger from a Context provider and a DbMapper provider. get
 * calls both providers again each time, so each call creates a new storage with its own DbHelper
 * and StorIO instance.
 */
package com.zalvinia.modules.corelib.data.download.storages.disk;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiskDownloadStorage_Factory implements Factory<DiskDownloadStorage> {
  private final Provider<Context> contextProvider;

  private final Provider<DbMapper> mapperProvider;

  public DiskDownloadStorage_Factory(Provider<Context> contextProvider, Provider<DbMapper> mapperProvider) {
    this.contextProvider = contextProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public DiskDownloadStorage get() {
    return new DiskDownloadStorage(contextProvider.get(), mapperProvider.get());
  }

  public static DiskDownloadStorage_Factory create(Provider<Context> contextProvider, Provider<DbMapper> mapperProvider) {
    return new DiskDownloadStorage_Factory(contextProvider, mapperProvider);
  }

  /**
   * The mapper arrives as Object and is cast, so anything other than a DbMapper throws
   * ClassCastException.
   */
  public static DiskDownloadStorage newInstance(Context context, Object mapper) {
    return new DiskDownloadStorage(context, (DbMapper) mapper);
  }
}
