/*
 * Dagger factory that exposes ApplicationModule.provideTicketStorage as a Factory<TicketStorage>.
 * get() takes a TicketStorageImpl from the injected provider and hands it, with the module, to the
 * static provideTicketStorage, which checks the result for null.
 */
package com.zalvinia.bernwelcome.di.modules;

import com.zalvinia.bernwelcome.data.repository.ticket.TicketStorage;
import com.zalvinia.bernwelcome.data.storage_impl.TicketStorageImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each get() resolves the parameters first and then calls the module; any reuse comes from
 * scoping in the component, not from this class.
 */
public final class ApplicationModule_ProvideTicketStorageFactory implements Factory<TicketStorage> {
  private final ApplicationModule module;

  /**
   * Queried once per get() call, so the module receives whatever instance this provider yields at
   * that moment.
   */
  private final Provider<TicketStorageImpl> storageProvider;

  public ApplicationModule_ProvideTicketStorageFactory(ApplicationModule module,
      Provider<TicketStorageImpl> storageProvider) {
    this.module = module;
    this.storageProvider = storageProvider;
  }

  @Override
  public TicketStorage get() {
    return provideTicketStorage(module, storageProvider.get());
  }

  public static ApplicationModule_ProvideTicketStorageFactory create(ApplicationModule module,
      Provider<TicketStorageImpl> storageProvider) {
    return new ApplicationModule_ProvideTicketStorageFactory(module, storageProvider);
  }

  public static TicketStorage provideTicketStorage(ApplicationModule instance,
      TicketStorageImpl storage) {
    // checkNotNull throws a NullPointerException with this message if the module returns null, so
    // get() never yields null.
    return Preconditions.checkNotNull(instance.provideTicketStorage(storage), "Cannot return null from a non-@Nullable @Provides method");
  }
}
