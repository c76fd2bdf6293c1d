/*
 * Provider for JsonMapper; create returns one shared factory, while get and newInstance each build
 * a new Gson-backed mapper.
 */
package com.zalvinia.modules.corelib.data.common.mapper;

import dagger.internal.Factory;

public final class JsonMapper_Factory implements Factory<JsonMapper> {
  private static final JsonMapper_Factory INSTANCE = new JsonMapper_Factory();

  @Override
  public JsonMapper get() {  
    return new JsonMapper();  
  }

  public static JsonMapper_Factory create() {
    return INSTANCE;
  }

  public static JsonMapper newInstance() {
    return new JsonMapper();
  }
}
