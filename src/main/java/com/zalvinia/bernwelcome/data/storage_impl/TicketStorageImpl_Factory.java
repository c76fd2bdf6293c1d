/*
 * Supplies TicketStorageImpl to Dagger from three providers. get() resolves the StorIO provider
 * and both mappers and passes them to a new instance, while newInstance accepts already built
 * objects. create only wraps the providers and fetches nothing.
 */
package com.zalvinia.bernwelcome.data.storage_impl;

import com.zalvinia.bernwelcome.data.storage_impl.db.UserStorioSqliteProvider;
import com.zalvinia.bernwelcome.data.storage_impl.dto.mapper.TicketCodeMapper;
import com.zalvinia.bernwelcome.data.storage_impl.dto.mapper.TicketDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TicketStorageImpl_Factory implements Factory<TicketStorageImpl> {
  private final Provider<UserStorioSqliteProvider> storioSqliteProvider;

  private final Provider<TicketDataMapper> ticketDataMapperProvider;

  private final Provider<TicketCodeMapper> ticketCodeMapperProvider;

  public TicketStorageImpl_Factory(Provider<UserStorioSqliteProvider> storioSqliteProvider,
      Provider<TicketDataMapper> ticketDataMapperProvider,
      Provider<TicketCodeMapper> ticketCodeMapperProvider) {
    this.storioSqliteProvider = storioSqliteProvider;
    this.ticketDataMapperProvider = ticketDataMapperProvider;
    this.ticketCodeMapperProvider = ticketCodeMapperProvider;
  }

  @Override
  public TicketStorageImpl get() {
    // Arguments follow the constructor's order: the StorIO provider, then the data mapper, then
    // the code mapper.
    return new TicketStorageImpl(
        storioSqliteProvider.get(),
        ticketDataMapperProvider.get(),
        ticketCodeMapperProvider.get());
  }

  /**
   * Static entry point that keeps the three providers unresolved until get().
   */
  public static TicketStorageImpl_Factory create(
      Provider<UserStorioSqliteProvider> storioSqliteProvider,
      Provider<TicketDataMapper> ticketDataMapperProvider,
      Provider<TicketCodeMapper> ticketCodeMapperProvider) {
    return new TicketStorageImpl_Factory(storioSqliteProvider, ticketDataMapperProvider, ticketCodeMapperProvider);
  }

  /**
   * Builds directly from resolved objects, bypassing the providers entirely.
   */
  public static TicketStorageImpl newInstance(UserStorioSqliteProvider storioSqliteProvider,
      TicketDataMapper ticketDataMapper, TicketCodeMapper ticketCodeMapper) {
    return new TicketStorageImpl(storioSqliteProvider, ticketDataMapper, ticketCodeMapper);
  }
}
