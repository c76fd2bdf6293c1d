/*
 * Produces a PreferencesStorage from the PreferencesStorageImpl returned by storageProvider,
 * routed through ApplicationModule.providePreferencesStorage. Each get() repeats the provider call
 * and the module call; the null check on the module's result is the last step.
 */
package com.zalvinia.bernwelcome.di.modules;

import com.zalvinia.bernwelcome.data.repository.preferences.PreferencesStorage;
import com.zalvinia.bernwelcome.data.storage_impl.PreferencesStorageImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each get() resolves the parameters first and then calls the module; any reuse comes from
 * scoping in the component, not from this class.
 */
public final class ApplicationModule_ProvidePreferencesStorageFactory implements Factory<PreferencesStorage> {
  /**
   * Module that receives the storage implementation.
   */
  private final ApplicationModule module;

  /**
   * Supplies PreferencesStorageImpl, one call per get().
   */
  private final Provider<PreferencesStorageImpl> storageProvider;

  public ApplicationModule_ProvidePreferencesStorageFactory(ApplicationModule module,
      Provider<PreferencesStorageImpl> storageProvider) {
    this.module = module;
    this.storageProvider = storageProvider;
  }

  @Override
  public PreferencesStorage get() {
    return providePreferencesStorage(module, storageProvider.get());
  }

  /**
   * Static constructor wrapper.
   */
  public static ApplicationModule_ProvidePreferencesStorageFactory create(ApplicationModule module,
      Provider<PreferencesStorageImpl> storageProvider) {
    return new ApplicationModule_ProvidePreferencesStorageFactory(module, storageProvider);
  }

  /**
   * Throws NullPointerException carrying the message below if the module gives back null.
   */
  public static PreferencesStorage providePreferencesStorage(ApplicationModule instance,
      PreferencesStorageImpl storage) {
    return Preconditions.checkNotNull(instance.providePreferencesStorage(storage), "Cannot return null from a non-@Nullable @Provides method");
  }
}
