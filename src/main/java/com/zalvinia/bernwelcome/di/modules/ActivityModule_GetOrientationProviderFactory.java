/*
 * Adapts ActivityModule.getOrientationProvider to a Dagger Factory and feeds it the Context from
 * the given provider.
 */
package com.zalvinia.bernwelcome.di.modules;

import android.content.Context;

import com.zalvinia.bernwelcome.presentation.ar.sensor.orientationProvider.OrientationProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_GetOrientationProviderFactory implements Factory<OrientationProvider> {
  private final ActivityModule module;

  private final Provider<Context> contextProvider;

  public ActivityModule_GetOrientationProviderFactory(ActivityModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public OrientationProvider get() {
    // Each get() asks for the Context again and calls the module, which builds a new
    // ImprovedOrientationSensor2Provider, so repeated calls here give distinct objects.
    return getOrientationProvider(module, contextProvider.get());
  }

  public static ActivityModule_GetOrientationProviderFactory create(ActivityModule module,
      Provider<Context> contextProvider) {
    return new ActivityModule_GetOrientationProviderFactory(module, contextProvider);
  }

  /**
   * The static form lets callers skip the Factory object. A null return throws
   * NullPointerException with the message.
   */
  public static OrientationProvider getOrientationProvider(ActivityModule instance,
      Context context) {
    return Preconditions.checkNotNull(instance.getOrientationProvider(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
