/*
 * Supplies ServicesCache for Dagger by passing the ServicesCacheImpl that defProvider returns to
 * CoreApplicationModule.defaultServicesCache. The static defaultServicesCache does the same with a
 * module and an implementation given directly.
 */
package com.zalvinia.modules.corelib.di.modules;

import com.zalvinia.modules.corelib.data.services.cache.ServicesCache;
import com.zalvinia.modules.corelib.data.services.cache.ServicesCacheImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoreApplicationModule_DefaultServicesCacheFactory implements Factory<ServicesCache> {
  private final CoreApplicationModule module;

  /**
   * A provider rather than an instance, so ServicesCacheImpl is fetched only on get().
   */
  private final Provider<ServicesCacheImpl> defProvider;

  public CoreApplicationModule_DefaultServicesCacheFactory(
      CoreApplicationModule module,
      Provider<ServicesCacheImpl> defProvider) {
    this.module = module;
    this.defProvider = defProvider;
  }

  @Override
  public ServicesCache get() {
    return defaultServicesCache(module, defProvider.get());
  }

  public static CoreApplicationModule_DefaultServicesCacheFactory create(
      CoreApplicationModule module,
      Provider<ServicesCacheImpl> defProvider) {
    return new CoreApplicationModule_DefaultServicesCacheFactory(module, defProvider);
  }

  public static ServicesCache defaultServicesCache(
      CoreApplicationModule instance, ServicesCacheImpl def) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        instance.defaultServicesCache(def), "Cannot return null from a non-@Nullable @Provides method");
  }
}
