/*
 * Builds OnboardingNavigationDelegate for Dagger from providers for the activity, the navigator
 * and custom navigation. Each get() resolves all three and hands them to newInstance, which calls
 * the injected constructor. The factory caches nothing itself, so every get() yields a new
 * delegate. create is the static way to build the factory and behaves the same as the constructor.
 */
package com.zalvinia.bernwelcome.presentation.onboarding.initial;

import androidx.fragment.app.FragmentActivity;

import com.zalvinia.bernwelcome.navigation.custom.CustomNavigation;
import com.zalvinia.modules.corelib.presentation.navigation.navigator.Navigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnboardingNavigationDelegate_Factory implements Factory<OnboardingNavigationDelegate> {
  private final Provider<FragmentActivity> activityProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<CustomNavigation> customNavigationProvider;

  public OnboardingNavigationDelegate_Factory(Provider<FragmentActivity> activityProvider,
      Provider<Navigator> navigatorProvider, Provider<CustomNavigation> customNavigationProvider) {
    this.activityProvider = activityProvider;
    this.navigatorProvider = navigatorProvider;
    this.customNavigationProvider = customNavigationProvider;
  }

  @Override
  public OnboardingNavigationDelegate get() {
    // Providers are resolved in the constructor's parameter order: activity, navigator, custom
    // navigation.
    return newInstance(activityProvider.get(), navigatorProvider.get(), customNavigationProvider.get());
  }

  public static OnboardingNavigationDelegate_Factory create(
      Provider<FragmentActivity> activityProvider, Provider<Navigator> navigatorProvider,
      Provider<CustomNavigation> customNavigationProvider) {
    return new OnboardingNavigationDelegate_Factory(activityProvider, navigatorProvider, customNavigationProvider);
  }

  public static OnboardingNavigationDelegate newInstance(FragmentActivity activity,
      Navigator navigator, CustomNavigation customNavigation) {
    // Lets callers build the delegate from values they have already resolved, without going
    // through providers.
    return new OnboardingNavigationDelegate(activity, navigator, customNavigation);
  }
}
