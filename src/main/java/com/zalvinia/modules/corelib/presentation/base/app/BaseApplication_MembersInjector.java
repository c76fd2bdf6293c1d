/*
 * Fills BaseApplication's seven @Inject fields from Dagger Providers. The constructor or create
 * stores one Provider per field, and injectMembers asks each Provider for a value and assigns it
 * through a static setter. The static setters can also be called one at a time to set a single
 * field.
 */
package com.zalvinia.modules.corelib.presentation.base.app;

import com.zalvinia.modules.corelib.data.content.cache.CacheAssetsHelper;
import com.zalvinia.modules.corelib.domain.services.RegistrationInteractor;
import com.zalvinia.modules.corelib.domain.settings.AppSettings;
import com.zalvinia.modules.corelib.presentation.services.download.DownloadActions;
import com.zalvinia.modules.corelib.presentation.services.preload.PreloadUpdater;
import com.zalvinia.modules.corelib.presentation.services.push.AppNotificationsSettingChannel;
import com.zalvinia.modules.corelib.presentation.services.updater.Updater;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseApplication_MembersInjector implements MembersInjector<BaseApplication> {
  /**
   * One Provider per injected field; whether repeated get calls return the same object depends on
   * how each type is bound, not on this class.
   */
  private final Provider<CacheAssetsHelper> mCacheAssetsHelperProvider;

  private final Provider<Updater> mDataUpdaterProvider;

  private final Provider<PreloadUpdater> mPreloadUpdaterProvider;

  private final Provider<DownloadActions> mDownloadActionsProvider;

  private final Provider<AppSettings> mAppSettingsProvider;

  private final Provider<RegistrationInteractor> mRegistrationInteractorProvider;

  private final Provider<AppNotificationsSettingChannel> mAppNotificationsSettingChannelProvider;

  /**
   * Parameter order matches the field declaration order in BaseApplication, and create passes the
   * arguments through in that same order.
   */
  public BaseApplication_MembersInjector(
      Provider<CacheAssetsHelper> mCacheAssetsHelperProvider,
      Provider<Updater> mDataUpdaterProvider,
      Provider<PreloadUpdater> mPreloadUpdaterProvider,
      Provider<DownloadActions> mDownloadActionsProvider,
      Provider<AppSettings> mAppSettingsProvider,
      Provider<RegistrationInteractor> mRegistrationInteractorProvider,
      Provider<AppNotificationsSettingChannel> mAppNotificationsSettingChannelProvider) {
    this.mCacheAssetsHelperProvider = mCacheAssetsHelperProvider;
    this.mDataUpdaterProvider = mDataUpdaterProvider;
    this.mPreloadUpdaterProvider = mPreloadUpdaterProvider;
    this.mDownloadActionsProvider = mDownloadActionsProvider;
    this.mAppSettingsProvider = mAppSettingsProvider;
    this.mRegistrationInteractorProvider = mRegistrationInteractorProvider;
    this.mAppNotificationsSettingChannelProvider = mAppNotificationsSettingChannelProvider;
  }

  /**
   * Static factory equivalent to the constructor, returning the injector typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<BaseApplication> create(
      Provider<CacheAssetsHelper> mCacheAssetsHelperProvider,
      Provider<Updater> mDataUpdaterProvider,
      Provider<PreloadUpdater> mPreloadUpdaterProvider,
      Provider<DownloadActions> mDownloadActionsProvider,
      Provider<AppSettings> mAppSettingsProvider,
      Provider<RegistrationInteractor> mRegistrationInteractorProvider,
      Provider<AppNotificationsSettingChannel> mAppNotificationsSettingChannelProvider) {
    return new BaseApplication_MembersInjector(
        mCacheAssetsHelperProvider,
        mDataUpdaterProvider,
        mPreloadUpdaterProvider,
        mDownloadActionsProvider,
        mAppSettingsProvider,
        mRegistrationInteractorProvider,
        mAppNotificationsSettingChannelProvider);
  }

  @Override
  public void injectMembers(BaseApplication instance) {
    injectMCacheAssetsHelper(instance, mCacheAssetsHelperProvider.get());
    injectMDataUpdater(instance, mDataUpdaterProvider.get());
    injectMPreloadUpdater(instance, mPreloadUpdaterProvider.get());
    injectMDownloadActions(instance, mDownloadActionsProvider.get());
    injectMAppSettings(instance, mAppSettingsProvider.get());
    injectMRegistrationInteractor(instance, mRegistrationInteractorProvider.get());
    injectMAppNotificationsSettingChannel(instance, mAppNotificationsSettingChannelProvider.get());
  }

  /**
   * Each setter writes a package-private field of BaseApplication directly, which compiles only
   * because this class is in the same package; making those fields private or moving either class
   * breaks these setters.
   */
  public static void injectMCacheAssetsHelper(
      BaseApplication instance, CacheAssetsHelper mCacheAssetsHelper) {
    instance.mCacheAssetsHelper = mCacheAssetsHelper;
  }

  public static void injectMDataUpdater(BaseApplication instance, Updater mDataUpdater) {
    instance.mDataUpdater = mDataUpdater;
  }

  public static void injectMPreloadUpdater(
      BaseApplication instance, PreloadUpdater mPreloadUpdater) {
    instance.mPreloadUpdater = mPreloadUpdater;
  }

  public static void injectMDownloadActions(
      BaseApplication instance, DownloadActions mDownloadActions) {
    instance.mDownloadActions = mDownloadActions;
  }

  /**
   * mAppSettings must be set before onCreate checks the device id and push settings, which
   * injectMembers guarantees by setting every field before returning.
   */
  public static void injectMAppSettings(BaseApplication instance, AppSettings mAppSettings) {
    instance.mAppSettings = mAppSettings;
  }

  public static void injectMRegistrationInteractor(
      BaseApplication instance, RegistrationInteractor mRegistrationInteractor) {
    instance.mRegistrationInteractor = mRegistrationInteractor;
  }

  /**
   * Last field assigned; onBecameForeground uses it to publish whether system notifications are
   * enabled.
   */
  public static void injectMAppNotificationsSettingChannel(
      BaseApplication instance,
      AppNotificationsSettingChannel mAppNotificationsSettingChannel) {
    instance.mAppNotificationsSettingChannel = mAppNotificationsSettingChannel;
  }
}
