/*
 * Dagger factory for ScreenStateManager. It has no providers, so create() hands back one shared
 * factory, while get() and newInstance() each make a new manager with an empty selection.
 */
package com.zalvinia.bernwelcome.presentation.onboarding.interests.model;

import dagger.internal.Factory;

public final class ScreenStateManager_Factory implements Factory<ScreenStateManager> {
  private static final ScreenStateManager_Factory INSTANCE = new ScreenStateManager_Factory();

  @Override
  public ScreenStateManager get() {
    return new ScreenStateManager();
  }

  public static ScreenStateManager_Factory create() {
    return INSTANCE;
  }

  public static ScreenStateManager newInstance() {
    return new ScreenStateManager();
  }
}
