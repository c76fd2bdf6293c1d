/*
 * Supplies SearchStorageImpl to Dagger from two providers. Both are resolved on each get(), so
 * every call builds a new instance with freshly obtained dependencies; newInstance takes already
 * resolved objects instead.
 */
package com.zalvinia.bernwelcome.data.storage_impl;

import com.zalvinia.bernwelcome.data.storage_impl.db.UserStorioSqliteProvider;
import com.zalvinia.bernwelcome.data.storage_impl.dto.mapper.SearchQueryModelMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchStorageImpl_Factory implements Factory<SearchStorageImpl> {
  private final Provider<UserStorioSqliteProvider> storioSqliteProvider;

  private final Provider<SearchQueryModelMapper> searchQueryModelMapperProvider;

  public SearchStorageImpl_Factory(Provider<UserStorioSqliteProvider> storioSqliteProvider,
      Provider<SearchQueryModelMapper> searchQueryModelMapperProvider) {
    this.storioSqliteProvider = storioSqliteProvider;
    this.searchQueryModelMapperProvider = searchQueryModelMapperProvider;
  }

  @Override
  public SearchStorageImpl get() {
    // The StorIO provider is passed first and the mapper second, matching the constructor's
    // parameter order.
    return new SearchStorageImpl(storioSqliteProvider.get(), searchQueryModelMapperProvider.get());
  }

  /**
   * Wraps the providers without resolving them; nothing is fetched until get() is called.
   */
  public static SearchStorageImpl_Factory create(
      Provider<UserStorioSqliteProvider> storioSqliteProvider,
      Provider<SearchQueryModelMapper> searchQueryModelMapperProvider) {
    return new SearchStorageImpl_Factory(storioSqliteProvider, searchQueryModelMapperProvider);
  }

  public static SearchStorageImpl newInstance(UserStorioSqliteProvider storioSqliteProvider,
      SearchQueryModelMapper searchQueryModelMapper) {
    return new SearchStorageImpl(storioSqliteProvider, searchQueryModelMapper);
  }
}
