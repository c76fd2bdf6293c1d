/*
 * Creates TrackingScreenHandler instances: get() takes the activity and the FirebaseAnalytics from
 * their providers on each call and passes them to newInstance. The static create wraps the two
 * providers in a new factory.
 */
package com.zalvinia.bernwelcome.utils.analytics;

import android.app.Activity;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrackingScreenHandler_Factory implements Factory<TrackingScreenHandler> {
  private final Provider<Activity> activityProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public TrackingScreenHandler_Factory(Provider<Activity> activityProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    this.activityProvider = activityProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  @Override
  public TrackingScreenHandler get() {
    // The activity comes from its provider on every call, so each handler made here reports
    // screens for whichever activity that provider currently supplies.
    return newInstance(activityProvider.get(), firebaseAnalyticsProvider.get());
  }

  public static TrackingScreenHandler_Factory create(Provider<Activity> activityProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new TrackingScreenHandler_Factory(activityProvider, firebaseAnalyticsProvider);
  }

  public static TrackingScreenHandler newInstance(Activity activity,
      FirebaseAnalytics firebaseAnalytics) {
    return new TrackingScreenHandler(activity, firebaseAnalytics);
  }
}
