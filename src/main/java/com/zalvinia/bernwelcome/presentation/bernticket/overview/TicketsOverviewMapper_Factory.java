/*
 * Builds TicketsOverviewMapper instances for the injection graph, resolving the image URL
 * formatter from its provider on every get call.
 */
package com.zalvinia.bernwelcome.presentation.bernticket.overview;

import com.zalvinia.modules.corelib.presentation.helpers.image.ImageUrlFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TicketsOverviewMapper_Factory implements Factory<TicketsOverviewMapper> {
  private final Provider<ImageUrlFormatter> imageUrlFormatterProvider;

  public TicketsOverviewMapper_Factory(Provider<ImageUrlFormatter> imageUrlFormatterProvider) {
    this.imageUrlFormatterProvider = imageUrlFormatterProvider;
  }

  @Override
  public TicketsOverviewMapper get() {
    // Each call constructs a new mapper.
    return new TicketsOverviewMapper(imageUrlFormatterProvider.get());
  }

  public static TicketsOverviewMapper_Factory create(
      Provider<ImageUrlFormatter> imageUrlFormatterProvider) {
    // Only wraps the provider, and nothing is resolved until get runs.
    return new TicketsOverviewMapper_Factory(imageUrlFormatterProvider);
  }

  /** Proxies {@link TicketsOverviewMapper#TicketsOverviewMapper(ImageUrlFormatter)}. */
  public static TicketsOverviewMapper newInstance(
      ImageUrlFormatter imageUrlFormatter) {
    // For callers that already hold a formatter and need no provider.
    return new TicketsOverviewMapper(imageUrlFormatter);
  }
}
