/*
 * Hands out ContentEntityMapper instances for injection: create returns one shared stateless
 * factory, and both get and newInstance build a new mapper on every call.
 */
package com.zalvinia.modules.corelib.data.content.mapper;

import dagger.internal.Factory;

public final class ContentEntityMapper_Factory implements Factory<ContentEntityMapper> {
  private static final ContentEntityMapper_Factory INSTANCE = new ContentEntityMapper_Factory();

  @Override
  public ContentEntityMapper get() {
    return new ContentEntityMapper();
  }

  public static ContentEntityMapper_Factory create() {
    return INSTANCE;
  }

  public static ContentEntityMapper newInstance() {
    return new ContentEntityMapper();
  }
}
