/*
 * Builds AppNotificationsSettingChannel instances for Dagger in two ways: get() pulls a Context
 * from the stored provider, and the static newInstance takes the Context directly.
 */
package com.zalvinia.modules.corelib.presentation.services.push;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppNotificationsSettingChannel_Factory 
    implements Factory<AppNotificationsSettingChannel> {

  private final Provider<Context> contextProvider;

  public AppNotificationsSettingChannel_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppNotificationsSettingChannel get() {
    // The factory keeps no instance, so each call asks the provider again and returns a new
    // channel.
    return new AppNotificationsSettingChannel(contextProvider.get());
  }

  public static AppNotificationsSettingChannel_Factory create(
      Provider<Context> contextProvider) {
    return new AppNotificationsSettingChannel_Factory(contextProvider);
  }

  public static AppNotificationsSettingChannel newInstance(Context context) {
    return new AppNotificationsSettingChannel(context);
  }
}
