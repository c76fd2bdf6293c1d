/*
 * Dagger factory for ArDiscoverNavigationDelegate that holds a Provider of the Activity. get
 * resolves the Activity and builds a delegate, create wraps a provider in a new factory, and
 * newInstance builds a delegate directly from an Activity.
 */
package com.zalvinia.bernwelcome.presentation.ar;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArDiscoverNavigationDelegate_Factory implements Factory<ArDiscoverNavigationDelegate> {
  private final Provider<Activity> activityProvider;

  public ArDiscoverNavigationDelegate_Factory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public ArDiscoverNavigationDelegate get() {
    // Nothing is cached here, so every get call resolves the Activity again and constructs a new
    // delegate.
    return newInstance(activityProvider.get());
  }

  public static ArDiscoverNavigationDelegate_Factory create(Provider<Activity> activityProvider) {
    return new ArDiscoverNavigationDelegate_Factory(activityProvider);
  }

  public static ArDiscoverNavigationDelegate newInstance(Activity activity) {
    return new ArDiscoverNavigationDelegate(activity);
  }
}
