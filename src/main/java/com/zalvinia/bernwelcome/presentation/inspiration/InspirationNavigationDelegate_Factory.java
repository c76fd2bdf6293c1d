/*
 * Supplies InspirationNavigationDelegate instances built from a provided FragmentActivity.
 */
package com.zalvinia.bernwelcome.presentation.inspiration;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InspirationNavigationDelegate_Factory implements Factory<InspirationNavigationDelegate> {
  private final Provider<FragmentActivity> activityProvider;

  public InspirationNavigationDelegate_Factory(Provider<FragmentActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public InspirationNavigationDelegate get() {
    return newInstance(activityProvider.get());
  }

  public static InspirationNavigationDelegate_Factory create(
      Provider<FragmentActivity> activityProvider) {
    return new InspirationNavigationDelegate_Factory(activityProvider);
  }

  /**
   * Builds a delegate directly from an activity, without a provider.
   */
  public static InspirationNavigationDelegate newInstance(FragmentActivity activity) {
    return new InspirationNavigationDelegate(activity);
  }
}
