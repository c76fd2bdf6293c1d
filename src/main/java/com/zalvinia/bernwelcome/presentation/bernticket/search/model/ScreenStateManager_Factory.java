/*
 * Dagger provider for ScreenStateManager. get and newInstance each construct a new manager, so
 * this class does no caching of its own, while create returns one shared, stateless factory
 * instance.
 */
package com.zalvinia.bernwelcome.presentation.bernticket.search.model;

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
