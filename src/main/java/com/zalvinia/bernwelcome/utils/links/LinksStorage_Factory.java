/*
 * Dagger Factory that builds LinksStorage from a Provider of Context. create only keeps the
 * provider, while get and newInstance each make a new storage object over the context they
 * receive.
 */
package com.zalvinia.bernwelcome.utils.links;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LinksStorage_Factory implements Factory<LinksStorage> {
  private final Provider<Context> contextProvider;

  public LinksStorage_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LinksStorage get() {
    return new LinksStorage(contextProvider.get());
  }

  public static LinksStorage_Factory create(Provider<Context> contextProvider) {
    return new LinksStorage_Factory(contextProvider);
  }

  public static LinksStorage newInstance(Context context) {
    return new LinksStorage(context);
  }
}
