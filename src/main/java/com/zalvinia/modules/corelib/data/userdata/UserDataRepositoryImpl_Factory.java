/*
 * Dagger factory for UserDataRepositoryImpl, holding one provider per constructor argument. get
 * asks each provider for a value and builds a new repository from the four results. Whether those
 * values are shared between calls depends on how the providers are bound. create wraps the four
 * providers, and newInstance builds a repository directly from objects it is given.
 */
package com.zalvinia.modules.corelib.data.userdata;

import com.zalvinia.modules.corelib.data.userdata.mapper.AdvTimeMapper;
import com.zalvinia.modules.corelib.data.userdata.mapper.FavoriteMapper;
import com.zalvinia.modules.corelib.data.userdata.mapper.VisitedMapper;
import com.zalvinia.modules.corelib.data.userdata.storage.UserDataStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserDataRepositoryImpl_Factory implements Factory<UserDataRepositoryImpl> {
  /**
   * Keeps the repository constructor's parameter name servicesCache for the storage provider.
   */
  private final Provider<UserDataStorage> servicesCacheProvider;

  private final Provider<FavoriteMapper> favoriteMapperProvider;

  private final Provider<VisitedMapper> visitedMapperProvider;

  private final Provider<AdvTimeMapper> advTimeMapperProvider;

  public UserDataRepositoryImpl_Factory(
      Provider<UserDataStorage> servicesCacheProvider,
      Provider<FavoriteMapper> favoriteMapperProvider,
      Provider<VisitedMapper> visitedMapperProvider,
      Provider<AdvTimeMapper> advTimeMapperProvider) {
    this.servicesCacheProvider = servicesCacheProvider;
    this.favoriteMapperProvider = favoriteMapperProvider;
    this.visitedMapperProvider = visitedMapperProvider;
    this.advTimeMapperProvider = advTimeMapperProvider;
  }

  @Override
  public UserDataRepositoryImpl get() {
    // Argument order must match the repository constructor: storage first, then the favorite,
    // visited and advertisement-time mappers.
    return new UserDataRepositoryImpl(
        servicesCacheProvider.get(), favoriteMapperProvider.get(), visitedMapperProvider.get(), advTimeMapperProvider.get());
  }

  public static UserDataRepositoryImpl_Factory create(
      Provider<UserDataStorage> servicesCacheProvider,
      Provider<FavoriteMapper> favoriteMapperProvider,
      Provider<VisitedMapper> visitedMapperProvider,
      Provider<AdvTimeMapper> advTimeMapperProvider) {
    return new UserDataRepositoryImpl_Factory(
        servicesCacheProvider, favoriteMapperProvider, visitedMapperProvider, advTimeMapperProvider);
  }

  /**
   * Lets a caller that already holds the four dependencies build the repository without wrapping
   * them in providers.
   */
  public static UserDataRepositoryImpl newInstance(
      UserDataStorage servicesCache,
      FavoriteMapper favoriteMapper,
      VisitedMapper visitedMapper,
      AdvTimeMapper advTimeMapper) {
    return new UserDataRepositoryImpl(servicesCache, favoriteMapper, visitedMapper, advTimeMapper);
  }
}
