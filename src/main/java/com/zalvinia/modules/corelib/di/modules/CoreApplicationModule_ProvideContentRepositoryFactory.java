/*
 * Supplies a ContentRepository by pairing an Optional custom repository with a Lazy default and
 * letting CoreApplicationModule.provideContentRepository produce the result. The Optional provider
 * is called on every get(). The default provider runs at most once per get(), and only if the
 * module reads the Lazy. A null from the module is rejected.
 */
package com.zalvinia.modules.corelib.di.modules;

import com.zalvinia.modules.corelib.domain.content.ContentRepository;
import com.google.common.base.Optional;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoreApplicationModule_ProvideContentRepositoryFactory implements Factory<ContentRepository> {
  private final CoreApplicationModule module;

  /**
   * Its Optional is fetched eagerly on each get(). An empty Optional still reaches the module,
   * which then decides what to return.
   */
  private final Provider<Optional<ContentRepository>> customOptProvider;

  private final Provider<ContentRepository> defaultLazyProvider;

  public CoreApplicationModule_ProvideContentRepositoryFactory(
      CoreApplicationModule module,
      Provider<Optional<ContentRepository>> customOptProvider,
      Provider<ContentRepository> defaultLazyProvider) {
    this.module = module;
    this.customOptProvider = customOptProvider;
    this.defaultLazyProvider = defaultLazyProvider;
  }

  @Override
  public ContentRepository get() {
    // The wrapping happens per call: building the DoubleCheck Lazy costs nothing until get() is
    // called on it, and its cached value is not kept once this call returns.
    return provideContentRepository(module, customOptProvider.get(), DoubleCheck.lazy(defaultLazyProvider));
  }

  public static CoreApplicationModule_ProvideContentRepositoryFactory create(
      CoreApplicationModule module,
      Provider<Optional<ContentRepository>> customOptProvider,
      Provider<ContentRepository> defaultLazyProvider) {
    return new CoreApplicationModule_ProvideContentRepositoryFactory(module, customOptProvider, defaultLazyProvider);
  }

  /**
   * The result is checked with checkNotNull, so a null repository fails here with a
   * NullPointerException and the given message.
   */
  public static ContentRepository provideContentRepository(
      CoreApplicationModule instance, Optional<ContentRepository> customOpt, Lazy<ContentRepository> defaultLazy) {
    return Preconditions.checkNotNull(
        instance.provideContentRepository(customOpt, defaultLazy), "Cannot return null from a non-@Nullable @Provides method");
  }
}
