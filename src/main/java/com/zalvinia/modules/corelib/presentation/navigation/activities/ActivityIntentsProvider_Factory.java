/*
 * Dagger factory for ActivityIntentsProvider. It has no dependencies, so one shared factory
 * INSTANCE serves every caller, while get and newInstance each build a new provider.
 */
package com.zalvinia.modules.corelib.presentation.navigation.activities;

import dagger.internal.Factory;

public final class ActivityIntentsProvider_Factory implements Factory<ActivityIntentsProvider> {
  private static final ActivityIntentsProvider_Factory INSTANCE = new ActivityIntentsProvider_Factory();

  @Override
  public ActivityIntentsProvider get() {
    return new ActivityIntentsProvider();
  }

  public static ActivityIntentsProvider_Factory create() {
    return INSTANCE;
  }

  public static ActivityIntentsProvider newInstance() {
    return new ActivityIntentsProvider();
  }
}
