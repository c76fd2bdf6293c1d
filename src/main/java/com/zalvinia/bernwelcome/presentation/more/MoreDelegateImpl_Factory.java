/*
 * Dagger Factory for MoreDelegateImpl. get() asks the activity provider for an activity and builds
 * a new delegate on each call. newInstance does the same from an activity the caller already
 * holds.
 */
package com.zalvinia.bernwelcome.presentation.more;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MoreDelegateImpl_Factory implements Factory<MoreDelegateImpl> {
  private final Provider<Activity> activityProvider;

  public MoreDelegateImpl_Factory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public MoreDelegateImpl get() {
    return new MoreDelegateImpl(activityProvider.get());
  }

  public static MoreDelegateImpl_Factory create(Provider<Activity> activityProvider) {
    return new MoreDelegateImpl_Factory(activityProvider);
  }

  public static MoreDelegateImpl newInstance(Activity activity) {
    return new MoreDelegateImpl(activity);
  }
}
