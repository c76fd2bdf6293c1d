/*
 * Hands Dagger an InfoItemRepository. get() fetches an InfoItemRepositoryImpl from defProvider and
 * returns what CoreApplicationModule.defaultInfoItemRepository makes of it. The static
 * defaultInfoItemRepository lets a caller run that step with its own module and implementation.
 */
package com.zalvinia.modules.corelib.di.modules;

import com.zalvinia.modules.corelib.data.info.InfoItemRepositoryImpl;
import com.zalvinia.modules.corelib.domain.info.InfoItemRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoreApplicationModule_DefaultInfoItemRepositoryFactory implements Factory<InfoItemRepository> {
  private final CoreApplicationModule module;

  private final Provider<InfoItemRepositoryImpl> defProvider;

  public CoreApplicationModule_DefaultInfoItemRepositoryFactory(
      CoreApplicationModule module,
      Provider<InfoItemRepositoryImpl> defProvider) {
    this.module = module;
    this.defProvider = defProvider;
  }

  @Override
  public InfoItemRepository get() {
    // No result is kept, so every call goes through the provider and the module again.
    return defaultInfoItemRepository(module, defProvider.get());
  }

  public static CoreApplicationModule_DefaultInfoItemRepositoryFactory create(
      CoreApplicationModule module,
      Provider<InfoItemRepositoryImpl> defProvider) {
    return new CoreApplicationModule_DefaultInfoItemRepositoryFactory(module, defProvider);
  }

  public static InfoItemRepository defaultInfoItemRepository(
      CoreApplicationModule instance, InfoItemRepositoryImpl def) {
    // A null result from the module method throws NullPointerException here instead of reaching
    // the caller.
    return Preconditions.checkNotNull(
        instance.defaultInfoItemRepository(def), "Cannot return null from a non-@Nullable @Provides method");
  }
}
