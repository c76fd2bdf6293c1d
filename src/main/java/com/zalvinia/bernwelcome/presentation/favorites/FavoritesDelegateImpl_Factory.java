/*
 * Supplies FavoritesDelegateImpl instances for Dagger. get() builds a delegate from the provider's
 * activity on each call, create wraps the provider, and newInstance builds a delegate directly
 * from a given activity.
 */
package com.zalvinia.bernwelcome.presentation.favorites;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FavoritesDelegateImpl_Factory implements Factory<FavoritesDelegateImpl> {
  private final Provider<Activity> activityProvider;

  public FavoritesDelegateImpl_Factory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public FavoritesDelegateImpl get() {
    return new FavoritesDelegateImpl(activityProvider.get());
  }

  public static FavoritesDelegateImpl_Factory create(Provider<Activity> activityProvider) {
    return new FavoritesDelegateImpl_Factory(activityProvider);
  }

  public static FavoritesDelegateImpl newInstance(Activity activity) {
    return new FavoritesDelegateImpl(activity);
  }
}
