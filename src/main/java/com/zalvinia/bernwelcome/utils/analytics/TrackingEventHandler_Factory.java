/*
 * Supplies TrackingEventHandler instances: get() takes a FirebaseAnalytics from its provider on
 * each call and hands it to newInstance. The static create only wraps a provider in a new factory.
 */
package com.zalvinia.bernwelcome.utils.analytics;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrackingEventHandler_Factory implements Factory<TrackingEventHandler> {
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public TrackingEventHandler_Factory(Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  @Override
  public TrackingEventHandler get() {
    // The provider is consulted on every call, so the Singleton scope around this factory, not the
    // factory itself, decides whether one instance is reused.
    return newInstance(firebaseAnalyticsProvider.get());
  }

  public static TrackingEventHandler_Factory create(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new TrackingEventHandler_Factory(firebaseAnalyticsProvider);
  }

  public static TrackingEventHandler newInstance(FirebaseAnalytics firebaseAnalytics) {
    return new TrackingEventHandler(firebaseAnalytics);
  }
}
