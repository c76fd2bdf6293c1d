package com.zalvinia.bernwelcome.data.storage_impl.dto.mapper;

import dagger.internal.Factory;

/**
 * Dagger factory for TicketCodeMapper: create() hands out one shared factory, and each get() or
 * newInstance() call constructs a fresh mapper that has no dependencies.
 */
public final class TicketCodeMapper_Factory implements Factory<TicketCodeMapper> {
  private static final TicketCodeMapper_Factory INSTANCE = new TicketCodeMapper_Factory();

  @Override
  public TicketCodeMapper get() {
    return new TicketCodeMapper();
  }

  public static TicketCodeMapper_Factory create() {
    return INSTANCE;
  }

  public static TicketCodeMapper newInstance() {
    return new TicketCodeMapper();
  }
}
