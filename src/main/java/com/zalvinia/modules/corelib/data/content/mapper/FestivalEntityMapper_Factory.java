/*
 * Hands out FestivalEntityMapper instances for injection: create returns one shared stateless
 * factory, and both get and newInstance build a new mapper on every call.
 */
package com.zalvinia.modules.corelib.data.content.mapper;

import dagger.internal.Factory;

public final class FestivalEntityMapper_Factory implements Factory<FestivalEntityMapper> {
  private static final FestivalEntityMapper_Factory INSTANCE = new FestivalEntityMapper_Factory();

  @Override
  public FestivalEntityMapper get() {
    return new FestivalEntityMapper();
  }

  public static FestivalEntityMapper_Factory create() {
    return INSTANCE;
  }

  public static FestivalEntityMapper newInstance() {
    return new FestivalEntityMapper();
  }
}
