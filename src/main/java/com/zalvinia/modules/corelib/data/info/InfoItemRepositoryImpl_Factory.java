/*
 * Builds InfoItemRepositoryImpl for dependency injection from providers of the cache and the
 * mapper.
 */
package com.zalvinia.modules.corelib.data.info;

import com.zalvinia.modules.corelib.data.info.cache.InfoItemCache;
import com.zalvinia.modules.corelib.data.info.mapper.InfoItemEntityMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InfoItemRepositoryImpl_Factory implements Factory<InfoItemRepositoryImpl> {
  private final Provider<InfoItemCache> cacheProvider;

  private final Provider<InfoItemEntityMapper> mapperProvider;

  public InfoItemRepositoryImpl_Factory(
      Provider<InfoItemCache> cacheProvider, Provider<InfoItemEntityMapper> mapperProvider) {
    this.cacheProvider = cacheProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public InfoItemRepositoryImpl get() {
    // Pulls a cache and a mapper from the providers on each call and builds a new repository.
    // Whether those objects are shared depends on how the providers are bound.
    return new InfoItemRepositoryImpl(cacheProvider.get(), mapperProvider.get());
  }

  public static InfoItemRepositoryImpl_Factory create(
      Provider<InfoItemCache> cacheProvider, Provider<InfoItemEntityMapper> mapperProvider) {
    return new InfoItemRepositoryImpl_Factory(cacheProvider, mapperProvider);
  }

  public static InfoItemRepositoryImpl newInstance(
      InfoItemCache cache, InfoItemEntityMapper mapper) {
    return new InfoItemRepositoryImpl(cache, mapper);
  }
}
