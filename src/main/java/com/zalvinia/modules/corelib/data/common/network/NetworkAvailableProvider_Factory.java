/*
 * Dagger factory for NetworkAvailableProvider; get() asks the provider for a Context on every call
 * and constructs a new instance each time.
 */
package com.zalvinia.modules.corelib.data.common.network;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworkAvailableProvider_Factory implements Factory<NetworkAvailableProvider> {
  private final Provider<Context> contextProvider;

  public NetworkAvailableProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NetworkAvailableProvider get() {
    return newInstance(contextProvider.get());
  }

  /**
   * Only wraps the provider; no Context is requested until get().
   */
  public static NetworkAvailableProvider_Factory create(Provider<Context> contextProvider) {
    return new NetworkAvailableProvider_Factory(contextProvider);
  }

  public static NetworkAvailableProvider newInstance(Context context) {
    return new NetworkAvailableProvider(context);
  }
}
