/*
 * Builds BernAnalyticsDelegate for the injector: get() asks the TrackingHandler provider for a
 * handler on each call and passes it to newInstance. Callers can also call newInstance directly
 * with a handler they already hold.
 */
package com.zalvinia.bernwelcome.utils.analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BernAnalyticsDelegate_Factory implements Factory<BernAnalyticsDelegate> {
  private final Provider<TrackingHandler> trackingHandlerProvider;

  public BernAnalyticsDelegate_Factory(Provider<TrackingHandler> trackingHandlerProvider) {
    this.trackingHandlerProvider = trackingHandlerProvider;
  }

  @Override
  public BernAnalyticsDelegate get() {
    // Each call makes a new delegate; whether the handler is shared between calls depends on the
    // provider and its scope.
    return newInstance(trackingHandlerProvider.get());
  }

  public static BernAnalyticsDelegate_Factory create(
      Provider<TrackingHandler> trackingHandlerProvider) {
    return new BernAnalyticsDelegate_Factory(trackingHandlerProvider);
  }

  public static BernAnalyticsDelegate newInstance(TrackingHandler trackingHandler) {
    return new BernAnalyticsDelegate(trackingHandler);
  }
}
