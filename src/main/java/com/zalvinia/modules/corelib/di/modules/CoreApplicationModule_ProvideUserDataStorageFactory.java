/*
 * Produces a UserDataStorage for the dependency graph through
 * CoreApplicationModule.provideUserDataStorage, which receives the optional custom storage and a
 * lazily resolved default. Each get() fetches the Optional eagerly and wraps the default provider
 * in a DoubleCheck Lazy, so the default is created only if the module reads it. A null result from
 * the module fails fast.
 */
package com.zalvinia.modules.corelib.di.modules;

import com.zalvinia.modules.corelib.data.userdata.storage.UserDataStorage;
import com.google.common.base.Optional;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoreApplicationModule_ProvideUserDataStorageFactory implements Factory<UserDataStorage> {
  private final CoreApplicationModule module;

  private final Provider<Optional<UserDataStorage>> customOptProvider;

  private final Provider<UserDataStorage> defaultLazyProvider;

  public CoreApplicationModule_ProvideUserDataStorageFactory(
      CoreApplicationModule module,
      Provider<Optional<UserDataStorage>> customOptProvider,
      Provider<UserDataStorage> defaultLazyProvider) {
    this.module = module;
    this.customOptProvider = customOptProvider;
    this.defaultLazyProvider = defaultLazyProvider;
  }

  @Override
  public UserDataStorage get() {
    // The custom Optional is resolved before the module runs, while the default stays unresolved
    // unless the module calls the Lazy's get().
    return provideUserDataStorage(module, customOptProvider.get(), DoubleCheck.lazy(defaultLazyProvider));
  }

  public static CoreApplicationModule_ProvideUserDataStorageFactory create(
      CoreApplicationModule module,
      Provider<Optional<UserDataStorage>> customOptProvider,
      Provider<UserDataStorage> defaultLazyProvider) {
    return new CoreApplicationModule_ProvideUserDataStorageFactory(module, customOptProvider, defaultLazyProvider);
  }

  public static UserDataStorage provideUserDataStorage(
      CoreApplicationModule instance, Optional<UserDataStorage> customOpt, Lazy<UserDataStorage> defaultLazy) {
    // A null return from the module becomes a NullPointerException with this message, so no caller
    // of get() or this method receives null.
    return Preconditions.checkNotNull(instance.provideUserDataStorage(customOpt, defaultLazy), "Cannot return null from a non-@Nullable @Provides method");
  }
}
