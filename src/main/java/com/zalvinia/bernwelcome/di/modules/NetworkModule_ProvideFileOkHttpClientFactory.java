/*
 * Dagger factory for the download OkHttpClient bound under NetworkModule.FILE_CLIENT. get() calls
 * the module's provideFileOkHttpClient, which builds from OkHttpFactory's builder and adds the
 * host-rewriting interceptor when the server system property was set.
 */
package com.zalvinia.bernwelcome.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

/**
 * Has the module build a new client on every get(); the component keeps one by scoping.
 */
public final class NetworkModule_ProvideFileOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  public NetworkModule_ProvideFileOkHttpClientFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    return provideFileOkHttpClient(module);
  }

  public static NetworkModule_ProvideFileOkHttpClientFactory create(NetworkModule module) {
    return new NetworkModule_ProvideFileOkHttpClientFactory(module);
  }

  public static OkHttpClient provideFileOkHttpClient(NetworkModule instance) {
    // A null client from the module makes checkNotNull throw NullPointerException.
    return Preconditions.checkNotNull(instance.provideFileOkHttpClient(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
