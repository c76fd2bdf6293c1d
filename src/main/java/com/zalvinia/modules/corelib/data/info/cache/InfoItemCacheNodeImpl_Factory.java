/*
 * Builds InfoItemCacheNodeImpl for dependency injection from a Context provider.
 */
package com.zalvinia.modules.corelib.data.info.cache;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InfoItemCacheNodeImpl_Factory implements Factory<InfoItemCacheNodeImpl> {
  private final Provider<Context> contextProvider;

  public InfoItemCacheNodeImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public InfoItemCacheNodeImpl get() {
    // Uses the one-argument constructor, as newInstance does too, so every cache built through
    // this factory has bundles disabled.
    return new InfoItemCacheNodeImpl(contextProvider.get());
  }

  public static InfoItemCacheNodeImpl_Factory create(Provider<Context> contextProvider) {
    return new InfoItemCacheNodeImpl_Factory(contextProvider);
  }

  public static InfoItemCacheNodeImpl newInstance(Context ctx) {
    return new InfoItemCacheNodeImpl(ctx);
  }
}
