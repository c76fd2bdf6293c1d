/*
 * Builds TicketRepositoryImpl from providers for the API, storage and mapper, asking each provider
 * for an instance on every get call.
 */
package com.zalvinia.bernwelcome.data.repository.ticket;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TicketRepositoryImpl_Factory implements Factory<TicketRepositoryImpl> {
  private final Provider<TicketApi> apiProvider;

  private final Provider<TicketStorage> storageProvider;

  private final Provider<TicketMapper> mapperProvider;

  public TicketRepositoryImpl_Factory(
      Provider<TicketApi> apiProvider,
      Provider<TicketStorage> storageProvider,
      Provider<TicketMapper> mapperProvider) {
    this.apiProvider = apiProvider;
    this.storageProvider = storageProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public TicketRepositoryImpl get() {
    // Each call makes a new repository, and with it a new reload subject and a new clock, so
    // sharing one repository depends on how this factory is scoped where it is used.
    return new TicketRepositoryImpl(apiProvider.get(), storageProvider.get(), mapperProvider.get());
  }

  public static TicketRepositoryImpl_Factory create(
      Provider<TicketApi> apiProvider,
      Provider<TicketStorage> storageProvider,
      Provider<TicketMapper> mapperProvider) {
    return new TicketRepositoryImpl_Factory(apiProvider, storageProvider, mapperProvider);
  }

  public static TicketRepositoryImpl newInstance(TicketApi api, TicketStorage storage, Object mapper) {
    return new TicketRepositoryImpl(api, storage, (TicketMapper) mapper);
  }
}
