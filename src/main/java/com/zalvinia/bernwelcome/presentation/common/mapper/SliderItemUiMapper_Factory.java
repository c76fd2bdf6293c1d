/*
 * Dagger factory that builds a SliderItemUiMapper from an ImageUrlFormatter provider.
 */
package com.zalvinia.bernwelcome.presentation.common.mapper;

import com.zalvinia.modules.corelib.presentation.helpers.image.ImageUrlFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SliderItemUiMapper_Factory implements Factory<SliderItemUiMapper> {
  private final Provider<ImageUrlFormatter> imageUrlFormatterProvider;

  public SliderItemUiMapper_Factory(Provider<ImageUrlFormatter> imageUrlFormatterProvider) {
    this.imageUrlFormatterProvider = imageUrlFormatterProvider;
  }

  @Override
  public SliderItemUiMapper get() {
    // Resolves the formatter from its provider at each call, so every get returns a new mapper
    // instance, which then holds whatever formatter the provider gave.
    return newInstance(imageUrlFormatterProvider.get());
  }

  public static SliderItemUiMapper_Factory create(
      Provider<ImageUrlFormatter> imageUrlFormatterProvider) {
    return new SliderItemUiMapper_Factory(imageUrlFormatterProvider);
  }

  public static SliderItemUiMapper newInstance(ImageUrlFormatter imageUrlFormatter) {
    return new SliderItemUiMapper(imageUrlFormatter);
  }
}
