/*
 * Creates mappers for injection; each get resolves the Context from its provider and returns a new
 * mapper.
 */
package com.zalvinia.bernwelcome.presentation.bernticket.details;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class TicketsDetailsMapper_Factory implements Factory<TicketsDetailsMapper> {
  private final Provider<Context> contextProvider;

  public TicketsDetailsMapper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TicketsDetailsMapper get() {
    return newInstance(contextProvider.get());
  }

  public static TicketsDetailsMapper_Factory create(Provider<Context> contextProvider) {
    return new TicketsDetailsMapper_Factory(contextProvider);
  }

  /**
   * Used by get as well, so construction happens in one place.
   */
  public static TicketsDetailsMapper newInstance(Context context) {
    return new TicketsDetailsMapper(context);
  }
}
