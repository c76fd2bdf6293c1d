/*
 * Supplies the default AppUpdateRepository: get() fetches an AppUpdateRepositoryImpl from
 * defProvider and routes it through the module's defaultAppUpdateRepository method. The module
 * instance is held only so that method can be called, and nothing is cached here, so every get()
 * reaches the provider again.
 */
package com.zalvinia.modules.corelib.di.modules;

import com.zalvinia.modules.corelib.data.app_update.AppUpdateRepositoryImpl;
import com.zalvinia.modules.corelib.domain.app_update.AppUpdateRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoreApplicationModule_DefaultAppUpdateRepositoryFactory
    implements Factory<AppUpdateRepository> {
  private final CoreApplicationModule module;

  private final Provider<AppUpdateRepositoryImpl> defProvider;

  public CoreApplicationModule_DefaultAppUpdateRepositoryFactory(
      CoreApplicationModule module, Provider<AppUpdateRepositoryImpl> defProvider) {
    this.module = module;
    this.defProvider = defProvider;
  }

  @Override
  public AppUpdateRepository get() {
    return defaultAppUpdateRepository(module, defProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same module and provider in the same order.
   */
  public static CoreApplicationModule_DefaultAppUpdateRepositoryFactory create(
      CoreApplicationModule module, Provider<AppUpdateRepositoryImpl> defProvider) {
    return new CoreApplicationModule_DefaultAppUpdateRepositoryFactory(module, defProvider);
  }

  public static AppUpdateRepository defaultAppUpdateRepository(
      CoreApplicationModule instance, AppUpdateRepositoryImpl def) {
    // The module method returns its argument unchanged, so this null check fails only if
    // defProvider itself returned null.
    return Preconditions.checkNotNull(
        instance.defaultAppUpdateRepository(def),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
