/*
 * Dagger factory that builds the database-backed state storage from a provider of the StorIO
 * database holder.
 */
package com.zalvinia.bernwelcome.data.repository.downloader.storages;

import com.zalvinia.bernwelcome.data.storage_impl.db.UserStorioSqliteProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DbDownloadStateStorage_Factory implements Factory<DbDownloadStateStorage> {
  private final Provider<UserStorioSqliteProvider> storioSqliteProvider;

  public DbDownloadStateStorage_Factory(Provider<UserStorioSqliteProvider> storioSqliteProvider) {
    this.storioSqliteProvider = storioSqliteProvider;
  }

  @Override
  public DbDownloadStateStorage get() {
    // The provider is resolved again on each get, so each storage receives whatever instance that
    // provider hands out at that time.
    return new DbDownloadStateStorage(storioSqliteProvider.get());
  }

  public static DbDownloadStateStorage_Factory create(
      Provider<UserStorioSqliteProvider> storioSqliteProvider) {
    return new DbDownloadStateStorage_Factory(storioSqliteProvider);
  }

  /**
   * Builds directly from a holder that is already resolved, without going through a provider.
   */
  public static DbDownloadStateStorage newInstance(UserStorioSqliteProvider storioSqliteProvider) {
    return new DbDownloadStateStorage(storioSqliteProvider);
  }
}
