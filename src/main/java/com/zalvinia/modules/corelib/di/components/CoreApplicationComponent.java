/*
 * Declares the application-wide component. Provision methods hand out shared services such as
 * repositories, settings, the REST API, network status and image URL formatting. Inject methods
 * fill the fields of the application, the splash and base activities, the push service, the web
 * client and both Glide modules. An object filled through an inject method must have that call
 * made before it uses any injected field.
 */
package com.zalvinia.modules.corelib.di.components;

import com.zalvinia.modules.corelib.data.common.network.NetworkAvailableProvider;
import com.zalvinia.modules.corelib.data.net.CoreRestApi;
import com.zalvinia.modules.corelib.domain.app_update.AppUpdateRepository;
import com.zalvinia.modules.corelib.domain.content.ContentRepository;
import com.zalvinia.modules.corelib.domain.download.DownloadRepository;
import com.zalvinia.modules.corelib.domain.info.InfoItemRepository;
import com.zalvinia.modules.corelib.domain.info.MenuInteractor;
import com.zalvinia.modules.corelib.domain.preload.PreloadRepository;
import com.zalvinia.modules.corelib.domain.services.ServicesRepository;
import com.zalvinia.modules.corelib.domain.settings.AppSettings;
import com.zalvinia.modules.corelib.domain.userdata.UserDataRepository;
import com.zalvinia.modules.corelib.presentation.base.activity.BaseActivity;
import com.zalvinia.modules.corelib.presentation.base.app.BaseApplication;
import com.zalvinia.modules.corelib.presentation.helpers.image.ImageUrlFormatter;
import com.zalvinia.modules.corelib.presentation.navigation.activities.SplashActivity;
import com.zalvinia.modules.corelib.presentation.navigation.navigator.ControllerNamesToFragmentsMap;
import com.zalvinia.modules.corelib.presentation.services.image.CoreAppGlideModule;
import com.zalvinia.modules.corelib.presentation.services.image.CoreLibraryGlideModule;
import com.zalvinia.modules.corelib.presentation.services.push.AppNotificationsSettingChannel;
import com.zalvinia.modules.corelib.presentation.services.push.PushListenerService;
import com.zalvinia.modules.corelib.presentation.services.updater.Updater;
import com.zalvinia.modules.corelib.presentation.ui.web.CoreWebClient;

public interface CoreApplicationComponent {

  /**
   * Provision methods let plain code or a dependent component obtain these objects. A component
   * that depends on this one sees only the bindings exposed through such methods.
   */
  Updater provideUpdater();
  AppNotificationsSettingChannel provideAppNotificationsSettingChannel();
  ServicesRepository provideServiceRepository();

  ContentRepository provideContentRepository();

  AppUpdateRepository provideAppUpdateRepository();
  InfoItemRepository provideInfoItemRepository();
  DownloadRepository provideDownloadRepository();

  PreloadRepository providePreloadRepository();
  UserDataRepository provideUserDataRepository();
  MenuInteractor provideMenuInteractor();

  AppSettings provideAppSettings();
  CoreRestApi provideCoreRestApi();

  ControllerNamesToFragmentsMap controllerNamesToFragmentsMap();

  void inject(BaseApplication baseApplication);
  void inject(SplashActivity splashActivity);
  void inject(BaseActivity baseActivity);
  void inject(PushListenerService pushListenerService);

    /**
     * Glide creates its modules itself, so they also receive their dependencies through these
     * inject calls.
     */
    void inject(CoreAppGlideModule glideModule);

  void inject(CoreWebClient coreWebClient);

  NetworkAvailableProvider networkAvailableProvider();

  ImageUrlFormatter imageUrlFormatter();

  void inject(CoreLibraryGlideModule coreLibraryGlideModule);
}
