/*
 * Dagger factory for the dependency-free AdvTimeMapper. create returns the one shared factory,
 * while get and newInstance each build a new mapper.
 */
package com.zalvinia.modules.corelib.data.userdata.mapper;

import dagger.internal.Factory;

public final class AdvTimeMapper_Factory implements Factory<AdvTimeMapper> {
  private static final AdvTimeMapper_Factory INSTANCE = new AdvTimeMapper_Factory();

  @Override
  public AdvTimeMapper get() {
    return new AdvTimeMapper();
  }

  public static AdvTimeMapper_Factory create() {
    return INSTANCE;
  }

  public static AdvTimeMapper newInstance() {
    return new AdvTimeMapper();
  }
}
