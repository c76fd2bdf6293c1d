/*
 * Dagger factory for the stateless interests mapper: create() returns one shared factory, while
 * get() and newInstance() each build a new mapper on every call.
 */
package com.zalvinia.bernwelcome.presentation.onboarding.interests;

import dagger.internal.Factory;

public final class InterestsMapper_Factory implements Factory<InterestsMapper> {
  private static final InterestsMapper_Factory INSTANCE = new InterestsMapper_Factory();

  @Override
  public InterestsMapper get() {
    return new InterestsMapper();
  }

  public static InterestsMapper_Factory create() {
    return INSTANCE;
  }

  public static InterestsMapper newInstance() {
    return new InterestsMapper();
  }
}
