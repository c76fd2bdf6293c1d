/*
 * Dagger factory for InspirationUiMapper. It holds one provider per constructor argument and, on
 * each get, asks every provider for a value and builds a mapper through newInstance.
 */
package com.zalvinia.bernwelcome.presentation.inspiration.mapper;

import android.content.Context;

import com.zalvinia.bernwelcome.presentation.common.mapper.EventUiMapper;
import com.zalvinia.bernwelcome.presentation.common.mapper.PoiUiMapper;
import com.zalvinia.modules.corelib.presentation.helpers.image.ImageUrlFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InspirationUiMapper_Factory implements Factory<InspirationUiMapper> {
  private final Provider<Context> contextProvider;

  private final Provider<PoiUiMapper> poiUiMapperProvider;

  private final Provider<EventUiMapper> eventUiMapperProvider;

  private final Provider<ImageUrlFormatter> imageUrlFormatterProvider;

  public InspirationUiMapper_Factory(Provider<Context> contextProvider,
      Provider<PoiUiMapper> poiUiMapperProvider, Provider<EventUiMapper> eventUiMapperProvider,
      Provider<ImageUrlFormatter> imageUrlFormatterProvider) {
    this.contextProvider = contextProvider;
    this.poiUiMapperProvider = poiUiMapperProvider;
    this.eventUiMapperProvider = eventUiMapperProvider;
    this.imageUrlFormatterProvider = imageUrlFormatterProvider;
  }

  @Override
  public InspirationUiMapper get() {
    // Creates a new mapper on every call; whether the providers hand back shared or fresh
    // dependencies is up to them.
    return newInstance(contextProvider.get(), poiUiMapperProvider.get(), eventUiMapperProvider.get(), imageUrlFormatterProvider.get());
  }

  /**
   * Only wraps the four providers; nothing is resolved until get is called.
   */
  public static InspirationUiMapper_Factory create(Provider<Context> contextProvider,
      Provider<PoiUiMapper> poiUiMapperProvider, Provider<EventUiMapper> eventUiMapperProvider,
      Provider<ImageUrlFormatter> imageUrlFormatterProvider) {
    return new InspirationUiMapper_Factory(contextProvider, poiUiMapperProvider, eventUiMapperProvider, imageUrlFormatterProvider);
  }

  /**
   * Builds the mapper straight from ready values, bypassing the providers.
   */
  public static InspirationUiMapper newInstance(Context context, PoiUiMapper poiUiMapper,
      EventUiMapper eventUiMapper, ImageUrlFormatter imageUrlFormatter) {
    return new InspirationUiMapper(context, poiUiMapper, eventUiMapper, imageUrlFormatter);
  }
}
