/*
 * Dagger Factory that builds a FavoritesRepositoryImpl. get() asks the FavoritesStorage provider
 * for a value on every call and passes it to newInstance, which can also be called directly with a
 * storage in hand.
 */
package com.zalvinia.bernwelcome.data.repository.user;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FavoritesRepositoryImpl_Factory implements Factory<FavoritesRepositoryImpl> {
  private final Provider<FavoritesStorage> storageProvider;

  public FavoritesRepositoryImpl_Factory(Provider<FavoritesStorage> storageProvider) {
    this.storageProvider = storageProvider;
  }

  @Override
  public FavoritesRepositoryImpl get() {
    return newInstance(storageProvider.get());
  }

  public static FavoritesRepositoryImpl_Factory create(
      Provider<FavoritesStorage> storageProvider) {
    return new FavoritesRepositoryImpl_Factory(storageProvider);
  }

  public static FavoritesRepositoryImpl newInstance(FavoritesStorage storage) {
    return new FavoritesRepositoryImpl(storage);
  }
}
