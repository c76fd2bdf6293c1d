/*
 * Builds FavoritesMapper instances for Dagger: get pulls a PoiUiMapper and an EventUiMapper from
 * the stored providers and passes them to newInstance, which calls the constructor, while create
 * only wraps the two providers in a new factory.
 */
package com.zalvinia.bernwelcome.presentation.favorites;

import com.zalvinia.bernwelcome.presentation.common.mapper.EventUiMapper;
import com.zalvinia.bernwelcome.presentation.common.mapper.PoiUiMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FavoritesMapper_Factory implements Factory<FavoritesMapper> {
  // Queried only inside get, not when the factory is built, so creating the factory does not
  // create a PoiUiMapper.
  private final Provider<PoiUiMapper> poiUiMapperProvider;

  private final Provider<EventUiMapper> eventUiMapperProvider;

  public FavoritesMapper_Factory(Provider<PoiUiMapper> poiUiMapperProvider,
      Provider<EventUiMapper> eventUiMapperProvider) {
    this.poiUiMapperProvider = poiUiMapperProvider;
    this.eventUiMapperProvider = eventUiMapperProvider;
  }

  @Override
  public FavoritesMapper get() {
    // Arguments follow the constructor order, with the POI mapper first.
    return newInstance(poiUiMapperProvider.get(), eventUiMapperProvider.get());
  }

  public static FavoritesMapper_Factory create(Provider<PoiUiMapper> poiUiMapperProvider,
      Provider<EventUiMapper> eventUiMapperProvider) {
    return new FavoritesMapper_Factory(poiUiMapperProvider, eventUiMapperProvider);
  }

  public static FavoritesMapper newInstance(PoiUiMapper poiUiMapper, EventUiMapper eventUiMapper) {
    return new FavoritesMapper(poiUiMapper, eventUiMapper);
  }
}
