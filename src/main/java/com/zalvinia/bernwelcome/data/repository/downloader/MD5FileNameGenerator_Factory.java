/*
 * Dagger factory for the hash-based name generator; it has no dependencies, so one shared factory
 * instance serves every create call, while get and newInstance each build a new generator.
 */
package com.zalvinia.bernwelcome.data.repository.downloader;

import dagger.internal.Factory;

public final class MD5FileNameGenerator_Factory implements Factory<MD5FileNameGenerator> {
  private static final MD5FileNameGenerator_Factory INSTANCE = new MD5FileNameGenerator_Factory();

  @Override
  public MD5FileNameGenerator get() {
    return new MD5FileNameGenerator();
  }

  public static MD5FileNameGenerator_Factory create() {
    return INSTANCE;
  }

  public static MD5FileNameGenerator newInstance() {
    return new MD5FileNameGenerator();
  }
}
