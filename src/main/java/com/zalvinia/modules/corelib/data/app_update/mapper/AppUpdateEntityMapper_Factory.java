/*
 * Provider for AppUpdateEntityMapper: one shared factory instance, and each get or newInstance
 * call builds a new mapper.
 */
package com.zalvinia.modules.corelib.data.app_update.mapper;

import dagger.internal.Factory;

public final class AppUpdateEntityMapper_Factory implements Factory<AppUpdateEntityMapper> {
  /**
   * Stateless, so one instance serves every create call.
   */
  private static final AppUpdateEntityMapper_Factory INSTANCE = new AppUpdateEntityMapper_Factory();

  @Override
  public AppUpdateEntityMapper get() {  
    return new AppUpdateEntityMapper();  
  }

  public static AppUpdateEntityMapper_Factory create() {
    return INSTANCE;
  }

  public static AppUpdateEntityMapper newInstance() {
    return new AppUpdateEntityMapper();
  }
}
