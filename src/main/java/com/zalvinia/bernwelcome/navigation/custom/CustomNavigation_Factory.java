/*
 * Creates CustomNavigation objects for dependency injection: get reads the current Activity from
 * its provider on each call, newInstance builds one from a given activity, and create just wraps
 * the provider.
 */
package com.zalvinia.bernwelcome.navigation.custom;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomNavigation_Factory implements Factory<CustomNavigation> {
  private final Provider<Activity> activityProvider;

  public CustomNavigation_Factory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public CustomNavigation get() {
    return newInstance(activityProvider.get());
  }

  public static CustomNavigation_Factory create(Provider<Activity> activityProvider) {
    return new CustomNavigation_Factory(activityProvider);
  }

  public static CustomNavigation newInstance(Activity activity) {
    return new CustomNavigation(activity);
  }
}
