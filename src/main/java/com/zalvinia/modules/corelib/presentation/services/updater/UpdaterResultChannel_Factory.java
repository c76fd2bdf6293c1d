package com.zalvinia.modules.corelib.presentation.services.updater;

import dagger.internal.Factory;

public final class UpdaterResultChannel_Factory implements Factory<UpdaterResultChannel> {
  /**
   * Stateless, so one factory instance is shared; every get() returns a new channel, and the
   * component's DoubleCheck keeps one.
   */
  private static final UpdaterResultChannel_Factory INSTANCE = new UpdaterResultChannel_Factory();

  @Override
  public UpdaterResultChannel get() {
    return new UpdaterResultChannel();
  }

  public static UpdaterResultChannel_Factory create() {
    return INSTANCE;
  }

  public static UpdaterResultChannel newInstance() {
    return new UpdaterResultChannel();
  }
}
