/*
 * Produces the selected AttachmentCache. On each get it reads the Optional of the @Custom cache,
 * wraps the default provider in a memoizing Lazy, and passes both to the module's
 * provideAttachmentCache. That module method returns the custom cache when present and the default
 * otherwise. The static helper then checks the result for null before returning it.
 */
package com.zalvinia.modules.attachmentslib.di.modules;

import com.zalvinia.modules.attachmentslib.data.cache.AttachmentCache;
import com.google.common.base.Optional;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AttachmentApplicationModule_ProvideAttachmentCacheFactory implements Factory<AttachmentCache> {
  private final AttachmentApplicationModule module;

  /**
   * Yields Optional.absent() when no custom cache is bound, and a present Optional otherwise.
   */
  private final Provider<Optional<AttachmentCache>> customOptProvider;

  /**
   * Source of the fallback cache; it is read only through the Lazy built in get.
   */
  private final Provider<AttachmentCache> defaultLazyProvider;

  public AttachmentApplicationModule_ProvideAttachmentCacheFactory(
      AttachmentApplicationModule module, Provider<Optional<AttachmentCache>> customOptProvider,
      Provider<AttachmentCache> defaultLazyProvider) {
    this.module = module;
    this.customOptProvider = customOptProvider;
    this.defaultLazyProvider = defaultLazyProvider;
  }

  @Override
  public AttachmentCache get() {
    // DoubleCheck.lazy remembers the first value it pulls, so repeated get calls on that Lazy
    // return one cache, but every call to this get builds a new Lazy.
    return provideAttachmentCache(module, customOptProvider.get(), DoubleCheck.lazy(defaultLazyProvider));
  }

  public static AttachmentApplicationModule_ProvideAttachmentCacheFactory create(
      AttachmentApplicationModule module, Provider<Optional<AttachmentCache>> customOptProvider,
      Provider<AttachmentCache> defaultLazyProvider) {
    return new AttachmentApplicationModule_ProvideAttachmentCacheFactory(module, customOptProvider, defaultLazyProvider);
  }

  public static AttachmentCache provideAttachmentCache(AttachmentApplicationModule instance,
      Optional<AttachmentCache> customOpt, Lazy<AttachmentCache> defaultLazy) {
    // The module method cannot yield null when both inputs are non-null, but the check still fails
    // with a NullPointerException if it does.
    return Preconditions.checkNotNull(instance.provideAttachmentCache(customOpt, defaultLazy), "Cannot return null from a non-@Nullable @Provides method");
  }
}
