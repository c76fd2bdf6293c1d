/*
 * Supplies PreferencesStorageImpl to Dagger, resolving a Context from the provider on each get()
 * and building a new instance. newInstance takes the Context directly.
 */
package com.zalvinia.bernwelcome.data.storage_impl;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreferencesStorageImpl_Factory implements Factory<PreferencesStorageImpl> {
  private final Provider<Context> contextProvider;

  public PreferencesStorageImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PreferencesStorageImpl get() {
    return new PreferencesStorageImpl(contextProvider.get());
  }

  public static PreferencesStorageImpl_Factory create(Provider<Context> contextProvider) {
    return new PreferencesStorageImpl_Factory(contextProvider);
  }

  public static PreferencesStorageImpl newInstance(Context context) {
    return new PreferencesStorageImpl(context);
  }
}
