/*
 * Fills the presenter field of OnboardingInterestsWidget. injectMembers takes one presenter from
 * the provider and writes it into the field directly. The static injectMPresenter assigns the
 * field from outside the class, so the field must not be private.
 */
package com.zalvinia.bernwelcome.presentation.onboarding.initial.interests;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnboardingInterestsWidget_MembersInjector implements MembersInjector<OnboardingInterestsWidget> {
  private final Provider<OnboardingInterestsPresenter> mPresenterProvider;

  public OnboardingInterestsWidget_MembersInjector(
      Provider<OnboardingInterestsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OnboardingInterestsWidget> create(
      Provider<OnboardingInterestsPresenter> mPresenterProvider) {
    return new OnboardingInterestsWidget_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OnboardingInterestsWidget instance) {
    // One provider call per injection; each widget gets whatever instance the provider's scope
    // returns.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(OnboardingInterestsWidget instance,
      OnboardingInterestsPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
