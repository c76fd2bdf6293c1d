/*
 * Supplies a ContentCache by giving CoreApplicationModule.provideContentCache an Optional custom
 * cache, fetched on each call, and a Lazy default cache. A default is created only when the module
 * reads that Lazy, and whatever the module returns must not be null.
 */
package com.zalvinia.modules.corelib.di.modules;

import com.zalvinia.modules.corelib.data.content.cache.ContentCache;
import com.google.common.base.Optional;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoreApplicationModule_ProvideContentCacheFactory implements Factory<ContentCache> {
  private final CoreApplicationModule module;

  private final Provider<Optional<ContentCache>> customOptProvider;

  /**
   * Held as a plain provider and wrapped fresh on each get(), so that deferring the default never
   * builds it up front.
   */
  private final Provider<ContentCache> defaultLazyProvider;

  public CoreApplicationModule_ProvideContentCacheFactory(
      CoreApplicationModule module,
      Provider<Optional<ContentCache>> customOptProvider,
      Provider<ContentCache> defaultLazyProvider) {
    this.module = module;
    this.customOptProvider = customOptProvider;
    this.defaultLazyProvider = defaultLazyProvider;
  }

  @Override
  public ContentCache get() {
    // If the module reads the Lazy twice within this call, DoubleCheck gives back the same default
    // instance both times and the provider runs only once. A later get() starts with a new, empty
    // Lazy.
    return provideContentCache(module, customOptProvider.get(), DoubleCheck.lazy(defaultLazyProvider));
  }

  public static CoreApplicationModule_ProvideContentCacheFactory create(
      CoreApplicationModule module,
      Provider<Optional<ContentCache>> customOptProvider,
      Provider<ContentCache> defaultLazyProvider) {
    return new CoreApplicationModule_ProvideContentCacheFactory(module, customOptProvider, defaultLazyProvider);
  }

  /**
   * Static form used with arguments that are already resolved. A null result becomes a
   * NullPointerException with the given message.
   */
  public static ContentCache provideContentCache(
      CoreApplicationModule instance, Optional<ContentCache> customOpt, Lazy<ContentCache> defaultLazy) {
    return Preconditions.checkNotNull(
        instance.provideContentCache(customOpt, defaultLazy), "Cannot return null from a non-@Nullable @Provides method");
  }
}
