/*
 * Dagger factory for the mapper. get() builds a new mapper on every call, from the Context the
 * provider supplies. newInstance builds one from a Context given directly, bypassing the provider.
 */
package com.zalvinia.bernwelcome.presentation.common.widget.filter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FilterSelectorMapper_Factory implements Factory<FilterSelectorMapper> {
  private final Provider<Context> contextProvider;

  public FilterSelectorMapper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FilterSelectorMapper get() {
    return new FilterSelectorMapper(contextProvider.get());
  }

  public static FilterSelectorMapper_Factory create(Provider<Context> contextProvider) {
    return new FilterSelectorMapper_Factory(contextProvider);
  }

  public static FilterSelectorMapper newInstance(Context context) {
    return new FilterSelectorMapper(context);
  }
}
