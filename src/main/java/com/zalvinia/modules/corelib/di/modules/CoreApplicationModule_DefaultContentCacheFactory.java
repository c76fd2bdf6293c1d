/*
 * Supplies the default ContentCache by taking a ContentCacheNodeImpl from defProvider and passing
 * it through the module's defaultContentCache method on every get(). The static method adds a null
 * check and can be called directly with an existing module and implementation.
 */
package com.zalvinia.modules.corelib.di.modules;

import com.zalvinia.modules.corelib.data.content.cache.ContentCache;
import com.zalvinia.modules.corelib.data.content.cache.ContentCacheNodeImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoreApplicationModule_DefaultContentCacheFactory
    implements Factory<ContentCache> {
  private final CoreApplicationModule module;

  private final Provider<ContentCacheNodeImpl> defProvider;

  public CoreApplicationModule_DefaultContentCacheFactory(
      CoreApplicationModule module, Provider<ContentCacheNodeImpl> defProvider) {
    this.module = module;
    this.defProvider = defProvider;
  }

  @Override
  public ContentCache get() {
    // No result is stored between calls; any sharing of the instance comes from the scope of
    // ContentCacheNodeImpl or of the caller.
    return defaultContentCache(module, defProvider.get());
  }

  public static CoreApplicationModule_DefaultContentCacheFactory create(
      CoreApplicationModule module, Provider<ContentCacheNodeImpl> defProvider) {
    return new CoreApplicationModule_DefaultContentCacheFactory(module, defProvider);
  }

  public static ContentCache defaultContentCache(
      CoreApplicationModule instance, ContentCacheNodeImpl def) {
    // Throws NullPointerException with the given message if the module method returns null.
    return Preconditions.checkNotNull(
        instance.defaultContentCache(def), "Cannot return null from a non-@Nullable @Provides method");
  }
}
