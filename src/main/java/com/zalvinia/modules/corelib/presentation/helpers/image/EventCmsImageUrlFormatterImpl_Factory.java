/*
 * Dagger factory for EventCmsImageUrlFormatterImpl. get() builds a new formatter each time from
 * whatever AppSettings the provider returns at that moment. create wraps a provider for later use,
 * and newInstance builds directly from a given AppSettings.
 */
package com.zalvinia.modules.corelib.presentation.helpers.image;

import com.zalvinia.modules.corelib.domain.settings.AppSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventCmsImageUrlFormatterImpl_Factory implements Factory<EventCmsImageUrlFormatterImpl> {
  private final Provider<AppSettings> appSettingsProvider;

  public EventCmsImageUrlFormatterImpl_Factory(Provider<AppSettings> appSettingsProvider) {
    this.appSettingsProvider = appSettingsProvider;
  }

  @Override
  public EventCmsImageUrlFormatterImpl get() {
    // No caching happens here, so two get calls return two separate formatters.
    return new EventCmsImageUrlFormatterImpl(appSettingsProvider.get());
  }

  public static EventCmsImageUrlFormatterImpl_Factory create(
      Provider<AppSettings> appSettingsProvider) {
    return new EventCmsImageUrlFormatterImpl_Factory(appSettingsProvider);
  }

  public static EventCmsImageUrlFormatterImpl newInstance(AppSettings appSettings) {
    return new EventCmsImageUrlFormatterImpl(appSettings);
  }
}
