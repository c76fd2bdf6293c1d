/*
 * Dagger factory that builds PoiDetailsNavigationDelegate from a FragmentActivity provider,
 * reading the activity again on each get() call.
 */
package com.zalvinia.bernwelcome.presentation.poidetails;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PoiDetailsNavigationDelegate_Factory implements Factory<PoiDetailsNavigationDelegate> {
  private final Provider<FragmentActivity> activityProvider;

  public PoiDetailsNavigationDelegate_Factory(Provider<FragmentActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public PoiDetailsNavigationDelegate get() {
    // Each call returns a new delegate. Any per-activity reuse depends on how this factory is
    // wrapped.
    return new PoiDetailsNavigationDelegate(activityProvider.get());
  }

  public static PoiDetailsNavigationDelegate_Factory create(Provider<FragmentActivity> activityProvider) {
    return new PoiDetailsNavigationDelegate_Factory(activityProvider);
  }

  /** Proxies {@link PoiDetailsNavigationDelegate#PoiDetailsNavigationDelegate(FragmentActivity)}. */
  public static PoiDetailsNavigationDelegate newInstance(FragmentActivity activity) {
    // Builds a delegate directly from a given activity, without a provider.
    return new PoiDetailsNavigationDelegate(activity);
  }
}
