/*
 * Dagger factory for the dependency-free SpecialCacheMapper: it hands out one shared factory
 * instance, and get() creates a new mapper on each call.
 */
package com.zalvinia.bernwelcome.data.cache_impl;

import dagger.internal.Factory;

public final class SpecialCacheMapper_Factory implements Factory<SpecialCacheMapper> {
  private static final SpecialCacheMapper_Factory INSTANCE = new SpecialCacheMapper_Factory();

  @Override
  public SpecialCacheMapper get() {
    return newInstance();
  }

  public static SpecialCacheMapper_Factory create() {
    return INSTANCE;
  }

  public static SpecialCacheMapper newInstance() {
    return new SpecialCacheMapper();
  }
}
