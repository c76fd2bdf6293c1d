/*
 * Dagger factory for the dependency-free ResponseMapper: one shared factory instance, while get()
 * builds a new mapper on every call.
 */
package com.zalvinia.bernwelcome.data.api.mapper;

import dagger.internal.Factory;

public final class ResponseMapper_Factory implements Factory<ResponseMapper> {
  private static final ResponseMapper_Factory INSTANCE = new ResponseMapper_Factory();

  @Override
  public ResponseMapper get() {
    return newInstance();
  }

  public static ResponseMapper_Factory create() {
    return INSTANCE;
  }

  public static ResponseMapper newInstance() {
    return new ResponseMapper();
  }
}
