/*
 * Supplies ShareToEntityMapper instances for injection. The mapper needs no dependencies, so one
 * shared factory object serves every request. Both get and newInstance build a new mapper on each
 * call.
 */
package com.zalvinia.modules.corelib.data.net.mapper;

import dagger.internal.Factory;

public final class ShareToEntityMapper_Factory implements Factory<ShareToEntityMapper> {
  private static final ShareToEntityMapper_Factory INSTANCE = new ShareToEntityMapper_Factory();

  @Override
  public ShareToEntityMapper get() {
    return new ShareToEntityMapper();
  }

  public static ShareToEntityMapper_Factory create() {
    return INSTANCE;
  }

  public static ShareToEntityMapper newInstance() {
    return new ShareToEntityMapper();
  }
}
