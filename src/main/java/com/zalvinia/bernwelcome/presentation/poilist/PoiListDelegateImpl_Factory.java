/*
 * Dagger factory for PoiListDelegateImpl: get asks the provider for the current Activity and
 * builds a new delegate on every call.
 */
package com.zalvinia.bernwelcome.presentation.poilist;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PoiListDelegateImpl_Factory implements Factory<PoiListDelegateImpl> {
  private final Provider<Activity> activityProvider;

  public PoiListDelegateImpl_Factory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public PoiListDelegateImpl get() {
    return newInstance(activityProvider.get());
  }

  /**
   * Only wraps the provider; no Activity is requested until get is called.
   */
  public static PoiListDelegateImpl_Factory create(Provider<Activity> activityProvider) {
    return new PoiListDelegateImpl_Factory(activityProvider);
  }

  public static PoiListDelegateImpl newInstance(Activity activity) {
    return new PoiListDelegateImpl(activity);
  }
}
