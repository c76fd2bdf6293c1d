/*
 * Builds PreferencesRepositoryImpl for Dagger. get pulls a PreferencesStorage from the provider
 * and hands it to newInstance, which callers can also use directly when they already hold a
 * storage.
 */
package com.zalvinia.bernwelcome.data.repository.preferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreferencesRepositoryImpl_Factory implements Factory<PreferencesRepositoryImpl> {
  private final Provider<PreferencesStorage> preferencesStorageProvider;

  public PreferencesRepositoryImpl_Factory(Provider<PreferencesStorage> preferencesStorageProvider) {
    this.preferencesStorageProvider = preferencesStorageProvider;
  }

  @Override
  public PreferencesRepositoryImpl get() {
    return newInstance(preferencesStorageProvider.get());
  }

  public static PreferencesRepositoryImpl_Factory create(
      Provider<PreferencesStorage> preferencesStorageProvider) {
    return new PreferencesRepositoryImpl_Factory(preferencesStorageProvider);
  }

  public static PreferencesRepositoryImpl newInstance(PreferencesStorage preferencesStorage) {
    return new PreferencesRepositoryImpl(preferencesStorage);
  }
}
