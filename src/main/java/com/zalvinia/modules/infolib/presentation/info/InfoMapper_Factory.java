/*
 * Builds InfoMapper instances from three providers. create only stores the providers; get resolves
 * all three on each call and constructs a mapper, and newInstance constructs one directly from
 * ready values.
 */
package com.zalvinia.modules.infolib.presentation.info;

import android.content.Context;

import com.zalvinia.modules.corelib.presentation.helpers.image.ImageUrlFormatter;
import com.zalvinia.bernwelcome.presentation.common.mapper.HtmlMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InfoMapper_Factory implements Factory<InfoMapper> {
  private final Provider<HtmlMapper> htmlMapperProvider;

  private final Provider<ImageUrlFormatter> imageUrlFormatterProvider;

  private final Provider<Context> contextProvider;

  public InfoMapper_Factory(Provider<HtmlMapper> htmlMapperProvider,
      Provider<ImageUrlFormatter> imageUrlFormatterProvider, Provider<Context> contextProvider) {
    this.htmlMapperProvider = htmlMapperProvider;
    this.imageUrlFormatterProvider = imageUrlFormatterProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public InfoMapper get() {
    // Nothing here caches the result, so each get call yields a new mapper.
    return new InfoMapper(htmlMapperProvider.get(), imageUrlFormatterProvider.get(), contextProvider.get());
  }

  public static InfoMapper_Factory create(Provider<HtmlMapper> htmlMapperProvider,
      Provider<ImageUrlFormatter> imageUrlFormatterProvider, Provider<Context> contextProvider) {
    return new InfoMapper_Factory(htmlMapperProvider, imageUrlFormatterProvider, contextProvider);
  }

  /**
   * Takes values rather than providers, so a caller can build a mapper without holding providers.
   */
  public static InfoMapper newInstance(HtmlMapper htmlMapper, ImageUrlFormatter imageUrlFormatter,
      Context context) {
    return new InfoMapper(htmlMapper, imageUrlFormatter, context);
  }
}
