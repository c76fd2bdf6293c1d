/*
 * Supplies InfoItemCache for Dagger. get() asks defProvider for an InfoItemCacheNodeImpl and
 * passes it to CoreApplicationModule.defaultInfoItemCache, and create() builds the factory from
 * the module and that provider. Nothing is cached here, so each get() calls the module again.
 */
package com.zalvinia.modules.corelib.di.modules;

import com.zalvinia.modules.corelib.data.info.cache.InfoItemCache;
import com.zalvinia.modules.corelib.data.info.cache.InfoItemCacheNodeImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoreApplicationModule_DefaultInfoItemCacheFactory implements Factory<InfoItemCache> {
  private final CoreApplicationModule module;

  /**
   * Holds the provider, not a value, so the implementation is fetched only when get() runs.
   */
  private final Provider<InfoItemCacheNodeImpl> defProvider;

  public CoreApplicationModule_DefaultInfoItemCacheFactory(
      CoreApplicationModule module,
      Provider<InfoItemCacheNodeImpl> defProvider) {
    this.module = module;
    this.defProvider = defProvider;
  }

  @Override
  public InfoItemCache get() {
    return defaultInfoItemCache(module, defProvider.get());
  }

  public static CoreApplicationModule_DefaultInfoItemCacheFactory create(
      CoreApplicationModule module,
      Provider<InfoItemCacheNodeImpl> defProvider) {
    return new CoreApplicationModule_DefaultInfoItemCacheFactory(module, defProvider);
  }

  public static InfoItemCache defaultInfoItemCache(
      CoreApplicationModule instance, InfoItemCacheNodeImpl def) {
    // Throws NullPointerException with this message if the module method returns null.
    return Preconditions.checkNotNull(
        instance.defaultInfoItemCache(def), "Cannot return null from a non-@Nullable @Provides method");
  }
}
