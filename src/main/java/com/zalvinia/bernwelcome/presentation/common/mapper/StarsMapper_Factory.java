/*
 * Dagger factory for StarsMapper, which has no dependencies, so one shared factory instance is
 * enough.
 */
package com.zalvinia.bernwelcome.presentation.common.mapper;

import dagger.internal.Factory;

public final class StarsMapper_Factory implements Factory<StarsMapper> {
  private static final StarsMapper_Factory INSTANCE = new StarsMapper_Factory();

  @Override
  public StarsMapper get() {
    // The factory is a singleton, but each get still constructs a new StarsMapper.
    return newInstance();
  }

  public static StarsMapper_Factory create() {
    return INSTANCE;
  }

  public static StarsMapper newInstance() {
    return new StarsMapper();
  }
}
