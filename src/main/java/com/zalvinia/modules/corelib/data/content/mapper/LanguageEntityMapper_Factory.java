/*
 * Hands out LanguageEntityMapper instances for injection: create returns one shared stateless
 * factory, and both get and newInstance build a new mapper on every call.
 */
package com.zalvinia.modules.corelib.data.content.mapper;

import dagger.internal.Factory;

public final class LanguageEntityMapper_Factory implements Factory<LanguageEntityMapper> {
  private static final LanguageEntityMapper_Factory INSTANCE = new LanguageEntityMapper_Factory();

  @Override
  public LanguageEntityMapper get() {
    return new LanguageEntityMapper();
  }

  public static LanguageEntityMapper_Factory create() {
    return INSTANCE;
  }

  public static LanguageEntityMapper newInstance() {
    return new LanguageEntityMapper();
  }
}
