/*
 * Dagger factory for ScreenStateManager. create() always returns the same stateless factory, but
 * each get() or newInstance() call builds a separate manager with its own state subject.
 */
package com.zalvinia.bernwelcome.presentation.bernticket.details.model;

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
