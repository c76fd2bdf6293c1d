/*
 * Supplies the default AppUpdateCache by asking its provider for an AppUpdateCacheImpl and passing
 * it to the module's defaultAppUpdateCache method. get() does this on every call with no caching
 * of its own, and the static method rejects a null result.
 */
package com.zalvinia.modules.corelib.di.modules;

import com.zalvinia.modules.corelib.data.app_update.cache.AppUpdateCache;
import com.zalvinia.modules.corelib.data.app_update.cache.AppUpdateCacheImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoreApplicationModule_DefaultAppUpdateCacheFactory implements Factory<AppUpdateCache> {
  private final CoreApplicationModule module;

  private final Provider<AppUpdateCacheImpl> defProvider;

  public CoreApplicationModule_DefaultAppUpdateCacheFactory(
      CoreApplicationModule module, Provider<AppUpdateCacheImpl> defProvider) {
    this.module = module;
    this.defProvider = defProvider;
  }

  @Override
  public AppUpdateCache get() {
    // defProvider is called again on each get(); whether that yields a new implementation depends
    // on how AppUpdateCacheImpl is scoped.
    return defaultAppUpdateCache(module, defProvider.get());
  }

  public static CoreApplicationModule_DefaultAppUpdateCacheFactory create(
      CoreApplicationModule module, Provider<AppUpdateCacheImpl> defProvider) {
    return new CoreApplicationModule_DefaultAppUpdateCacheFactory(module, defProvider);
  }

  public static AppUpdateCache defaultAppUpdateCache(
      CoreApplicationModule instance, AppUpdateCacheImpl def) {
    // Throws NullPointerException with this message if the module method returns null, which the
    // identity binding does only when handed null.
    return Preconditions.checkNotNull(
        instance.defaultAppUpdateCache(def), "Cannot return null from a non-@Nullable @Provides method");
  }
}
