/*
 * Supplies a UserDataRepository by taking a UserDataRepositoryImpl from its provider and handing
 * it to CoreApplicationModule.defaultUserDataRepository, which returns the repository interface.
 * The factory keeps only the module and the provider, so each get() repeats both steps.
 */
package com.zalvinia.modules.corelib.di.modules;

import com.zalvinia.modules.corelib.data.userdata.UserDataRepositoryImpl;
import com.zalvinia.modules.corelib.domain.userdata.UserDataRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoreApplicationModule_DefaultUserDataRepositoryFactory implements Factory<UserDataRepository> {
  private final CoreApplicationModule module;

  private final Provider<UserDataRepositoryImpl> defProvider;

  public CoreApplicationModule_DefaultUserDataRepositoryFactory(
      CoreApplicationModule module,
      Provider<UserDataRepositoryImpl> defProvider) {
    this.module = module;
    this.defProvider = defProvider;
  }

  @Override
  public UserDataRepository get() {
    // The implementation is fetched first and then passed to the module method, so any failure in
    // building it surfaces before the module is called.
    return defaultUserDataRepository(module, defProvider.get());
  }

  public static CoreApplicationModule_DefaultUserDataRepositoryFactory create(
      CoreApplicationModule module,
      Provider<UserDataRepositoryImpl> defProvider) {
    return new CoreApplicationModule_DefaultUserDataRepositoryFactory(module, defProvider);
  }

  /**
   * A non-null result is required: if the module returns null, checkNotNull throws a
   * NullPointerException with the given message.
   */
  public static UserDataRepository defaultUserDataRepository(
      CoreApplicationModule instance, UserDataRepositoryImpl def) {
    return Preconditions.checkNotNull(
        instance.defaultUserDataRepository(def), "Cannot return null from a non-@Nullable @Provides method");
  }
}
