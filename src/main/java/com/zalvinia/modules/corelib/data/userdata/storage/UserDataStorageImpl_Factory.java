/*
 * Dagger factory for UserDataStorageImpl. Each get() call builds a new instance from the Context
 * provider, so sharing one instance depends on the component scoping it; newInstance constructs
 * one directly from a given Context.
 */
package com.zalvinia.modules.corelib.data.userdata.storage;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserDataStorageImpl_Factory implements Factory<UserDataStorageImpl> {
  private final Provider<Context> contextProvider;

  public UserDataStorageImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public UserDataStorageImpl get() {
    return new UserDataStorageImpl(contextProvider.get());
  }

  public static UserDataStorageImpl_Factory create(Provider<Context> contextProvider) {
    return new UserDataStorageImpl_Factory(contextProvider);
  }

  public static UserDataStorageImpl newInstance(Context context) {
    return new UserDataStorageImpl(context);
  }
}
