/*
 * Dagger factory for MenuEventsChannel. The factory is one shared INSTANCE because it has no
 * dependencies, while get and newInstance each build a new channel.
 */
package com.zalvinia.modules.corelib.presentation.navigation.activities;

import dagger.internal.Factory;

public final class MenuEventsChannel_Factory implements Factory<MenuEventsChannel> {
  private static final MenuEventsChannel_Factory INSTANCE = new MenuEventsChannel_Factory();

  @Override
  public MenuEventsChannel get() {
    return new MenuEventsChannel();
  }

  public static MenuEventsChannel_Factory create() {
    return INSTANCE;
  }

  public static MenuEventsChannel newInstance() {
    return new MenuEventsChannel();
  }
}
