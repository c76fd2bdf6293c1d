/*
 * Dagger Factory that supplies LinksConverter from a Provider of OkHttpClient, for the component
 * to call.
 */
package com.zalvinia.bernwelcome.utils.links;

import dagger.internal.Factory;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

/**
 * Each get or newInstance builds a new converter over the app's OkHttpClient.
 */
public final class LinksConverter_Factory implements Factory<LinksConverter> {
  private final Provider<OkHttpClient> clientProvider;

  public LinksConverter_Factory(Provider<OkHttpClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public LinksConverter get() {
    // The client is taken from the provider on each call and is not stored here.
    return new LinksConverter(clientProvider.get());
  }

  /**
   * Only wraps the provider; no converter is made until get runs.
   */
  public static LinksConverter_Factory create(Provider<OkHttpClient> clientProvider) {
    return new LinksConverter_Factory(clientProvider);
  }

  public static LinksConverter newInstance(OkHttpClient client) {
    return new LinksConverter(client);
  }
}
