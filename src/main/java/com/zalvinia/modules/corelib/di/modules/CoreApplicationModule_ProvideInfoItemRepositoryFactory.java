/*
 * Supplies an InfoItemRepository by giving CoreApplicationModule.provideInfoItemRepository an
 * Optional custom repository and a Lazy default repository. On each get(), the Optional provider
 * runs straight away, while the default provider runs only if the module reads the Lazy, and then
 * at most once. A null result from the module is turned into an exception.
 */
package com.zalvinia.modules.corelib.di.modules;

import com.zalvinia.modules.corelib.domain.info.InfoItemRepository;
import com.google.common.base.Optional;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoreApplicationModule_ProvideInfoItemRepositoryFactory implements Factory<InfoItemRepository> {
  private final CoreApplicationModule module;

  /**
   * Fetched once per get(). The module receives whatever Optional this provider produces,
   * including an empty one.
   */
  private final Provider<Optional<InfoItemRepository>> customRepoOptProvider;

  /**
   * Wrapped in a new DoubleCheck Lazy on each get(), so the default's cached instance does not
   * outlive that call.
   */
  private final Provider<InfoItemRepository> defaultRepoLazyProvider;

  public CoreApplicationModule_ProvideInfoItemRepositoryFactory(
      CoreApplicationModule module,
      Provider<Optional<InfoItemRepository>> customRepoOptProvider,
      Provider<InfoItemRepository> defaultRepoLazyProvider) {
    this.module = module;
    this.customRepoOptProvider = customRepoOptProvider;
    this.defaultRepoLazyProvider = defaultRepoLazyProvider;
  }

  @Override
  public InfoItemRepository get() {
    // Both arguments are prepared before the module runs. Only the Optional fetch has an immediate
    // cost, while the Lazy stays unresolved until read.
    return provideInfoItemRepository(module, customRepoOptProvider.get(), DoubleCheck.lazy(defaultRepoLazyProvider));
  }

  public static CoreApplicationModule_ProvideInfoItemRepositoryFactory create(
      CoreApplicationModule module,
      Provider<Optional<InfoItemRepository>> customRepoOptProvider,
      Provider<InfoItemRepository> defaultRepoLazyProvider) {
    return new CoreApplicationModule_ProvideInfoItemRepositoryFactory(module, customRepoOptProvider, defaultRepoLazyProvider);
  }

  /**
   * The module's return value must not be null, or checkNotNull throws a NullPointerException with
   * the given message.
   */
  public static InfoItemRepository provideInfoItemRepository(
      CoreApplicationModule instance, Optional<InfoItemRepository> customRepoOpt, Lazy<InfoItemRepository> defaultRepoLazy) {
    return Preconditions.checkNotNull(
        instance.provideInfoItemRepository(customRepoOpt, defaultRepoLazy), "Cannot return null from a non-@Nullable @Provides method");
  }
}
