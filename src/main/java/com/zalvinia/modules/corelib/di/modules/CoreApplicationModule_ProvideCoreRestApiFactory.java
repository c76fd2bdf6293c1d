/*
 * Supplies a CoreRestApi by calling CoreApplicationModule.provideCoreRestApi with an Optional
 * custom API and a Lazy default API. The Optional is fetched on every get(). The default API is
 * constructed only if the module reads the Lazy, at most once per get(). A null result throws.
 */
package com.zalvinia.modules.corelib.di.modules;

import com.zalvinia.modules.corelib.data.net.CoreRestApi;
import com.google.common.base.Optional;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoreApplicationModule_ProvideCoreRestApiFactory implements Factory<CoreRestApi> {
  private final CoreApplicationModule module;

  /**
   * Asked for its Optional each time get() runs, whether or not the module uses the contents.
   */
  private final Provider<Optional<CoreRestApi>> customOptProvider;

  private final Provider<CoreRestApi> defaultLazyProvider;

  public CoreApplicationModule_ProvideCoreRestApiFactory(
      CoreApplicationModule module,
      Provider<Optional<CoreRestApi>> customOptProvider,
      Provider<CoreRestApi> defaultLazyProvider) {
    this.module = module;
    this.customOptProvider = customOptProvider;
    this.defaultLazyProvider = defaultLazyProvider;
  }

  @Override
  public CoreRestApi get() {
    // DoubleCheck.lazy defers the default provider and caches its first value for the rest of this
    // call only, so repeated get() calls may each build a default again.
    return provideCoreRestApi(module, customOptProvider.get(), DoubleCheck.lazy(defaultLazyProvider));
  }

  public static CoreApplicationModule_ProvideCoreRestApiFactory create(
      CoreApplicationModule module,
      Provider<Optional<CoreRestApi>> customOptProvider,
      Provider<CoreRestApi> defaultLazyProvider) {
    return new CoreApplicationModule_ProvideCoreRestApiFactory(module, customOptProvider, defaultLazyProvider);
  }

  public static CoreRestApi provideCoreRestApi(
      CoreApplicationModule instance, Optional<CoreRestApi> customOpt, Lazy<CoreRestApi> defaultLazy) {
    // A null return from the module method becomes a NullPointerException with the given message.
    return Preconditions.checkNotNull(
        instance.provideCoreRestApi(customOpt, defaultLazy), "Cannot return null from a non-@Nullable @Provides method");
  }
}
