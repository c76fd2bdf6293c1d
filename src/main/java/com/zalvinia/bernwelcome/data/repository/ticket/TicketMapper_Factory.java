/*
 * Supplies TicketMapper for injection: create always returns the one shared factory, but get and
 * newInstance each build a new mapper.
 */
package com.zalvinia.bernwelcome.data.repository.ticket;

import dagger.internal.Factory;

public final class TicketMapper_Factory implements Factory<TicketMapper> {
  private static final TicketMapper_Factory INSTANCE = new TicketMapper_Factory();

  @Override
  public TicketMapper get() {
    return new TicketMapper();
  }

  public static TicketMapper_Factory create() {
    return INSTANCE;
  }

  public static TicketMapper newInstance() {
    return new TicketMapper();
  }
}
