/*
 * Supplies InfoItemEntityMapper instances through dagger's Factory interface, and each get() or
 * newInstance() builds a fresh mapper.
 */
package com.zalvinia.modules.corelib.data.info.mapper;

import dagger.internal.Factory;

public final class InfoItemEntityMapper_Factory implements Factory<InfoItemEntityMapper> {
  /**
   * The factory holds no state, so one shared instance serves every caller.
   */
  private static final InfoItemEntityMapper_Factory INSTANCE = new InfoItemEntityMapper_Factory();

  @Override
  public InfoItemEntityMapper get() {
    return new InfoItemEntityMapper();
  }

  public static InfoItemEntityMapper_Factory create() {
    return INSTANCE;
  }

  public static InfoItemEntityMapper newInstance() {
    return new InfoItemEntityMapper();
  }
}
