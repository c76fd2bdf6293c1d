/*
 * Produces dependency-free InfoPagerMapper instances through one shared factory.
 */
package com.zalvinia.modules.infolib.presentation.pager;

import dagger.internal.Factory;

public final class InfoPagerMapper_Factory implements Factory<InfoPagerMapper> {
  @Override
  public InfoPagerMapper get() {
    return newInstance();
  }

  public static InfoPagerMapper_Factory create() {
    // The holder class is initialized on first use, giving a single lazily created factory without
    // locking; get still returns a new mapper each time.
    return InstanceHolder.INSTANCE;
  }

  public static InfoPagerMapper newInstance() {
    return new InfoPagerMapper();
  }

  private static final class InstanceHolder {
    private static final InfoPagerMapper_Factory INSTANCE = new InfoPagerMapper_Factory();
  }
}
