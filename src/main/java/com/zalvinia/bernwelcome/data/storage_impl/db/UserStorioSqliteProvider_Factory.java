/*
 * Dagger factory for UserStorioSqliteProvider. get() takes a Context from the provider and builds
 * a new instance on every call, so any single-instance scoping has to come from whatever wraps
 * this factory. create wraps a Context provider, and newInstance builds directly from a given
 * Context.
 */
package com.zalvinia.bernwelcome.data.storage_impl.db;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserStorioSqliteProvider_Factory implements Factory<UserStorioSqliteProvider> {
  private final Provider<Context> contextProvider;

  public UserStorioSqliteProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public UserStorioSqliteProvider get() {
    return new UserStorioSqliteProvider(contextProvider.get());
  }

  public static UserStorioSqliteProvider_Factory create(Provider<Context> contextProvider) {
    return new UserStorioSqliteProvider_Factory(contextProvider);
  }

  public static UserStorioSqliteProvider newInstance(Context context) {
    return new UserStorioSqliteProvider(context);
  }
}
