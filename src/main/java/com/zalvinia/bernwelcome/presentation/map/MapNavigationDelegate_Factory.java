/*
 * Provides MapNavigationDelegate instances from an activity provider. Each get() asks the provider
 * for the current Activity and builds a new delegate, while newInstance builds one from an
 * activity it is given directly.
 */
package com.zalvinia.bernwelcome.presentation.map;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MapNavigationDelegate_Factory implements Factory<MapNavigationDelegate> {
  private final Provider<Activity> activityProvider;

  public MapNavigationDelegate_Factory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public MapNavigationDelegate get() {
    // There is no caching, so every get() call returns a separate delegate instance.
    return new MapNavigationDelegate(activityProvider.get());
  }

  public static MapNavigationDelegate_Factory create(Provider<Activity> activityProvider) {
    return new MapNavigationDelegate_Factory(activityProvider);
  }

  /** Proxies {@link MapNavigationDelegate#MapNavigationDelegate(Activity)}. */
  public static MapNavigationDelegate newInstance(Activity activity) {
    return new MapNavigationDelegate(activity);
  }
}
