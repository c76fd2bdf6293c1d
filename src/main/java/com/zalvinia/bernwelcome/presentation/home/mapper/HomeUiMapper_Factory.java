/*
 * Builds HomeUiMapper instances for Dagger from three providers, for the slider, quick-link and
 * POI mappers. Each get() call takes one value from every provider and passes them to newInstance
 * in HomeUiMapper's constructor order. create wraps the constructor, and newInstance builds a
 * mapper from dependencies the caller already holds.
 */
package com.zalvinia.bernwelcome.presentation.home.mapper;

import com.zalvinia.bernwelcome.presentation.common.mapper.PoiUiMapper;
import com.zalvinia.bernwelcome.presentation.common.mapper.SliderItemUiMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeUiMapper_Factory implements Factory<HomeUiMapper> {
  private final Provider<SliderItemUiMapper> mSliderItemUiMapperProvider;

  private final Provider<QuicklinksUiMapper> mQuicklinksUiMapperProvider;

  private final Provider<PoiUiMapper> mPoiUiMapperProvider;

  public HomeUiMapper_Factory(Provider<SliderItemUiMapper> mSliderItemUiMapperProvider,
      Provider<QuicklinksUiMapper> mQuicklinksUiMapperProvider,
      Provider<PoiUiMapper> mPoiUiMapperProvider) {
    // Providers are only stored here; none of the three mappers is requested until get() runs.
    this.mSliderItemUiMapperProvider = mSliderItemUiMapperProvider;
    this.mQuicklinksUiMapperProvider = mQuicklinksUiMapperProvider;
    this.mPoiUiMapperProvider = mPoiUiMapperProvider;
  }

  @Override
  public HomeUiMapper get() {
    // A new HomeUiMapper is built on every call; this factory keeps no instance between calls.
    return newInstance(mSliderItemUiMapperProvider.get(), mQuicklinksUiMapperProvider.get(), mPoiUiMapperProvider.get());
  }

  public static HomeUiMapper_Factory create(
      Provider<SliderItemUiMapper> mSliderItemUiMapperProvider,
      Provider<QuicklinksUiMapper> mQuicklinksUiMapperProvider,
      Provider<PoiUiMapper> mPoiUiMapperProvider) {
    return new HomeUiMapper_Factory(mSliderItemUiMapperProvider, mQuicklinksUiMapperProvider, mPoiUiMapperProvider);
  }

  /**
   * The arguments reach the HomeUiMapper constructor unchanged and in the same order: slider
   * mapper, quick-link mapper, POI mapper.
   */
  public static HomeUiMapper newInstance(SliderItemUiMapper mSliderItemUiMapper,
      QuicklinksUiMapper mQuicklinksUiMapper, PoiUiMapper mPoiUiMapper) {
    return new HomeUiMapper(mSliderItemUiMapper, mQuicklinksUiMapper, mPoiUiMapper);
  }
}
