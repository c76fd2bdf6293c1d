/*
 * Provides DbMapper for Dagger through one shared factory instance; both get and newInstance build
 * a fresh mapper on every call.
 */
package com.zalvinia.modules.corelib.data.download.storages.disk;

import dagger.internal.Factory;

public final class DbMapper_Factory implements Factory<DbMapper> {
  private static final DbMapper_Factory INSTANCE = new DbMapper_Factory();

  @Override
  public DbMapper get() {
    return new DbMapper();
  }

  public static DbMapper_Factory create() {
    return INSTANCE;
  }

  public static DbMapper newInstance() {
    return new DbMapper();
  }
}
