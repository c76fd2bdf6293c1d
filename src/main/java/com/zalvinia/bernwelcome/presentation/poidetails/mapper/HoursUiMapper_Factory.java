/*
 * Supplies HoursUiMapper instances for dependency injection: get builds a new mapper from whatever
 * Context the provider returns at that moment, while newInstance builds one from a Context passed
 * in directly.
 */
package com.zalvinia.bernwelcome.presentation.poidetails.mapper;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HoursUiMapper_Factory implements Factory<HoursUiMapper> {
  private final Provider<Context> contextProvider;

  public HoursUiMapper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public HoursUiMapper get() {
    return new HoursUiMapper(contextProvider.get());
  }

  public static HoursUiMapper_Factory create(Provider<Context> contextProvider) {
    return new HoursUiMapper_Factory(contextProvider);
  }

  public static HoursUiMapper newInstance(Context context) {
    return new HoursUiMapper(context);
  }
}
