/*
 * Dagger factory that creates a new InsetsChannel from the provided Context on each get(); sharing
 * one instance per activity relies on the component's @PerActivity scope.
 */
package com.zalvinia.bernwelcome.presentation.common.widget.inset;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InsetsChannel_Factory implements Factory<InsetsChannel> {
  private final Provider<Context> contextProvider;

  public InsetsChannel_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public InsetsChannel get() {  
    return new InsetsChannel(contextProvider.get());
  }

  public static InsetsChannel_Factory create(Provider<Context> contextProvider) {  
    return new InsetsChannel_Factory(contextProvider);
  }

  /** Proxies {@link InsetsChannel#InsetsChannel(Context)}. */
  public static InsetsChannel newInstance(Context context) {  
    // Builds a channel directly from a Context already in hand, bypassing the provider.
    return new InsetsChannel(context);
  }
}
