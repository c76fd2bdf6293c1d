/*
 * Produces a FavoritesStorage for Dagger from a FavoritesStorageImpl obtained through
 * storageProvider, by way of ApplicationModule.provideFavoritesStorage. Order within get() is
 * fixed: the provider runs before the module method, and the null check runs last on the module's
 * result.
 */
package com.zalvinia.bernwelcome.di.modules;

import com.zalvinia.bernwelcome.data.repository.user.FavoritesStorage;
import com.zalvinia.bernwelcome.data.storage_impl.FavoritesStorageImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each get() resolves the parameters first and then calls the module; any reuse comes from
 * scoping in the component, not from this class.
 */
public final class ApplicationModule_ProvideFavoritesStorageFactory implements Factory<FavoritesStorage> {
  /**
   * Module instance whose provideFavoritesStorage receives the storage implementation.
   */
  private final ApplicationModule module;

  /**
   * Yields the FavoritesStorageImpl handed to the module; called once per get().
   */
  private final Provider<FavoritesStorageImpl> storageProvider;

  public ApplicationModule_ProvideFavoritesStorageFactory(ApplicationModule module,
      Provider<FavoritesStorageImpl> storageProvider) {
    this.module = module;
    this.storageProvider = storageProvider;
  }

  @Override
  public FavoritesStorage get() {
    return provideFavoritesStorage(module, storageProvider.get());
  }

  /**
   * Same as calling the constructor with these arguments.
   */
  public static ApplicationModule_ProvideFavoritesStorageFactory create(ApplicationModule module,
      Provider<FavoritesStorageImpl> storageProvider) {
    return new ApplicationModule_ProvideFavoritesStorageFactory(module, storageProvider);
  }

  /**
   * Exposed statically so callers holding a module and a storage can skip the factory; a null
   * module result throws NullPointerException.
   */
  public static FavoritesStorage provideFavoritesStorage(ApplicationModule instance,
      FavoritesStorageImpl storage) {
    return Preconditions.checkNotNull(instance.provideFavoritesStorage(storage), "Cannot return null from a non-@Nullable @Provides method");
  }
}
