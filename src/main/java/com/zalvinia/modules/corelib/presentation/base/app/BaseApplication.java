/*
 * Bootstraps the app process and ties background work to whether the app is visible.
 * attachBaseContext installs MultiDex, and onCreate then injects the service fields, checks the
 * device id and optionally starts Firebase. It also initialises the locale and schedules a delayed
 * device registration. Foreground callbacks start and stop the data and preload updaters and
 * refresh the notification-enabled flag. Subclasses supply the per-activity component through
 * createActivityComponent.
 */
package com.zalvinia.modules.corelib.presentation.base.app;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.multidex.MultiDex;

import com.zalvinia.modules.corelib.data.content.cache.CacheAssetsHelper;
import com.zalvinia.modules.corelib.di.HasComponent;
import com.zalvinia.modules.corelib.di.Injector;
import com.zalvinia.modules.corelib.di.components.CoreApplicationComponent;
import com.zalvinia.modules.corelib.domain.services.RegistrationInteractor;
import com.zalvinia.modules.corelib.domain.settings.AppSettings;
import com.zalvinia.modules.corelib.domain.settings.model.CoreSetting;
import com.zalvinia.modules.corelib.presentation.helpers.locale.LocaleHelper;
import com.zalvinia.modules.corelib.presentation.services.download.DownloadActions;
import com.zalvinia.modules.corelib.presentation.services.preload.PreloadUpdater;
import com.zalvinia.modules.corelib.presentation.services.push.AppNotificationsSettingChannel;
import com.zalvinia.modules.corelib.presentation.services.updater.Updater;
import com.zalvinia.modules.corelib.utils.Logging;
import com.google.firebase.FirebaseApp;
import com.moqod.android.rxutils.RxUtils;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Completable;
import rx.functions.Actions;
import rx.schedulers.Schedulers;

public abstract class BaseApplication extends Application implements Foreground.Listener, HasComponent<Object> {

    public static final String TAG = "BaseApplication";

    @Inject
    CacheAssetsHelper mCacheAssetsHelper;
    @Inject
    Updater mDataUpdater;
    @Inject
    PreloadUpdater mPreloadUpdater;
    @Inject
    DownloadActions mDownloadActions;
    @Inject
    AppSettings mAppSettings;
    @Inject
    RegistrationInteractor mRegistrationInteractor;
    @Inject
    AppNotificationsSettingChannel mAppNotificationsSettingChannel;


    /**
     * MultiDex is installed here, before onCreate runs, so that classes in secondary dex files can
     * load once onCreate starts touching the injected objects.
     */
    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Every @Inject field is null until this call, so nothing above it may use them; the rest
        // of onCreate and both foreground callbacks depend on them.
        Injector.getComponent(this, CoreApplicationComponent.class).inject(this);
        // Registering the listener makes onBecameForeground and onBecameBackground fire;
        // onTerminate removes the same listener.
        Foreground.get(this).addListener(this);

        mCacheAssetsHelper.init();
        // Startup stops here if the device id setting is empty (a missing string setting reads as
        // ""), so nothing later has to handle a missing id.
        if (TextUtils.isEmpty(mAppSettings.getSetting(CoreSetting.DEVICE_ID))) {
            throw new IllegalStateException("device id setting should have been initiated in CoreApplicationModule");
        }

        // The setting is unboxed as a Boolean, and Firebase is initialised only when push is
        // available, before locale setup and registration.
        if ((Boolean)mAppSettings.getSetting(CoreSetting.PUSH_AVAILABLE)) {
            initFirebase();
        }
        LocaleHelper.init(this);
        registerDevice();
    }

    @Override
    public void onTerminate() {
        // Cancels the subscriptions RxUtils keeps under this application, which includes a
        // registration still waiting in registerDevice.
        RxUtils.unsubscribe(this);
        Foreground.get(this).removeListener(this);
        super.onTerminate();
    }

    @Override
    public void onBecameForeground() {
        Logging.v(TAG, "resumed");
        mDataUpdater.start();
        mPreloadUpdater.start();
        // The system setting is read again on every return to the foreground, so a change the user
        // made while the app was hidden reaches the channel.
        boolean isNotificationsEnabled = NotificationManagerCompat.from(this).areNotificationsEnabled();
        mAppNotificationsSettingChannel.setAppNotificationEnabled(isNotificationsEnabled);
    }


    @Override
    public void onBecameBackground() {
        Logging.v(TAG, "paused");
        mDataUpdater.stop();
        mPreloadUpdater.stop();
    }

    protected void initFirebase() {
        FirebaseApp.initializeApp(this);
    }


    /**
     * Waits 5 seconds on the io scheduler and then runs registerIfRequired; success is ignored and
     * any error is only logged, so a failed registration never crashes startup. The subscription
     * is kept under this object so onTerminate can cancel it.
     */
    protected void registerDevice() {
        RxUtils.manage(this,
                Completable.timer(5, TimeUnit.SECONDS)
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io())
                        .andThen(mRegistrationInteractor.registerIfRequired())
                        .subscribe(Actions.empty(), Logging::e));
    }

    public AppSettings getAppSettings() {
        return mAppSettings;
    }

    public PreloadUpdater getPreloadUpdater() {
        return mPreloadUpdater;
    }

    public DownloadActions getDownloadActions() {
        return mDownloadActions;
    }

    /**
     * Each subclass builds the dependency component for one activity, returned as Object because
     * the concrete component type varies.
     */
    public abstract Object createActivityComponent(FragmentActivity activity);
}
