/*
 * Dagger factory for FavoriteMapper, which has no dependencies. create returns the one shared
 * factory instance, while get and newInstance each build a new mapper.
 */
package com.zalvinia.modules.corelib.data.userdata.mapper;

import dagger.internal.Factory;

public final class FavoriteMapper_Factory implements Factory<FavoriteMapper> {
  private static final FavoriteMapper_Factory INSTANCE = new FavoriteMapper_Factory();

  @Override
  public FavoriteMapper get() {
    return new FavoriteMapper();
  }

  public static FavoriteMapper_Factory create() {
    return INSTANCE;
  }

  public static FavoriteMapper newInstance() {
    return new FavoriteMapper();
  }
}
