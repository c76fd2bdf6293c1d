/*
 * Supplies a UserDataStorage by taking a UserDataStorageImpl from defProvider and passing it
 * through CoreApplicationModule.defaultUserDataStorage. The result is checked for null, and the
 * factory holds no state beyond its two constructor arguments.
 */
package com.zalvinia.modules.corelib.di.modules;

import com.zalvinia.modules.corelib.data.userdata.storage.UserDataStorage;
import com.zalvinia.modules.corelib.data.userdata.storage.UserDataStorageImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoreApplicationModule_DefaultUserDataStorageFactory implements Factory<UserDataStorage> {
  private final CoreApplicationModule module;

  private final Provider<UserDataStorageImpl> defProvider;

  public CoreApplicationModule_DefaultUserDataStorageFactory(
      CoreApplicationModule module,
      Provider<UserDataStorageImpl> defProvider) {
    this.module = module;
    this.defProvider = defProvider;
  }

  @Override
  public UserDataStorage get() {
    // Each call fetches a new value from defProvider. Whether that value is a shared instance
    // depends on the provider, not on this factory.
    return defaultUserDataStorage(module, defProvider.get());
  }

  public static CoreApplicationModule_DefaultUserDataStorageFactory create(
      CoreApplicationModule module,
      Provider<UserDataStorageImpl> defProvider) {
    return new CoreApplicationModule_DefaultUserDataStorageFactory(module, defProvider);
  }

  public static UserDataStorage defaultUserDataStorage(
      CoreApplicationModule instance, UserDataStorageImpl def) {
    // If the module method returns null, a NullPointerException with the given message is thrown
    // here.
    return Preconditions.checkNotNull(
        instance.defaultUserDataStorage(def), "Cannot return null from a non-@Nullable @Provides method");
  }
}
