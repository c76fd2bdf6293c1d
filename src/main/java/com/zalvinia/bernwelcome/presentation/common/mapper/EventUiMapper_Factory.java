/*
 * Dagger factory that builds an EventUiMapper from a Context taken from its provider.
 */
package com.zalvinia.bernwelcome.presentation.common.mapper;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventUiMapper_Factory implements Factory<EventUiMapper> {
  private final Provider<Context> contextProvider;

  public EventUiMapper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public EventUiMapper get() {
    // The provider is queried on each call, so every get builds a new mapper.
    return newInstance(contextProvider.get());
  }

  public static EventUiMapper_Factory create(Provider<Context> contextProvider) {
    return new EventUiMapper_Factory(contextProvider);
  }

  public static EventUiMapper newInstance(Context context) {
    return new EventUiMapper(context);
  }
}
