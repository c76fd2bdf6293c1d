/*
 * Supplies SearchRepositoryImpl to Dagger. get resolves a SearchStorage from the provider and
 * passes it to newInstance, while create wraps a provider in a new factory.
 */
package com.zalvinia.bernwelcome.data.repository.search;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchRepositoryImpl_Factory implements Factory<SearchRepositoryImpl> {
  private final Provider<SearchStorage> searchStorageProvider;

  public SearchRepositoryImpl_Factory(Provider<SearchStorage> searchStorageProvider) {
    this.searchStorageProvider = searchStorageProvider;
  }

  @Override
  public SearchRepositoryImpl get() {
    return newInstance(searchStorageProvider.get());
  }

  public static SearchRepositoryImpl_Factory create(
      Provider<SearchStorage> searchStorageProvider) {
    return new SearchRepositoryImpl_Factory(searchStorageProvider);
  }

  public static SearchRepositoryImpl newInstance(SearchStorage searchStorage) {
    return new SearchRepositoryImpl(searchStorage);
  }
}
