/*
 * Dagger factory for DistanceFormatter, which has no dependencies.
 */
package com.zalvinia.bernwelcome.presentation.common.mapper;

import dagger.internal.Factory;

public final class DistanceFormatter_Factory implements Factory<DistanceFormatter> {
  /**
   * One shared factory instance is enough, but get() still returns a new formatter on every call.
   */
  private static final DistanceFormatter_Factory INSTANCE = new DistanceFormatter_Factory();

  @Override
  public DistanceFormatter get() {
    return newInstance();
  }

  public static DistanceFormatter_Factory create() {
    return INSTANCE;
  }

  public static DistanceFormatter newInstance() {
    return new DistanceFormatter();
  }
}
