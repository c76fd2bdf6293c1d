/*
 * Builds an InfoDelegateImpl from an Activity provider. get() asks for the activity on each call
 * and makes a new delegate; newInstance builds one from an activity that is already at hand. The
 * activity must implement ContentFragmentListener, or the delegate's constructor throws
 * ClassCastException.
 */
package com.zalvinia.modules.infolib.presentation.info;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InfoDelegateImpl_Factory implements Factory<InfoDelegateImpl> {
  private final Provider<Activity> activityProvider;

  public InfoDelegateImpl_Factory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public InfoDelegateImpl get() {
    // The factory keeps no instance, so each call gives a new delegate.
    return new InfoDelegateImpl(activityProvider.get());
  }

  public static InfoDelegateImpl_Factory create(Provider<Activity> activityProvider) {
    return new InfoDelegateImpl_Factory(activityProvider);
  }

  public static InfoDelegateImpl newInstance(Activity activity) {
    return new InfoDelegateImpl(activity);
  }
}
