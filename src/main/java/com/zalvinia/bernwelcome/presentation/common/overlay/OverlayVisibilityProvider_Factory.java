/*
 * Supplies OverlayVisibilityProvider instances for dependency injection; create hands out one
 * shared stateless factory, while get and newInstance each build a fresh provider on every call.
 */
package com.zalvinia.bernwelcome.presentation.common.overlay;

import dagger.internal.Factory;

public final class OverlayVisibilityProvider_Factory implements Factory<OverlayVisibilityProvider> {
  private static final OverlayVisibilityProvider_Factory INSTANCE = new OverlayVisibilityProvider_Factory();

  @Override
  public OverlayVisibilityProvider get() {
    return new OverlayVisibilityProvider();
  }

  public static OverlayVisibilityProvider_Factory create() {
    return INSTANCE;
  }

  public static OverlayVisibilityProvider newInstance() {
    return new OverlayVisibilityProvider();
  }
}
