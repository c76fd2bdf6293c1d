/*
 * Dagger factory for MapUiStateChannel. create() always returns the same stateless factory, while
 * get() and newInstance() build a new channel with its own empty state on every call.
 */
package com.zalvinia.bernwelcome.presentation.map;

import dagger.internal.Factory;

public final class MapUiStateChannel_Factory implements Factory<MapUiStateChannel> {
  private static final MapUiStateChannel_Factory INSTANCE = new MapUiStateChannel_Factory();

  @Override
  public MapUiStateChannel get() {
    return newInstance();
  }

  public static MapUiStateChannel_Factory create() {
    return INSTANCE;
  }

  public static MapUiStateChannel newInstance() {
    return new MapUiStateChannel();
  }
}
