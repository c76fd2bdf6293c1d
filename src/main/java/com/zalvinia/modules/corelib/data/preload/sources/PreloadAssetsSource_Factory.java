/*
 * Dagger factory for PreloadAssetsSource. get takes a Context from the provider on every call and
 * passes it to newInstance, which calls the constructor. create only wraps the provider in a new
 * factory.
 */
package com.zalvinia.modules.corelib.data.preload.sources;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreloadAssetsSource_Factory implements Factory<PreloadAssetsSource> {
  private final Provider<Context> contextProvider;

  public PreloadAssetsSource_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PreloadAssetsSource get() {
    return newInstance(contextProvider.get());
  }

  public static PreloadAssetsSource_Factory create(Provider<Context> contextProvider) {
    return new PreloadAssetsSource_Factory(contextProvider);
  }

  public static PreloadAssetsSource newInstance(Context context) {
    return new PreloadAssetsSource(context);
  }
}
