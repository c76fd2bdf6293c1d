/*
 * Dagger factory that builds MapPoiUiMapper from four providers, taking a fresh value from each
 * provider on every get call, with no scoping of its own. create wraps the providers, and
 * newInstance calls the package-private constructor directly, which works because the factory sits
 * in the same package.
 */
package com.zalvinia.bernwelcome.presentation.map;

import android.content.Context;

import com.zalvinia.bernwelcome.presentation.common.mapper.EventUiMapper;
import com.zalvinia.bernwelcome.presentation.common.mapper.PoiUiMapper;
import com.zalvinia.modules.corelib.presentation.helpers.image.ImageUrlFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MapPoiUiMapper_Factory implements Factory<MapPoiUiMapper> {
  /**
   * Providers are kept unresolved and are only queried inside get.
   */
  private final Provider<Context> contextProvider;

  private final Provider<ImageUrlFormatter> imageUrlFormatterProvider;

  private final Provider<PoiUiMapper> poiUiMapperProvider;

  private final Provider<EventUiMapper> eventUiMapperProvider;

  public MapPoiUiMapper_Factory(Provider<Context> contextProvider,
      Provider<ImageUrlFormatter> imageUrlFormatterProvider,
      Provider<PoiUiMapper> poiUiMapperProvider, Provider<EventUiMapper> eventUiMapperProvider) {
    this.contextProvider = contextProvider;
    this.imageUrlFormatterProvider = imageUrlFormatterProvider;
    this.poiUiMapperProvider = poiUiMapperProvider;
    this.eventUiMapperProvider = eventUiMapperProvider;
  }

  @Override
  public MapPoiUiMapper get() {
    // The argument order must match the constructor's parameter order.
    return newInstance(contextProvider.get(), imageUrlFormatterProvider.get(), poiUiMapperProvider.get(), eventUiMapperProvider.get());
  }

  public static MapPoiUiMapper_Factory create(Provider<Context> contextProvider,
      Provider<ImageUrlFormatter> imageUrlFormatterProvider,
      Provider<PoiUiMapper> poiUiMapperProvider, Provider<EventUiMapper> eventUiMapperProvider) {
    return new MapPoiUiMapper_Factory(contextProvider, imageUrlFormatterProvider, poiUiMapperProvider, eventUiMapperProvider);
  }

  /**
   * Lets callers that already hold the dependencies build the mapper without going through
   * providers.
   */
  public static MapPoiUiMapper newInstance(Context context, ImageUrlFormatter imageUrlFormatter,
      PoiUiMapper poiUiMapper, EventUiMapper eventUiMapper) {
    return new MapPoiUiMapper(context, imageUrlFormatter, poiUiMapper, eventUiMapper);
  }
}
