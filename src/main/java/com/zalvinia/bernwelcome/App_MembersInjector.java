/*
 * Fills App's @Inject fields for Dagger. It keeps one Provider per dependency, and injectMembers
 * asks each provider for an instance and stores it in the matching field. The seven fields
 * declared by BaseApplication are set through BaseApplication_MembersInjector before App's own
 * three. The static inject methods assign App's fields directly, so those fields cannot be private
 * and App has to stay in this package.
 */
package com.zalvinia.bernwelcome;

import com.zalvinia.bernwelcome.data.common.datahold.DataHoldManager;
import com.zalvinia.bernwelcome.domain.interactor.TicketInteractor;
import com.zalvinia.bernwelcome.domain.interactor.WeatherInteractor;
import com.zalvinia.modules.corelib.data.content.cache.CacheAssetsHelper;
import com.zalvinia.modules.corelib.domain.services.RegistrationInteractor;
import com.zalvinia.modules.corelib.domain.settings.AppSettings;
import com.zalvinia.modules.corelib.presentation.base.app.BaseApplication_MembersInjector;
import com.zalvinia.modules.corelib.presentation.services.download.DownloadActions;
import com.zalvinia.modules.corelib.presentation.services.preload.PreloadUpdater;
import com.zalvinia.modules.corelib.presentation.services.push.AppNotificationsSettingChannel;
import com.zalvinia.modules.corelib.presentation.services.updater.Updater;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class App_MembersInjector implements MembersInjector<App> {
  /**
   * Providers are stored rather than instances; nothing is resolved until injectMembers runs, and
   * each run calls get() on every provider again.
   */
  private final Provider<CacheAssetsHelper> mCacheAssetsHelperProvider;

  private final Provider<Updater> mDataUpdaterProvider;

  private final Provider<PreloadUpdater> mPreloadUpdaterProvider;

  private final Provider<DownloadActions> mDownloadActionsProvider;

  private final Provider<AppSettings> mAppSettingsProvider;

  private final Provider<RegistrationInteractor> mRegistrationInteractorProvider;

  private final Provider<AppNotificationsSettingChannel> mAppNotificationsSettingChannelProvider;

  private final Provider<DataHoldManager> mDataHoldManagerProvider;

  private final Provider<WeatherInteractor> mWeatherInteractorProvider;

  private final Provider<TicketInteractor> mTicketInteractorProvider;

  /**
   * Parameters are positional and match the fields one to one. Every parameter has a distinct
   * type, so passing them in the wrong order fails to compile rather than crossing dependencies.
   */
  public App_MembersInjector(
      Provider<CacheAssetsHelper> mCacheAssetsHelperProvider,
      Provider<Updater> mDataUpdaterProvider,
      Provider<PreloadUpdater> mPreloadUpdaterProvider,
      Provider<DownloadActions> mDownloadActionsProvider,
      Provider<AppSettings> mAppSettingsProvider,
      Provider<RegistrationInteractor> mRegistrationInteractorProvider,
      Provider<AppNotificationsSettingChannel> mAppNotificationsSettingChannelProvider,
      Provider<DataHoldManager> mDataHoldManagerProvider,
      Provider<WeatherInteractor> mWeatherInteractorProvider,
      Provider<TicketInteractor> mTicketInteractorProvider) {
    this.mCacheAssetsHelperProvider = mCacheAssetsHelperProvider;
    this.mDataUpdaterProvider = mDataUpdaterProvider;
    this.mPreloadUpdaterProvider = mPreloadUpdaterProvider;
    this.mDownloadActionsProvider = mDownloadActionsProvider;
    this.mAppSettingsProvider = mAppSettingsProvider;
    this.mRegistrationInteractorProvider = mRegistrationInteractorProvider;
    this.mAppNotificationsSettingChannelProvider = mAppNotificationsSettingChannelProvider;
    this.mDataHoldManagerProvider = mDataHoldManagerProvider;
    this.mWeatherInteractorProvider = mWeatherInteractorProvider;
    this.mTicketInteractorProvider = mTicketInteractorProvider;
  }

  /**
   * Static factory that forwards its arguments, unchanged and in the same order, to the
   * constructor.
   */
  public static MembersInjector<App> create(
      Provider<CacheAssetsHelper> mCacheAssetsHelperProvider,
      Provider<Updater> mDataUpdaterProvider,
      Provider<PreloadUpdater> mPreloadUpdaterProvider,
      Provider<DownloadActions> mDownloadActionsProvider,
      Provider<AppSettings> mAppSettingsProvider,
      Provider<RegistrationInteractor> mRegistrationInteractorProvider,
      Provider<AppNotificationsSettingChannel> mAppNotificationsSettingChannelProvider,
      Provider<DataHoldManager> mDataHoldManagerProvider,
      Provider<WeatherInteractor> mWeatherInteractorProvider,
      Provider<TicketInteractor> mTicketInteractorProvider) {
    return new App_MembersInjector(
        mCacheAssetsHelperProvider,
        mDataUpdaterProvider,
        mPreloadUpdaterProvider,
        mDownloadActionsProvider,
        mAppSettingsProvider,
        mRegistrationInteractorProvider,
        mAppNotificationsSettingChannelProvider,
        mDataHoldManagerProvider,
        mWeatherInteractorProvider,
        mTicketInteractorProvider);
  }

  @Override
  public void injectMembers(App instance) {
    // Base class fields are set first, then App's own three below. A value returned as null by a
    // provider is stored as is, because none of these setters checks for null.
    BaseApplication_MembersInjector.injectMCacheAssetsHelper(instance, mCacheAssetsHelperProvider.get());
    BaseApplication_MembersInjector.injectMDataUpdater(instance, mDataUpdaterProvider.get());
    BaseApplication_MembersInjector.injectMPreloadUpdater(instance, mPreloadUpdaterProvider.get());
    BaseApplication_MembersInjector.injectMDownloadActions(instance, mDownloadActionsProvider.get());
    BaseApplication_MembersInjector.injectMAppSettings(instance, mAppSettingsProvider.get());
    BaseApplication_MembersInjector.injectMRegistrationInteractor(instance, mRegistrationInteractorProvider.get());
    BaseApplication_MembersInjector.injectMAppNotificationsSettingChannel(instance, mAppNotificationsSettingChannelProvider.get());
    injectMDataHoldManager(instance, mDataHoldManagerProvider.get());
    injectMWeatherInteractor(instance, mWeatherInteractorProvider.get());
    injectMTicketInteractor(instance, mTicketInteractorProvider.get());
  }

  /**
   * Assigns one field directly; injectMembers calls this and the two setters below for App's own
   * fields only.
   */
  public static void injectMDataHoldManager(App instance, DataHoldManager mDataHoldManager) {
    instance.mDataHoldManager = mDataHoldManager;
  }

  /**
   * Same direct assignment as injectMDataHoldManager, for the weather interactor field.
   */
  public static void injectMWeatherInteractor(App instance, WeatherInteractor mWeatherInteractor) {
    instance.mWeatherInteractor = mWeatherInteractor;
  }

  /**
   * Same direct assignment, for the ticket interactor field, which onBecameForeground uses to
   * refresh tickets.
   */
  public static void injectMTicketInteractor(App instance, TicketInteractor mTicketInteractor) {
    instance.mTicketInteractor = mTicketInteractor;
  }
}
