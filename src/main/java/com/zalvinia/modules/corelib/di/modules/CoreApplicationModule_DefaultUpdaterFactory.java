/*
 * Supplies an Updater by taking an UpdaterImpl from its provider and passing it through
 * CoreApplicationModule.defaultUpdater, whose result must not be null. The factory stores no
 * result, so every get() asks the provider again and calls the module method again.
 */
package com.zalvinia.modules.corelib.di.modules;

import com.zalvinia.modules.corelib.presentation.services.updater.Updater;
import com.zalvinia.modules.corelib.presentation.services.updater.UpdaterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoreApplicationModule_DefaultUpdaterFactory implements Factory<Updater> {
  private final CoreApplicationModule module;

  private final Provider<UpdaterImpl> updaterProvider;

  public CoreApplicationModule_DefaultUpdaterFactory(
      CoreApplicationModule module,
      Provider<UpdaterImpl> updaterProvider) {
    this.module = module;
    this.updaterProvider = updaterProvider;
  }

  @Override
  public Updater get() {
    // The UpdaterImpl is requested here on each call, not when the factory is built, so its
    // construction cost and any failure show up at this point.
    return defaultUpdater(module, updaterProvider.get());
  }

  public static CoreApplicationModule_DefaultUpdaterFactory create(
      CoreApplicationModule module,
      Provider<UpdaterImpl> updaterProvider) {
    return new CoreApplicationModule_DefaultUpdaterFactory(module, updaterProvider);
  }

  /**
   * Takes an UpdaterImpl that is already built. If the module method returns null, checkNotNull
   * throws a NullPointerException with the given message instead of passing the null on.
   */
  public static Updater defaultUpdater(
      CoreApplicationModule instance, UpdaterImpl updater) {
    return Preconditions.checkNotNull(
        instance.defaultUpdater(updater), "Cannot return null from a non-@Nullable @Provides method");
  }
}
