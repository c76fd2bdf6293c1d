/*
 * Dagger factory for ServicesCacheImpl. get fetches a Context and a CacheVersion from their
 * providers on every call and passes them to newInstance, which runs the constructor. create
 * stores the two providers in a new factory.
 */
package com.zalvinia.modules.corelib.data.services.cache;

import android.content.Context;

import com.zalvinia.modules.corelib.data.content.cache.CacheVersion;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServicesCacheImpl_Factory implements Factory<ServicesCacheImpl> {
  private final Provider<Context> contextProvider;

  /**
   * Supplies the app version that ServicesCacheImpl reads once at construction and stamps on each
   * stored registration.
   */
  private final Provider<CacheVersion> appVersionProvider;

  public ServicesCacheImpl_Factory(Provider<Context> contextProvider,
      Provider<CacheVersion> appVersionProvider) {
    this.contextProvider = contextProvider;
    this.appVersionProvider = appVersionProvider;
  }

  @Override
  public ServicesCacheImpl get() {
    return newInstance(contextProvider.get(), appVersionProvider.get());
  }

  public static ServicesCacheImpl_Factory create(Provider<Context> contextProvider,
      Provider<CacheVersion> appVersionProvider) {
    return new ServicesCacheImpl_Factory(contextProvider, appVersionProvider);
  }

  public static ServicesCacheImpl newInstance(Context context, CacheVersion version) {
    return new ServicesCacheImpl(context, version);
  }
}
