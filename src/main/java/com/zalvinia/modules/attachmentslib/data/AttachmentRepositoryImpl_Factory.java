/*
 * Dagger Factory for AttachmentRepositoryImpl, holding one Provider for the cache and one for the
 * mapper.
 */
package com.zalvinia.modules.attachmentslib.data;

import com.zalvinia.modules.attachmentslib.data.cache.AttachmentCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AttachmentRepositoryImpl_Factory implements Factory<AttachmentRepositoryImpl> {
  private final Provider<AttachmentCache> cacheProvider;

  private final Provider<AttachmentModelMapper> mapperProvider;

  public AttachmentRepositoryImpl_Factory(
      Provider<AttachmentCache> cacheProvider, Provider<AttachmentModelMapper> mapperProvider) {
    this.cacheProvider = cacheProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public AttachmentRepositoryImpl get() {
    // Both providers are asked on every get, so the repository receives whatever instances they
    // return at that moment; this factory keeps none.
    return new AttachmentRepositoryImpl(cacheProvider.get(), mapperProvider.get());
  }

  /**
   * create only stores the providers; newInstance skips them and takes ready instances.
   */
  public static AttachmentRepositoryImpl_Factory create(
      Provider<AttachmentCache> cacheProvider, Provider<AttachmentModelMapper> mapperProvider) {
    return new AttachmentRepositoryImpl_Factory(cacheProvider, mapperProvider);
  }

  public static AttachmentRepositoryImpl newInstance(
      AttachmentCache cache, AttachmentModelMapper mapper) {
    return new AttachmentRepositoryImpl(cache, mapper);
  }
}
