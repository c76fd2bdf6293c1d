/*
 * Provides a UserDataRepository by handing CoreApplicationModule.provideUserDataRepository two
 * things: the current Optional of a custom repository and a Lazy over the default one. The
 * optional provider is queried on every get(), but the default is built only if the module asks
 * the Lazy for it. The static provideUserDataRepository does the same work and refuses a null
 * return.
 */
package com.zalvinia.modules.corelib.di.modules;

import com.zalvinia.modules.corelib.domain.userdata.UserDataRepository;
import com.google.common.base.Optional;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoreApplicationModule_ProvideUserDataRepositoryFactory implements Factory<UserDataRepository> {
  private final CoreApplicationModule module;

  private final Provider<Optional<UserDataRepository>> customOptProvider;

  private final Provider<UserDataRepository> defaultLazyProvider;

  public CoreApplicationModule_ProvideUserDataRepositoryFactory(
      CoreApplicationModule module,
      Provider<Optional<UserDataRepository>> customOptProvider,
      Provider<UserDataRepository> defaultLazyProvider) {
    this.module = module;
    this.customOptProvider = customOptProvider;
    this.defaultLazyProvider = defaultLazyProvider;
  }

  @Override
  public UserDataRepository get() {
    // A fresh DoubleCheck Lazy is made per call, so a default built during one get() is not reused
    // by the next through this Lazy.
    return provideUserDataRepository(module, customOptProvider.get(), DoubleCheck.lazy(defaultLazyProvider));
  }

  public static CoreApplicationModule_ProvideUserDataRepositoryFactory create(
      CoreApplicationModule module,
      Provider<Optional<UserDataRepository>> customOptProvider,
      Provider<UserDataRepository> defaultLazyProvider) {
    return new CoreApplicationModule_ProvideUserDataRepositoryFactory(module, customOptProvider, defaultLazyProvider);
  }

  public static UserDataRepository provideUserDataRepository(
      CoreApplicationModule instance, Optional<UserDataRepository> customOpt, Lazy<UserDataRepository> defaultLazy) {
    // If the module method returns null, checkNotNull throws a NullPointerException carrying the
    // message, instead of letting null reach injected fields.
    return Preconditions.checkNotNull(instance.provideUserDataRepository(customOpt, defaultLazy), "Cannot return null from a non-@Nullable @Provides method");
  }
}
