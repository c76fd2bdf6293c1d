/*
 * Dagger factory for VisitedMapper, which has no dependencies. create returns the one shared
 * factory, while get and newInstance each build a new mapper.
 */
package com.zalvinia.modules.corelib.data.userdata.mapper;

import dagger.internal.Factory;

public final class VisitedMapper_Factory implements Factory<VisitedMapper> {
  private static final VisitedMapper_Factory INSTANCE = new VisitedMapper_Factory();

  @Override
  public VisitedMapper get() {
    return new VisitedMapper();
  }

  public static VisitedMapper_Factory create() {
    return INSTANCE;
  }

  public static VisitedMapper newInstance() {
    return new VisitedMapper();
  }
}
