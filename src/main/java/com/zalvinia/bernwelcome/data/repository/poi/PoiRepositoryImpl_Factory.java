/*
 * Dagger factory that builds a PoiRepositoryImpl from its cache and mapper providers, asking both
 * providers on each get call; create wraps a given pair of providers in a new factory.
 */
package com.zalvinia.bernwelcome.data.repository.poi;

import com.zalvinia.bernwelcome.data.cache_impl.SpecialCacheNode;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PoiRepositoryImpl_Factory implements Factory<PoiRepositoryImpl> {
  private final Provider<SpecialCacheNode> cacheProvider;

  private final Provider<PoiMapper> mapperProvider;

  public PoiRepositoryImpl_Factory(
      Provider<SpecialCacheNode> cacheProvider, Provider<PoiMapper> mapperProvider) {
    this.cacheProvider = cacheProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public PoiRepositoryImpl get() {
    return new PoiRepositoryImpl(cacheProvider.get(), mapperProvider.get());
  }

  public static PoiRepositoryImpl_Factory create(
      Provider<SpecialCacheNode> cacheProvider, Provider<PoiMapper> mapperProvider) {
    return new PoiRepositoryImpl_Factory(cacheProvider, mapperProvider);
  }

  /**
   * The mapper is taken as Object and cast, so any argument that is not a PoiMapper throws
   * ClassCastException.
   */
  public static PoiRepositoryImpl newInstance(SpecialCacheNode cache, Object mapper) {
    return new PoiRepositoryImpl(cache, (PoiMapper) mapper);
  }
}
