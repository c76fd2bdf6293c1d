/*
 * Supplies an UpdaterRestApi by taking an UpdaterRestApiImpl from its provider and handing it to
 * CoreApplicationModule.defaultUpdaterRestApi. The module's answer is checked for null before it
 * is returned.
 */
package com.zalvinia.modules.corelib.di.modules;

import com.zalvinia.modules.corelib.data.net.UpdaterRestApi;
import com.zalvinia.modules.corelib.data.net.UpdaterRestApiImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoreApplicationModule_DefaultUpdaterRestApiFactory implements Factory<UpdaterRestApi> {
  private final CoreApplicationModule module;

  /**
   * This is only a source of implementations. Nothing is fetched from it until get() runs, which
   * keeps building the factory cheap and free of side effects.
   */
  private final Provider<UpdaterRestApiImpl> updaterRestApiProvider;

  public CoreApplicationModule_DefaultUpdaterRestApiFactory(
      CoreApplicationModule module,
      Provider<UpdaterRestApiImpl> updaterRestApiProvider) {
    this.module = module;
    this.updaterRestApiProvider = updaterRestApiProvider;
  }

  @Override
  public UpdaterRestApi get() {
    // The provider is asked once for each get(), and nothing is cached here between calls.
    return defaultUpdaterRestApi(module, updaterRestApiProvider.get());
  }

  public static CoreApplicationModule_DefaultUpdaterRestApiFactory create(
      CoreApplicationModule module,
      Provider<UpdaterRestApiImpl> updaterRestApiProvider) {
    return new CoreApplicationModule_DefaultUpdaterRestApiFactory(module, updaterRestApiProvider);
  }

  public static UpdaterRestApi defaultUpdaterRestApi(
      CoreApplicationModule instance, UpdaterRestApiImpl updaterRestApi) {
    // A null from the module method fails at this point with a NullPointerException and the given
    // message.
    return Preconditions.checkNotNull(
        instance.defaultUpdaterRestApi(updaterRestApi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
