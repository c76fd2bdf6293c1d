/*
 * Dagger factory for PreloadUpdater. It keeps one Provider for each constructor dependency. get()
 * asks every provider for a value and builds a new updater from them. create() wraps the providers
 * without resolving any of them. newInstance() skips the providers and takes the dependencies
 * directly.
 */
package com.zalvinia.modules.corelib.presentation.services.preload;

import com.zalvinia.modules.corelib.domain.preload.PreloadInteractor;
import com.zalvinia.modules.corelib.domain.settings.AppSettings;
import com.zalvinia.modules.corelib.presentation.services.updater.UpdaterResultChannel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreloadUpdater_Factory implements Factory<PreloadUpdater> {
  private final Provider<UpdaterResultChannel> updaterResultChannelProvider;

  private final Provider<AppSettings> appSettingsProvider;

  private final Provider<PreloadNodeCollection> nodesProvider;

  private final Provider<PreloadInteractor> preloadInteractorProvider;

  public PreloadUpdater_Factory(
      Provider<UpdaterResultChannel> updaterResultChannelProvider,
      Provider<AppSettings> appSettingsProvider,
      Provider<PreloadNodeCollection> nodesProvider,
      Provider<PreloadInteractor> preloadInteractorProvider) {
    this.updaterResultChannelProvider = updaterResultChannelProvider;
    this.appSettingsProvider = appSettingsProvider;
    this.nodesProvider = nodesProvider;
    this.preloadInteractorProvider = preloadInteractorProvider;
  }

  /**
   * Every call asks each provider again and returns a new PreloadUpdater. Whether the dependencies
   * are shared between calls depends on how each provider is scoped.
   */
  @Override
  public PreloadUpdater get() {
    return new PreloadUpdater(
        updaterResultChannelProvider.get(),
        appSettingsProvider.get(),
        nodesProvider.get(),
        preloadInteractorProvider.get());
  }

  /**
   * Only stores the providers; no dependency is resolved until get() is called.
   */
  public static PreloadUpdater_Factory create(
      Provider<UpdaterResultChannel> updaterResultChannelProvider,
      Provider<AppSettings> appSettingsProvider,
      Provider<PreloadNodeCollection> nodesProvider,
      Provider<PreloadInteractor> preloadInteractorProvider) {
    return new PreloadUpdater_Factory(
        updaterResultChannelProvider,
        appSettingsProvider,
        nodesProvider,
        preloadInteractorProvider);
  }

  /**
   * Builds the updater directly from ready instances, passing the arguments in the constructor's
   * order.
   */
  public static PreloadUpdater newInstance(
      UpdaterResultChannel updaterResultChannel, AppSettings appSettings,
      PreloadNodeCollection nodes, PreloadInteractor preloadInteractor) {
    return new PreloadUpdater(updaterResultChannel, appSettings, nodes, preloadInteractor);
  }
}
