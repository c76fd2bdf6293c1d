/*
 * Builds TicketSearchMapper for dependency injection, either from a Context provider on each get
 * call or directly from a given Context through newInstance.
 */
package com.zalvinia.bernwelcome.presentation.bernticket.search;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TicketSearchMapper_Factory implements Factory<TicketSearchMapper> {
  private final Provider<Context> contextProvider;

  public TicketSearchMapper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TicketSearchMapper get() {
    // A new mapper is created on every call.
    return new TicketSearchMapper(contextProvider.get());
  }

  public static TicketSearchMapper_Factory create(Provider<Context> contextProvider) {
    return new TicketSearchMapper_Factory(contextProvider);
  }

  public static TicketSearchMapper newInstance(Context context) {
    return new TicketSearchMapper(context);
  }
}
