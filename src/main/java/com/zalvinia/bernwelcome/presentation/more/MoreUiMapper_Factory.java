/*
 * Builds MoreUiMapper instances for Dagger. Each get() call asks the stored provider for an
 * ImageUrlFormatter at that moment and passes it to the static newInstance, so every call
 * constructs a new mapper.
 */
package com.zalvinia.bernwelcome.presentation.more;

import com.zalvinia.modules.corelib.presentation.helpers.image.ImageUrlFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MoreUiMapper_Factory implements Factory<MoreUiMapper> {
  private final Provider<ImageUrlFormatter> imageUrlFormatterProvider;

  public MoreUiMapper_Factory(Provider<ImageUrlFormatter> imageUrlFormatterProvider) {
    this.imageUrlFormatterProvider = imageUrlFormatterProvider;
  }

  @Override
  public MoreUiMapper get() {
    // The formatter is fetched when get() is called, not when the factory is built, so the
    // provider's own scoping decides whether mappers share one formatter.
    return newInstance(imageUrlFormatterProvider.get());
  }

  public static MoreUiMapper_Factory create(Provider<ImageUrlFormatter> imageUrlFormatterProvider) {
    return new MoreUiMapper_Factory(imageUrlFormatterProvider);
  }

  public static MoreUiMapper newInstance(ImageUrlFormatter imageUrlFormatter) {
    return new MoreUiMapper(imageUrlFormatter);
  }
}
