/*
 * Fills the ticket widget's presenter field after the widget already exists: injectMembers pulls
 * one presenter from its provider and writes it straight into the field.
 */
package com.zalvinia.bernwelcome.presentation.onboarding.initial.ticket;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnboardingTicketWidget_MembersInjector implements MembersInjector<OnboardingTicketWidget> {
  private final Provider<OnboardingTicketPresenter> mPresenterProvider;

  public OnboardingTicketWidget_MembersInjector(
      Provider<OnboardingTicketPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OnboardingTicketWidget> create(
      Provider<OnboardingTicketPresenter> mPresenterProvider) {
    return new OnboardingTicketWidget_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OnboardingTicketWidget instance) {
    // Each call asks the provider again, so injecting twice may replace the presenter with a new
    // instance.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(OnboardingTicketWidget instance, OnboardingTicketPresenter mPresenter) {
    // Assigns the field directly, so the widget's field must stay visible to this package, and any
    // presenter already there is overwritten.
    instance.mPresenter = mPresenter;
  }
}
