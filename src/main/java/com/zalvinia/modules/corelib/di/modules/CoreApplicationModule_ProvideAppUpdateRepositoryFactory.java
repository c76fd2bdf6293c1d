/*
 * Supplies an AppUpdateRepository. It collects an Optional custom repository from one provider and
 * wraps a second provider in a Lazy default, then lets
 * CoreApplicationModule.provideAppUpdateRepository turn the pair into the result. Because the
 * default sits behind a Lazy, the default repository is only constructed if the module method
 * calls get() on it.
 */
package com.zalvinia.modules.corelib.di.modules;

import com.zalvinia.modules.corelib.domain.app_update.AppUpdateRepository;
import com.google.common.base.Optional;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoreApplicationModule_ProvideAppUpdateRepositoryFactory implements Factory<AppUpdateRepository> {
  private final CoreApplicationModule module;

  /**
   * Queried on every get(), so anything it needs in order to build the Optional is resolved each
   * time this factory is used.
   */
  private final Provider<Optional<AppUpdateRepository>> customOptProvider;

  /**
   * This provider is never called directly here. It only reaches the module wrapped in a Lazy.
   */
  private final Provider<AppUpdateRepository> defaultLazyProvider;

  public CoreApplicationModule_ProvideAppUpdateRepositoryFactory(
      CoreApplicationModule module,
      Provider<Optional<AppUpdateRepository>> customOptProvider,
      Provider<AppUpdateRepository> defaultLazyProvider) {
    this.module = module;
    this.customOptProvider = customOptProvider;
    this.defaultLazyProvider = defaultLazyProvider;
  }

  @Override
  public AppUpdateRepository get() {
    // The Optional is fetched before the Lazy is made, and both arguments are ready before the
    // module runs. The Lazy caches its first value only for the duration of this one call.
    return provideAppUpdateRepository(module, customOptProvider.get(), DoubleCheck.lazy(defaultLazyProvider));
  }

  public static CoreApplicationModule_ProvideAppUpdateRepositoryFactory create(
      CoreApplicationModule module,
      Provider<Optional<AppUpdateRepository>> customOptProvider,
      Provider<AppUpdateRepository> defaultLazyProvider) {
    return new CoreApplicationModule_ProvideAppUpdateRepositoryFactory(module, customOptProvider, defaultLazyProvider);
  }

  public static AppUpdateRepository provideAppUpdateRepository(
      CoreApplicationModule instance, Optional<AppUpdateRepository> customOpt, Lazy<AppUpdateRepository> defaultLazy) {
    // The module method must return a non-null repository, or checkNotNull throws a
    // NullPointerException with the given message.
    return Preconditions.checkNotNull(
        instance.provideAppUpdateRepository(customOpt, defaultLazy), "Cannot return null from a non-@Nullable @Provides method");
  }
}
