/*
 * Supplies a ServicesRepository by giving CoreApplicationModule.provideServicesRepository an
 * Optional custom repository and a Lazy default repository. On every get(), the Optional is
 * resolved right away. The default repository is constructed only if the module reads the Lazy,
 * and then at most once per call. The module's result is checked for null.
 */
package com.zalvinia.modules.corelib.di.modules;

import com.zalvinia.modules.corelib.domain.services.ServicesRepository;
import com.google.common.base.Optional;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoreApplicationModule_ProvideServicesRepositoryFactory implements Factory<ServicesRepository> {
  private final CoreApplicationModule module;

  /**
   * Called on each get(). An empty Optional is still passed to the module rather than being
   * skipped.
   */
  private final Provider<Optional<ServicesRepository>> customOptProvider;

  /**
   * Used only through DoubleCheck.lazy, so its get() runs only when the module reads the Lazy.
   */
  private final Provider<ServicesRepository> defaultLazyProvider;

  public CoreApplicationModule_ProvideServicesRepositoryFactory(
      CoreApplicationModule module,
      Provider<Optional<ServicesRepository>> customOptProvider,
      Provider<ServicesRepository> defaultLazyProvider) {
    this.module = module;
    this.customOptProvider = customOptProvider;
    this.defaultLazyProvider = defaultLazyProvider;
  }

  @Override
  public ServicesRepository get() {
    // The Optional is fetched and the Lazy built before the module runs. Reading the Lazy again
    // within this call returns the cached default.
    return provideServicesRepository(module, customOptProvider.get(), DoubleCheck.lazy(defaultLazyProvider));
  }

  public static CoreApplicationModule_ProvideServicesRepositoryFactory create(
      CoreApplicationModule module,
      Provider<Optional<ServicesRepository>> customOptProvider,
      Provider<ServicesRepository> defaultLazyProvider) {
    return new CoreApplicationModule_ProvideServicesRepositoryFactory(module, customOptProvider, defaultLazyProvider);
  }

  /**
   * A null result from the module raises a NullPointerException with the given message.
   */
  public static ServicesRepository provideServicesRepository(
      CoreApplicationModule instance, Optional<ServicesRepository> customOpt, Lazy<ServicesRepository> defaultLazy) {
    return Preconditions.checkNotNull(
        instance.provideServicesRepository(customOpt, defaultLazy), "Cannot return null from a non-@Nullable @Provides method");
  }
}
