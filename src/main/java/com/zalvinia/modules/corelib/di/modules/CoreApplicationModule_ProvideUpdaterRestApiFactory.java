/*
 * Supplies an UpdaterRestApi to the injection graph by calling
 * CoreApplicationModule.provideUpdaterRestApi with an optional custom instance and a deferred
 * default. On each get() the optional is read at once from its provider, while the default
 * provider is only wrapped in a memoizing Lazy. The module decides which of the two to return, and
 * a null result is turned into an exception.
 */
package com.zalvinia.modules.corelib.di.modules;

import com.zalvinia.modules.corelib.data.net.UpdaterRestApi;
import com.google.common.base.Optional;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoreApplicationModule_ProvideUpdaterRestApiFactory implements Factory<UpdaterRestApi> {
  private final CoreApplicationModule module;

  private final Provider<Optional<UpdaterRestApi>> customOptProvider;

  private final Provider<UpdaterRestApi> defaultLazyProvider;

  public CoreApplicationModule_ProvideUpdaterRestApiFactory(
      CoreApplicationModule module,
      Provider<Optional<UpdaterRestApi>> customOptProvider,
      Provider<UpdaterRestApi> defaultLazyProvider) {
    this.module = module;
    this.customOptProvider = customOptProvider;
    this.defaultLazyProvider = defaultLazyProvider;
  }

  @Override
  public UpdaterRestApi get() {
    // The default provider runs only if the module calls get() on the Lazy. Because a new Lazy is
    // built on every call, memoizing holds per call and not across calls.
    return provideUpdaterRestApi(module, customOptProvider.get(), DoubleCheck.lazy(defaultLazyProvider));
  }

  public static CoreApplicationModule_ProvideUpdaterRestApiFactory create(
      CoreApplicationModule module,
      Provider<Optional<UpdaterRestApi>> customOptProvider,
      Provider<UpdaterRestApi> defaultLazyProvider) {
    return new CoreApplicationModule_ProvideUpdaterRestApiFactory(module, customOptProvider, defaultLazyProvider);
  }

  public static UpdaterRestApi provideUpdaterRestApi(
      CoreApplicationModule instance, Optional<UpdaterRestApi> customOpt, Lazy<UpdaterRestApi> defaultLazy) {
    // Preconditions.checkNotNull throws a NullPointerException with this message when the module
    // returns null, so neither get() nor this static method ever hands out null.
    return Preconditions.checkNotNull(instance.provideUpdaterRestApi(customOpt, defaultLazy), "Cannot return null from a non-@Nullable @Provides method");
  }
}
