/*
 * Provides a SearchStorage by feeding the SearchStorageImpl from storageProvider into
 * ApplicationModule.provideSearchStorage and null-checking the outcome. Construction only stores
 * references; no work happens until get().
 */
package com.zalvinia.bernwelcome.di.modules;

import com.zalvinia.bernwelcome.data.repository.search.SearchStorage;
import com.zalvinia.bernwelcome.data.storage_impl.SearchStorageImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each get() resolves the parameters first and then calls the module; any reuse comes from
 * scoping in the component, not from this class.
 */
public final class ApplicationModule_ProvideSearchStorageFactory implements Factory<SearchStorage> {
  /**
   * Module instance called on every get().
   */
  private final ApplicationModule module;

  /**
   * Source of SearchStorageImpl; queried before the module.
   */
  private final Provider<SearchStorageImpl> storageProvider;

  public ApplicationModule_ProvideSearchStorageFactory(ApplicationModule module,
      Provider<SearchStorageImpl> storageProvider) {
    this.module = module;
    this.storageProvider = storageProvider;
  }

  @Override
  public SearchStorage get() {
    return provideSearchStorage(module, storageProvider.get());
  }

  /**
   * Builds a factory from a module and a provider.
   */
  public static ApplicationModule_ProvideSearchStorageFactory create(ApplicationModule module,
      Provider<SearchStorageImpl> storageProvider) {
    return new ApplicationModule_ProvideSearchStorageFactory(module, storageProvider);
  }

  /**
   * Throws NullPointerException with the message below when the module returns null.
   */
  public static SearchStorage provideSearchStorage(ApplicationModule instance,
      SearchStorageImpl storage) {
    return Preconditions.checkNotNull(instance.provideSearchStorage(storage), "Cannot return null from a non-@Nullable @Provides method");
  }
}
