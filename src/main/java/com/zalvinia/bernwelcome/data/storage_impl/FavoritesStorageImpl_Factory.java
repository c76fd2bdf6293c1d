/*
 * Supplies FavoritesStorageImpl to Dagger. Each get() call asks the provider for a
 * UserStorioSqliteProvider and passes it to a fresh constructor call, and newInstance does the
 * same with an instance the caller already holds.
 */
package com.zalvinia.bernwelcome.data.storage_impl;

import com.zalvinia.bernwelcome.data.storage_impl.db.UserStorioSqliteProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FavoritesStorageImpl_Factory implements Factory<FavoritesStorageImpl> {
  /**
   * Held unresolved until get() runs, so the dependency is fetched anew for each construction.
   */
  private final Provider<UserStorioSqliteProvider> storioSqliteProvider;

  public FavoritesStorageImpl_Factory(Provider<UserStorioSqliteProvider> storioSqliteProvider) {
    this.storioSqliteProvider = storioSqliteProvider;
  }

  @Override
  public FavoritesStorageImpl get() {
    return new FavoritesStorageImpl(storioSqliteProvider.get());
  }

  public static FavoritesStorageImpl_Factory create(
      Provider<UserStorioSqliteProvider> storioSqliteProvider) {
    return new FavoritesStorageImpl_Factory(storioSqliteProvider);
  }

  public static FavoritesStorageImpl newInstance(UserStorioSqliteProvider storioSqliteProvider) {
    return new FavoritesStorageImpl(storioSqliteProvider);
  }
}
