/*
 * Supplies PushIntentCreatorImpl to Dagger. get() pulls an ActivityIntentsProvider from the held
 * provider at call time, the static newInstance takes one directly, and create wraps the provider
 * in a new factory.
 */
package com.zalvinia.modules.corelib.presentation.services.push;

import com.zalvinia.modules.corelib.presentation.navigation.activities.ActivityIntentsProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PushIntentCreatorImpl_Factory implements Factory<PushIntentCreatorImpl> {
  private final Provider<ActivityIntentsProvider> activityIntentsProvider;

  public PushIntentCreatorImpl_Factory(Provider<ActivityIntentsProvider> activityIntentsProvider) {
    this.activityIntentsProvider = activityIntentsProvider;
  }

  @Override
  public PushIntentCreatorImpl get() {
    // Nothing is cached, so every get() builds a new creator and asks the provider for its
    // dependency again.
    return new PushIntentCreatorImpl(activityIntentsProvider.get());
  }

  public static PushIntentCreatorImpl_Factory create(
      Provider<ActivityIntentsProvider> activityIntentsProvider) {
    return new PushIntentCreatorImpl_Factory(activityIntentsProvider);
  }

  public static PushIntentCreatorImpl newInstance(
      ActivityIntentsProvider activityIntentsProvider) {
    return new PushIntentCreatorImpl(activityIntentsProvider);
  }
}
