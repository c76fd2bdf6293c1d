/*
 * Builds QuicklinksUiMapper instances for Dagger. get() takes an ImageUrlFormatter from the stored
 * provider and passes it to newInstance, while create wraps the constructor.
 */
package com.zalvinia.bernwelcome.presentation.home.mapper;

import com.zalvinia.modules.corelib.presentation.helpers.image.ImageUrlFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuicklinksUiMapper_Factory implements Factory<QuicklinksUiMapper> {
  private final Provider<ImageUrlFormatter> imageUrlFormatterProvider;

  public QuicklinksUiMapper_Factory(Provider<ImageUrlFormatter> imageUrlFormatterProvider) {
    this.imageUrlFormatterProvider = imageUrlFormatterProvider;
  }

  @Override
  public QuicklinksUiMapper get() {
    // The provider is called again on every get(), and each call builds a new mapper.
    return newInstance(imageUrlFormatterProvider.get());
  }

  public static QuicklinksUiMapper_Factory create(
      Provider<ImageUrlFormatter> imageUrlFormatterProvider) {
    return new QuicklinksUiMapper_Factory(imageUrlFormatterProvider);
  }

  /**
   * Builds a mapper straight from a formatter the caller already holds, without a provider.
   */
  public static QuicklinksUiMapper newInstance(ImageUrlFormatter imageUrlFormatter) {
    return new QuicklinksUiMapper(imageUrlFormatter);
  }
}
