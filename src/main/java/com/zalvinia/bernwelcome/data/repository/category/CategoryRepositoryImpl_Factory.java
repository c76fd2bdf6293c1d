/*
 * Dagger factory for CategoryRepositoryImpl that holds providers for the cache node and the
 * mapper. It resolves both on each get(), so every call constructs a new repository with a new
 * shared pipeline.
 */
package com.zalvinia.bernwelcome.data.repository.category;

import com.zalvinia.bernwelcome.data.cache_impl.SpecialCacheNode;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CategoryRepositoryImpl_Factory implements Factory<CategoryRepositoryImpl> {
  private final Provider<SpecialCacheNode> cacheProvider;

  private final Provider<CategoryMapper> mapperProvider;

  public CategoryRepositoryImpl_Factory(
      javax.inject.Provider<SpecialCacheNode> cacheProvider,
      javax.inject.Provider<CategoryMapper> mapperProvider) {
    this.cacheProvider = cacheProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public CategoryRepositoryImpl get() {
    // The cache is resolved before the mapper, matching the constructor's parameter order.
    return new CategoryRepositoryImpl(cacheProvider.get(), mapperProvider.get());
  }

  public static CategoryRepositoryImpl_Factory create(
      javax.inject.Provider<SpecialCacheNode> cacheProvider,
      javax.inject.Provider<CategoryMapper> mapperProvider) {
    return new CategoryRepositoryImpl_Factory(cacheProvider, mapperProvider);
  }

  /**
   * The mapper arrives as Object and is cast, so passing anything other than a CategoryMapper
   * fails with ClassCastException at call time.
   */
  public static CategoryRepositoryImpl newInstance(SpecialCacheNode cache, Object mapper) {
    return new CategoryRepositoryImpl(cache, (CategoryMapper) mapper);
  }
}
