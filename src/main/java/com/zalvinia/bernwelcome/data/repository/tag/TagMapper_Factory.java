/*
 * Provides TagMapper, which has no dependencies. create always returns the one static factory, and
 * get constructs a fresh mapper per call.
 */
package com.zalvinia.bernwelcome.data.repository.tag;

import dagger.internal.Factory;

public final class TagMapper_Factory implements Factory<TagMapper> {
  private static final TagMapper_Factory INSTANCE = new TagMapper_Factory();

  @Override
  public TagMapper get() {
    return newInstance();
  }

  public static TagMapper_Factory create() {
    return INSTANCE;
  }

  public static TagMapper newInstance() {
    return new TagMapper();
  }
}
