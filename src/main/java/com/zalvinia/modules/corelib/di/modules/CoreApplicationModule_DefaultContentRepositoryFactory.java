/*
 * Supplies the default ContentRepository: each get() pulls a ContentRepositoryImpl from
 * defProvider and hands it to the module's defaultContentRepository method, which returns it as
 * the interface type. A null result from that method is turned into a NullPointerException instead
 * of being returned.
 */
package com.zalvinia.modules.corelib.di.modules;

import com.zalvinia.modules.corelib.data.content.ContentRepositoryImpl;
import com.zalvinia.modules.corelib.domain.content.ContentRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoreApplicationModule_DefaultContentRepositoryFactory
    implements Factory<ContentRepository> {
  private final CoreApplicationModule module;

  private final Provider<ContentRepositoryImpl> defProvider;

  public CoreApplicationModule_DefaultContentRepositoryFactory(
      CoreApplicationModule module, Provider<ContentRepositoryImpl> defProvider) {
    this.module = module;
    this.defProvider = defProvider;
  }

  @Override
  public ContentRepository get() {
    // This delegates to the static method, so calling get() and calling defaultContentRepository
    // directly with the same arguments give the same result.
    return defaultContentRepository(module, defProvider.get());
  }

  public static CoreApplicationModule_DefaultContentRepositoryFactory create(
      CoreApplicationModule module, Provider<ContentRepositoryImpl> defProvider) {
    return new CoreApplicationModule_DefaultContentRepositoryFactory(module, defProvider);
  }

  public static ContentRepository defaultContentRepository(
      CoreApplicationModule instance, ContentRepositoryImpl def) {
    // The check covers only the module's return value, which here is the implementation passed in.
    return Preconditions.checkNotNull(
        instance.defaultContentRepository(def), "Cannot return null from a non-@Nullable @Provides method");
  }
}
