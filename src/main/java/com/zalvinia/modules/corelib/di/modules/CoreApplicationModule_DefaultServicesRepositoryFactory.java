/*
 * Supplies ServicesRepository for Dagger. get() fetches a ServicesRepositoryImpl from defProvider
 * and returns the result of CoreApplicationModule.defaultServicesRepository for it. create() and
 * the constructor store the module and the provider without calling either.
 */
package com.zalvinia.modules.corelib.di.modules;

import com.zalvinia.modules.corelib.data.services.ServicesRepositoryImpl;
import com.zalvinia.modules.corelib.domain.services.ServicesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoreApplicationModule_DefaultServicesRepositoryFactory implements Factory<ServicesRepository> {
  private final CoreApplicationModule module;

  private final Provider<ServicesRepositoryImpl> defProvider;

  public CoreApplicationModule_DefaultServicesRepositoryFactory(
      CoreApplicationModule module,
      Provider<ServicesRepositoryImpl> defProvider) {
    this.module = module;
    this.defProvider = defProvider;
  }

  @Override
  public ServicesRepository get() {
    // Each call runs the provider and the module method again, since no result is kept here.
    return defaultServicesRepository(module, defProvider.get());
  }

  public static CoreApplicationModule_DefaultServicesRepositoryFactory create(
      CoreApplicationModule module,
      Provider<ServicesRepositoryImpl> defProvider) {
    return new CoreApplicationModule_DefaultServicesRepositoryFactory(module, defProvider);
  }

  public static ServicesRepository defaultServicesRepository(
      CoreApplicationModule instance, ServicesRepositoryImpl def) {
    // A null return from the module method throws NullPointerException here with this message.
    return Preconditions.checkNotNull(
        instance.defaultServicesRepository(def), "Cannot return null from a non-@Nullable @Provides method");
  }
}
