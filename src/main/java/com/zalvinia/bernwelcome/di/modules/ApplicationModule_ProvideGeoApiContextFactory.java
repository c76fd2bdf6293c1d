/*
 * Hands out the GeoApiContext built by ApplicationModule.provideGeoApiContext, which takes no
 * arguments, so the factory holds only the module.
 */
package com.zalvinia.bernwelcome.di.modules;

import com.google.maps.GeoApiContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns what the module method gives on every get(); this class adds no caching.
 */
public final class ApplicationModule_ProvideGeoApiContextFactory implements Factory<GeoApiContext> {
  /**
   * Only state; get() has no provider to consult.
   */
  private final ApplicationModule module;

  public ApplicationModule_ProvideGeoApiContextFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public GeoApiContext get() {
    return provideGeoApiContext(module);
  }

  public static ApplicationModule_ProvideGeoApiContextFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideGeoApiContextFactory(module);
  }

  /**
   * Throws NullPointerException with the message below when the module returns null.
   */
  public static GeoApiContext provideGeoApiContext(ApplicationModule instance) {
    return Preconditions.checkNotNull(instance.provideGeoApiContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
