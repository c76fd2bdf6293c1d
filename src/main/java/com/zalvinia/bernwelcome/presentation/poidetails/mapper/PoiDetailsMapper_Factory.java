/*
 * Supplies PoiDetailsMapper instances for dependency injection from four providers, one per
 * constructor argument. get pulls a value from every provider and builds a new mapper on each
 * call, create only wraps the providers, and newInstance takes ready values and skips the
 * providers.
 */
package com.zalvinia.bernwelcome.presentation.poidetails.mapper;

import android.content.Context;

import com.zalvinia.bernwelcome.presentation.common.mapper.DistanceFormatter;
import com.zalvinia.bernwelcome.presentation.common.mapper.HtmlMapper;
import com.zalvinia.bernwelcome.presentation.common.mapper.StarsMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PoiDetailsMapper_Factory implements Factory<PoiDetailsMapper> {
  private final Provider<Context> contextProvider;

  private final Provider<StarsMapper> starsMapperProvider;

  private final Provider<HtmlMapper> htmlMapperProvider;

  private final Provider<DistanceFormatter> distanceFormatterProvider;

  public PoiDetailsMapper_Factory(
      Provider<Context> contextProvider,
      Provider<StarsMapper> starsMapperProvider,
      Provider<HtmlMapper> htmlMapperProvider,
      Provider<DistanceFormatter> distanceFormatterProvider) {
    this.contextProvider = contextProvider;
    this.starsMapperProvider = starsMapperProvider;
    this.htmlMapperProvider = htmlMapperProvider;
    this.distanceFormatterProvider = distanceFormatterProvider;
  }

  /**
   * Each call asks all four providers again, so what a mapper receives depends on how those
   * providers scope their values.
   */
  @Override
  public PoiDetailsMapper get() {
    return new PoiDetailsMapper(
        contextProvider.get(),
        starsMapperProvider.get(),
        htmlMapperProvider.get(),
        distanceFormatterProvider.get());
  }

  /**
   * Builds no mapper yet; the providers are queried only later, when get is called.
   */
  public static PoiDetailsMapper_Factory create(
      Provider<Context> contextProvider,
      Provider<StarsMapper> starsMapperProvider,
      Provider<HtmlMapper> htmlMapperProvider,
      Provider<DistanceFormatter> distanceFormatterProvider) {
    return new PoiDetailsMapper_Factory(
        contextProvider, starsMapperProvider, htmlMapperProvider, distanceFormatterProvider);
  }

  /**
   * Direct construction with already resolved dependencies, passed in the constructor's own
   * argument order.
   */
  public static PoiDetailsMapper newInstance(
      Context context,
      StarsMapper starsMapper,
      HtmlMapper htmlMapper,
      DistanceFormatter distanceFormatter) {
    return new PoiDetailsMapper(context, starsMapper, htmlMapper, distanceFormatter);
  }
}
