/*
 * Creates TagRepositoryImpl from a SpecialCacheNode and a TagMapper resolved through providers on
 * each get call. Each repository builds its own replayed tag stream in its constructor, so
 * separate instances from this factory do not share a cache subscription.
 */
package com.zalvinia.bernwelcome.data.repository.tag;

import com.zalvinia.bernwelcome.data.cache_impl.SpecialCacheNode;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TagRepositoryImpl_Factory implements Factory<TagRepositoryImpl> {
  private final Provider<SpecialCacheNode> cacheProvider;

  private final Provider<TagMapper> mapperProvider;

  public TagRepositoryImpl_Factory(Provider<SpecialCacheNode> cacheProvider,
      Provider<TagMapper> mapperProvider) {
    this.cacheProvider = cacheProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public TagRepositoryImpl get() {
    // The cache is resolved before the mapper, which matches the constructor order used by
    // newInstance.
    return newInstance(cacheProvider.get(), mapperProvider.get());
  }

  public static TagRepositoryImpl_Factory create(Provider<SpecialCacheNode> cacheProvider,
      Provider<TagMapper> mapperProvider) {
    return new TagRepositoryImpl_Factory(cacheProvider, mapperProvider);
  }

  /**
   * Callers that already hold the cache and mapper can use this to skip the providers.
   */
  public static TagRepositoryImpl newInstance(SpecialCacheNode cache, TagMapper mapper) {
    return new TagRepositoryImpl(cache, mapper);
  }
}
