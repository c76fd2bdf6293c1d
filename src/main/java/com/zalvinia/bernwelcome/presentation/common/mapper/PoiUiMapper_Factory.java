/*
 * Dagger factory for PoiUiMapper. It holds providers for its distance formatter, stars mapper and
 * promotion sorter, and passes them to the constructor in that order.
 */
package com.zalvinia.bernwelcome.presentation.common.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PoiUiMapper_Factory implements Factory<PoiUiMapper> {
  private final Provider<DistanceFormatter> distanceFormatterProvider;

  private final Provider<StarsMapper> starsMapperProvider;

  private final Provider<PoiPromotionSorter> promoSorterProvider;

  public PoiUiMapper_Factory(Provider<DistanceFormatter> distanceFormatterProvider,
      Provider<StarsMapper> starsMapperProvider, Provider<PoiPromotionSorter> promoSorterProvider) {
    this.distanceFormatterProvider = distanceFormatterProvider;
    this.starsMapperProvider = starsMapperProvider;
    this.promoSorterProvider = promoSorterProvider;
  }

  @Override
  public PoiUiMapper get() {
    // Each provider is queried once per call, and the results are passed in constructor order;
    // every get builds a new mapper.
    return newInstance(
        distanceFormatterProvider.get(), starsMapperProvider.get(), promoSorterProvider.get());
  }

  /**
   * Static entry point for wiring the factory with the three providers in the same order as the
   * constructor.
   */
  public static PoiUiMapper_Factory create(
      Provider<DistanceFormatter> distanceFormatterProvider,
      Provider<StarsMapper> starsMapperProvider,
      Provider<PoiPromotionSorter> promoSorterProvider) {
    return new PoiUiMapper_Factory(
        distanceFormatterProvider, starsMapperProvider, promoSorterProvider);
  }

  /**
   * Creates the mapper from instances that are already resolved, without going through providers.
   */
  public static PoiUiMapper newInstance(
      DistanceFormatter distanceFormatter, StarsMapper starsMapper, PoiPromotionSorter promoSorter) {
    return new PoiUiMapper(distanceFormatter, starsMapper, promoSorter);
  }
}
