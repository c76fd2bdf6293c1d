/*
 * Supplies a TicketRepository by resolving a TicketRepositoryImpl through repositoryProvider and
 * handing it to ApplicationModule.provideTicketRepository. get() returns the module's result only
 * after checkNotNull accepts it; a null throws instead.
 */
package com.zalvinia.bernwelcome.di.modules;

import com.zalvinia.bernwelcome.data.repository.ticket.TicketRepositoryImpl;
import com.zalvinia.bernwelcome.domain.repository.TicketRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each get() resolves the parameters first and then calls the module; any reuse comes from
 * scoping in the component, not from this class.
 */
public final class ApplicationModule_ProvideTicketRepositoryFactory implements Factory<TicketRepository> {
  /**
   * Module consulted on each get().
   */
  private final ApplicationModule module;

  /**
   * Provider for the TicketRepositoryImpl argument.
   */
  private final Provider<TicketRepositoryImpl> repositoryProvider;

  public ApplicationModule_ProvideTicketRepositoryFactory(ApplicationModule module,
      Provider<TicketRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TicketRepository get() {
    return provideTicketRepository(module, repositoryProvider.get());
  }

  /**
   * Builds the factory; arguments stored as given.
   */
  public static ApplicationModule_ProvideTicketRepositoryFactory create(ApplicationModule module,
      Provider<TicketRepositoryImpl> repositoryProvider) {
    return new ApplicationModule_ProvideTicketRepositoryFactory(module, repositoryProvider);
  }

  /**
   * Usable without a factory; same NullPointerException on a null module result.
   */
  public static TicketRepository provideTicketRepository(ApplicationModule instance,
      TicketRepositoryImpl repository) {
    return Preconditions.checkNotNull(instance.provideTicketRepository(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
