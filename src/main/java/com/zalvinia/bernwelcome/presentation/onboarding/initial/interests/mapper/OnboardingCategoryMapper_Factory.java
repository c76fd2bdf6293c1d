/*
 * Dagger factory for the stateless category mapper: create() hands out one shared factory
 * instance, while get() and newInstance() each build a fresh mapper, so no mapper is ever shared
 * through this factory.
 */
package com.zalvinia.bernwelcome.presentation.onboarding.initial.interests.mapper;

import dagger.internal.Factory;

public final class OnboardingCategoryMapper_Factory implements Factory<OnboardingCategoryMapper> {
  private static final OnboardingCategoryMapper_Factory INSTANCE = new OnboardingCategoryMapper_Factory();

  @Override
  public OnboardingCategoryMapper get() {
    return new OnboardingCategoryMapper();
  }

  public static OnboardingCategoryMapper_Factory create() {
    return INSTANCE;
  }

  public static OnboardingCategoryMapper newInstance() {
    return new OnboardingCategoryMapper();
  }
}
