/*
 * Dagger factory for FileNameGenerator; create() returns one shared factory, while get() builds a
 * new generator on every call.
 */
package com.zalvinia.modules.corelib.data.common.utils;

import dagger.internal.Factory;

public final class FileNameGenerator_Factory implements Factory<FileNameGenerator> {
  private static final FileNameGenerator_Factory INSTANCE = new FileNameGenerator_Factory();

  @Override
  public FileNameGenerator get() {
    return newInstance();
  }

  public static FileNameGenerator_Factory create() {
    return INSTANCE;
  }

  public static FileNameGenerator newInstance() {
    return new FileNameGenerator();
  }
}
