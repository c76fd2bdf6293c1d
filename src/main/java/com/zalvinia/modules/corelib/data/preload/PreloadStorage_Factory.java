/*
 * Supplies PreloadStorage for injection, taking a Context from the provider on each get. Every get
 * or newInstance call builds a new storage object, which creates its directories if they are
 * missing.
 */
package com.zalvinia.modules.corelib.data.preload;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreloadStorage_Factory implements Factory<PreloadStorage> {
  private final Provider<Context> contextProvider;

  public PreloadStorage_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PreloadStorage get() {
    return new PreloadStorage(contextProvider.get());
  }

  public static PreloadStorage_Factory create(Provider<Context> contextProvider) {
    return new PreloadStorage_Factory(contextProvider);
  }

  public static PreloadStorage newInstance(Context context) {
    return new PreloadStorage(context);
  }
}
