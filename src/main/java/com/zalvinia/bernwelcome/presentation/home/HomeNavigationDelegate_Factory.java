/*
 * Supplies HomeNavigationDelegate for Dagger: get() takes the activity and the navigation helper
 * from their providers on each call and hands them to newInstance, which calls the public
 * constructor. create only stores the two providers.
 */
package com.zalvinia.bernwelcome.presentation.home;

import androidx.fragment.app.FragmentActivity;

import com.zalvinia.bernwelcome.navigation.custom.CustomNavigation;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeNavigationDelegate_Factory implements Factory<HomeNavigationDelegate> {
  private final Provider<FragmentActivity> activityProvider;

  private final Provider<CustomNavigation> customNavigationProvider;

  public HomeNavigationDelegate_Factory(
      Provider<FragmentActivity> activityProvider,
      Provider<CustomNavigation> customNavigationProvider) {
    this.activityProvider = activityProvider;
    this.customNavigationProvider = customNavigationProvider;
  }

  @Override
  public HomeNavigationDelegate get() {
    // The activity must implement ContentFragmentListener, or the constructor's cast throws here.
    return newInstance(
        activityProvider.get(),
        customNavigationProvider.get());
  }

  public static HomeNavigationDelegate_Factory create(
      Provider<FragmentActivity> activityProvider,
      Provider<CustomNavigation> customNavigationProvider) {
    return new HomeNavigationDelegate_Factory(activityProvider, customNavigationProvider);
  }

  public static HomeNavigationDelegate newInstance(FragmentActivity activity,
      CustomNavigation customNavigation) {
    return new HomeNavigationDelegate(activity, customNavigation);
  }
}
