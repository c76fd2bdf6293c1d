/*
 * Creates UpdaterImpl objects for Dagger from four providers: settings, content interactor, result
 * channel and app update interactor. get() resolves every provider at call time and passes the
 * values to the constructor in that order. newInstance takes ready values, and create only wraps
 * the providers in a factory.
 */
package com.zalvinia.modules.corelib.presentation.services.updater;

import com.zalvinia.modules.corelib.domain.app_update.AppUpdateInteractor;
import com.zalvinia.modules.corelib.domain.content.ContentInteractor;
import com.zalvinia.modules.corelib.domain.settings.AppSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdaterImpl_Factory implements Factory<UpdaterImpl> {
  private final Provider<AppSettings> appSettingsProvider;
  private final Provider<ContentInteractor> contentInteractorProvider;
  private final Provider<UpdaterResultChannel> updaterResultChannelProvider;
  private final Provider<AppUpdateInteractor> appUpdateInteractorProvider;

  /**
   * Only stores the providers; nothing is resolved until get() runs.
   */
  public UpdaterImpl_Factory(
      Provider<AppSettings> appSettingsProvider,
      Provider<ContentInteractor> contentInteractorProvider,
      Provider<UpdaterResultChannel> updaterResultChannelProvider,
      Provider<AppUpdateInteractor> appUpdateInteractorProvider) {
    this.appSettingsProvider = appSettingsProvider;
    this.contentInteractorProvider = contentInteractorProvider;
    this.updaterResultChannelProvider = updaterResultChannelProvider;
    this.appUpdateInteractorProvider = appUpdateInteractorProvider;
  }

  @Override
  public UpdaterImpl get() {
    // Every call yields a new UpdaterImpl. Because UpdaterImpl's timer, handler and reference
    // count are static, separate instances still share one schedule.
    return new UpdaterImpl(
        appSettingsProvider.get(),
        contentInteractorProvider.get(),
        updaterResultChannelProvider.get(),
        appUpdateInteractorProvider.get());
  }

  public static UpdaterImpl_Factory create(
      Provider<AppSettings> appSettingsProvider,
      Provider<ContentInteractor> contentInteractorProvider,
      Provider<UpdaterResultChannel> updaterResultChannelProvider,
      Provider<AppUpdateInteractor> appUpdateInteractorProvider) {
    return new UpdaterImpl_Factory(
        appSettingsProvider,
        contentInteractorProvider,
        updaterResultChannelProvider,
        appUpdateInteractorProvider);
  }

  public static UpdaterImpl newInstance(
      AppSettings appSettings,
      ContentInteractor contentInteractor,
      UpdaterResultChannel updaterResultChannel,
      AppUpdateInteractor appUpdateInteractor) {
    // Performs the same construction without providers, for callers that already hold the
    // dependencies.
    return new UpdaterImpl(
        appSettings, contentInteractor, updaterResultChannel, appUpdateInteractor);
  }
}
