/*
 * Dagger factory for the ticket presenter. It holds a provider for the navigation delegate and, on
 * every get(), asks that provider for a delegate and builds a new presenter around it.
 */
package com.zalvinia.bernwelcome.presentation.onboarding.initial.ticket;

import com.zalvinia.bernwelcome.presentation.onboarding.initial.OnboardingNavigationDelegate;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnboardingTicketPresenter_Factory implements Factory<OnboardingTicketPresenter> {
  private final Provider<OnboardingNavigationDelegate> onboardingNavigationDelegateProvider;

  public OnboardingTicketPresenter_Factory(
      Provider<OnboardingNavigationDelegate> onboardingNavigationDelegateProvider) {
    this.onboardingNavigationDelegateProvider = onboardingNavigationDelegateProvider;
  }

  @Override
  public OnboardingTicketPresenter get() {
    // The provider is queried on each call, so whether presenters share one delegate depends on
    // that provider's scope, not on this factory.
    return new OnboardingTicketPresenter(onboardingNavigationDelegateProvider.get());
  }

  public static OnboardingTicketPresenter_Factory create(
      Provider<OnboardingNavigationDelegate> onboardingNavigationDelegateProvider) {
    return new OnboardingTicketPresenter_Factory(onboardingNavigationDelegateProvider);
  }

  public static OnboardingTicketPresenter newInstance(
      OnboardingNavigationDelegate onboardingNavigationDelegate) {
    // Lets a caller that already holds a delegate build a presenter without going through a
    // provider.
    return new OnboardingTicketPresenter(onboardingNavigationDelegate);
  }
}
