/*
 * Supplies OverviewUiMapper instances by reading the slider item mapper and the image URL
 * formatter from their providers on every get() call and passing them to the constructor in that
 * order. create only wraps the providers, while newInstance builds a mapper straight from
 * dependencies the caller already holds.
 */
package com.zalvinia.bernwelcome.presentation.overview;

import com.zalvinia.bernwelcome.presentation.common.mapper.SliderItemUiMapper;
import com.zalvinia.modules.corelib.presentation.helpers.image.ImageUrlFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OverviewUiMapper_Factory implements Factory<OverviewUiMapper> {
  private final Provider<SliderItemUiMapper> sliderItemUiMapperProvider;

  private final Provider<ImageUrlFormatter> imageUrlFormatterProvider;

  public OverviewUiMapper_Factory(
      Provider<SliderItemUiMapper> sliderItemUiMapperProvider,
      Provider<ImageUrlFormatter> imageUrlFormatterProvider) {
    this.sliderItemUiMapperProvider = sliderItemUiMapperProvider;
    this.imageUrlFormatterProvider = imageUrlFormatterProvider;
  }

  @Override
  public OverviewUiMapper get() {
    // A new mapper is built on each call, and the providers are resolved anew every time.
    return new OverviewUiMapper(
        sliderItemUiMapperProvider.get(),
        imageUrlFormatterProvider.get());
  }

  public static OverviewUiMapper_Factory create(
      Provider<SliderItemUiMapper> sliderItemUiMapperProvider,
      Provider<ImageUrlFormatter> imageUrlFormatterProvider) {
    return new OverviewUiMapper_Factory(sliderItemUiMapperProvider, imageUrlFormatterProvider);
  }

  public static OverviewUiMapper newInstance(
      SliderItemUiMapper sliderItemUiMapper,
      ImageUrlFormatter imageUrlFormatter) {
    return new OverviewUiMapper(
      sliderItemUiMapper,
      imageUrlFormatter);
  }
}
