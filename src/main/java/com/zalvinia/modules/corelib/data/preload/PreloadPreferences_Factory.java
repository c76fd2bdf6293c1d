/*
 * Supplies PreloadPreferences for injection, taking a Context from the provider on each get and
 * building a new instance from it. newInstance does the same with a Context passed in directly.
 */
package com.zalvinia.modules.corelib.data.preload;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreloadPreferences_Factory implements Factory<PreloadPreferences> {
  private final Provider<Context> contextProvider;

  public PreloadPreferences_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PreloadPreferences get() {
    return new PreloadPreferences(contextProvider.get());
  }

  public static PreloadPreferences_Factory create(Provider<Context> contextProvider) {
    return new PreloadPreferences_Factory(contextProvider);
  }

  public static PreloadPreferences newInstance(Context context) {
    return new PreloadPreferences(context);
  }
}
