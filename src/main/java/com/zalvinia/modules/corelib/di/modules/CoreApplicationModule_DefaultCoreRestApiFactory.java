/*
 * Supplies the default CoreRestApi by requesting a CoreRestApiImpl from coreRestApiProvider and
 * passing it through the module's defaultCoreRestApi method. Each get() repeats that request, so
 * this class keeps no instance of its own and relies on the implementation's scope for sharing.
 */
package com.zalvinia.modules.corelib.di.modules;

import com.zalvinia.modules.corelib.data.net.CoreRestApi;
import com.zalvinia.modules.corelib.data.net.CoreRestApiImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoreApplicationModule_DefaultCoreRestApiFactory
    implements Factory<CoreRestApi> {
  private final CoreApplicationModule module;

  private final Provider<CoreRestApiImpl> coreRestApiProvider;

  public CoreApplicationModule_DefaultCoreRestApiFactory(
      CoreApplicationModule module, Provider<CoreRestApiImpl> coreRestApiProvider) {
    this.module = module;
    this.coreRestApiProvider = coreRestApiProvider;
  }

  @Override
  public CoreRestApi get() {
    return defaultCoreRestApi(module, coreRestApiProvider.get());
  }

  /**
   * Static counterpart of the constructor with identical arguments.
   */
  public static CoreApplicationModule_DefaultCoreRestApiFactory create(
      CoreApplicationModule module, Provider<CoreRestApiImpl> coreRestApiProvider) {
    return new CoreApplicationModule_DefaultCoreRestApiFactory(module, coreRestApiProvider);
  }

  public static CoreRestApi defaultCoreRestApi(
      CoreApplicationModule instance, CoreRestApiImpl coreRestApi) {
    // Rejects a null return from the module method with a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(
        instance.defaultCoreRestApi(coreRestApi),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
