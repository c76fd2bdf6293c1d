/*
 * Supplies the @Default AttachmentCache by taking an AttachmentCacheNodeImpl from its provider and
 * passing it through the module's defaultAttachmentCache method. The static create builds the
 * factory from a module and that provider. Each get then pulls the dependency and routes it
 * through the static helper, which calls the module and rejects a null result.
 */
package com.zalvinia.modules.attachmentslib.di.modules;

import com.zalvinia.modules.attachmentslib.data.cache.AttachmentCache;
import com.zalvinia.modules.attachmentslib.data.cache.AttachmentCacheNodeImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AttachmentApplicationModule_DefaultAttachmentCacheFactory implements Factory<AttachmentCache> {
  private final AttachmentApplicationModule module;

  private final Provider<AttachmentCacheNodeImpl> attachmentCacheProvider;

  public AttachmentApplicationModule_DefaultAttachmentCacheFactory(
      AttachmentApplicationModule module,
      Provider<AttachmentCacheNodeImpl> attachmentCacheProvider) {
    this.module = module;
    this.attachmentCacheProvider = attachmentCacheProvider;
  }

  @Override
  public AttachmentCache get() {
    // Nothing is cached here: every get asks the provider again, so whether callers share one
    // cache depends on that provider and on the scope of the caller.
    return defaultAttachmentCache(module, attachmentCacheProvider.get());
  }

  public static AttachmentApplicationModule_DefaultAttachmentCacheFactory create(
      AttachmentApplicationModule module,
      Provider<AttachmentCacheNodeImpl> attachmentCacheProvider) {
    return new AttachmentApplicationModule_DefaultAttachmentCacheFactory(module, attachmentCacheProvider);
  }

  public static AttachmentCache defaultAttachmentCache(AttachmentApplicationModule instance,
      AttachmentCacheNodeImpl attachmentCache) {
    // A null from the module method turns into a NullPointerException with this message rather
    // than entering the graph.
    return Preconditions.checkNotNull(instance.defaultAttachmentCache(attachmentCache), "Cannot return null from a non-@Nullable @Provides method");
  }
}
