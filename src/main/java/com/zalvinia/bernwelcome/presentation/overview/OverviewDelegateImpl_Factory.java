/*
 * Supplies OverviewDelegateImpl instances to the dependency graph. Each get() call reads the
 * current Activity from the provider and constructs a new delegate with it.
 */
package com.zalvinia.bernwelcome.presentation.overview;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OverviewDelegateImpl_Factory implements Factory<OverviewDelegateImpl> {
  private final Provider<Activity> activityProvider;

  public OverviewDelegateImpl_Factory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public OverviewDelegateImpl get() {
    return new OverviewDelegateImpl(activityProvider.get());
  }

  public static OverviewDelegateImpl_Factory create(Provider<Activity> activityProvider) {
    return new OverviewDelegateImpl_Factory(activityProvider);
  }

  /**
   * Builds a delegate directly from an activity the caller already holds, bypassing the provider.
   */
  public static OverviewDelegateImpl newInstance(Activity activity) {
    return new OverviewDelegateImpl(activity);
  }
}
