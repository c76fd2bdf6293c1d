/*
 * Supplies TicketInteractor instances to Dagger. get resolves the TicketRepository provider each
 * time and builds a new interactor. create only stores the provider, and newInstance builds from a
 * repository passed in.
 */
package com.zalvinia.bernwelcome.domain.interactor;

import com.zalvinia.bernwelcome.domain.repository.TicketRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TicketInteractor_Factory implements Factory<TicketInteractor> {
  private final Provider<TicketRepository> repositoryProvider;

  public TicketInteractor_Factory(Provider<TicketRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TicketInteractor get() {
    // No caching: every call returns a new interactor.
    return new TicketInteractor(repositoryProvider.get());
  }

  public static TicketInteractor_Factory create(Provider<TicketRepository> repositoryProvider) {
    return new TicketInteractor_Factory(repositoryProvider);
  }

  public static TicketInteractor newInstance(TicketRepository repository) {
    return new TicketInteractor(repository);
  }
}
