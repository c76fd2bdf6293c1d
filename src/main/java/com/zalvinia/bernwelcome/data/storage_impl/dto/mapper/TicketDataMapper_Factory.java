package com.zalvinia.bernwelcome.data.storage_impl.dto.mapper;

import dagger.internal.Factory;

/**
 * Dagger factory for TicketDataMapper: create() returns one shared instance, and each get() or
 * newInstance() call builds a new mapper through its no-argument constructor.
 */
public final class TicketDataMapper_Factory implements Factory<TicketDataMapper> {
  private static final TicketDataMapper_Factory INSTANCE = new TicketDataMapper_Factory();

  @Override
  public TicketDataMapper get() {
    return new TicketDataMapper();
  }

  public static TicketDataMapper_Factory create() {
    return INSTANCE;
  }

  public static TicketDataMapper newInstance() {
    return new TicketDataMapper();
  }
}
