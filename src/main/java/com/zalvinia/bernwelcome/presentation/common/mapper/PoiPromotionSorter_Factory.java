/*
 * Dagger factory that builds a PoiPromotionSorter from a Context provider.
 */
package com.zalvinia.bernwelcome.presentation.common.mapper;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PoiPromotionSorter_Factory implements Factory<PoiPromotionSorter> {
  private final Provider<Context> contextProvider;

  public PoiPromotionSorter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PoiPromotionSorter get() {
    // The provider is queried on every call, so every get returns a new sorter.
    return newInstance(contextProvider.get());
  }

  public static PoiPromotionSorter_Factory create(Provider<Context> contextProvider) {
    return new PoiPromotionSorter_Factory(contextProvider);
  }

  public static PoiPromotionSorter newInstance(Context context) {
    return new PoiPromotionSorter(context);
  }
}
