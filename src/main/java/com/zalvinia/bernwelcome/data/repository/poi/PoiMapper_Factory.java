/*
 * Dagger factory that returns a new PoiMapper on each get or newInstance call; create always
 * returns one shared factory instance.
 */
package com.zalvinia.bernwelcome.data.repository.poi;

import dagger.internal.Factory;

public final class PoiMapper_Factory implements Factory<PoiMapper> {
  private static final PoiMapper_Factory INSTANCE = new PoiMapper_Factory();

  @Override
  public PoiMapper get() {
    return new PoiMapper();
  }

  public static PoiMapper_Factory create() {
    return INSTANCE;
  }

  public static PoiMapper newInstance() {
    return new PoiMapper();
  }
}
