/*
 * Dagger factory for EventListDelegateImpl. get reads the Activity from its provider on each call
 * and builds a new delegate through newInstance, while create only wraps the provider.
 */
package com.zalvinia.bernwelcome.presentation.eventlist;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventListDelegateImpl_Factory implements Factory<EventListDelegateImpl> {
  private final Provider<Activity> activityProvider;

  public EventListDelegateImpl_Factory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public EventListDelegateImpl get() {
    return newInstance(activityProvider.get());
  }

  public static EventListDelegateImpl_Factory create(Provider<Activity> activityProvider) {
    return new EventListDelegateImpl_Factory(activityProvider);
  }

  /**
   * Lets callers build the delegate directly with an Activity already at hand.
   */
  public static EventListDelegateImpl newInstance(Activity activity) {
    return new EventListDelegateImpl(activity);
  }
}
