/*
 * Handles Firebase Cloud Messaging callbacks: refreshed tokens go to RegistrationInteractor, and
 * data messages become local notifications when push is enabled. attachBaseContext injects
 * dependencies before anything else runs and wraps the base context using the stored language. A
 * message's link and payload pass through a one-shot push-enabled check into sendNotification,
 * which asks PushIntentCreator for the tap intent and posts on a single low-importance channel.
 * Subscriptions are kept with RxUtils under the service and released in onDestroy.
 */
package com.zalvinia.modules.corelib.presentation.services.push;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;

import androidx.core.app.NotificationCompat;

import com.zalvinia.modules.corelib.di.Injector;
import com.zalvinia.modules.corelib.di.components.CoreApplicationComponent;
import com.zalvinia.modules.corelib.domain.services.RegistrationInteractor;
import com.zalvinia.modules.corelib.domain.settings.AppSettings;
import com.zalvinia.modules.corelib.domain.settings.model.CoreSetting;
import com.zalvinia.modules.corelib.presentation.helpers.locale.LocaleHelper;
import com.zalvinia.modules.corelib.utils.Logging;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.karumi.dexter.R;
import com.moqod.android.rxutils.RxUtils;

import java.util.Map;

import javax.inject.Inject;

import rx.Scheduler;
import rx.functions.Actions;
import rx.schedulers.Schedulers;

public class PushListenerService extends FirebaseMessagingService {

    protected static final String TAG = "PushListenerService";
    protected static final String NOTIFICATION_CHANNEL_ID = "default_notification_channel";

    @Inject
    RegistrationInteractor mRegistrationInteractor;

    @Inject
    AppSettings mAppSettings;

    @Inject
    PushIntentCreator mPushIntentCreator;

    @Override
    protected void attachBaseContext(final Context base) {
        // Injection has to come first, because the line below reads mAppSettings, which stays null
        // until the component fills it.
        Injector
                .getComponent(
                        base.getApplicationContext(), CoreApplicationComponent.class
                ).inject(this);
        // super receives the context from LocaleHelper.updateLocale with the CURRENT_LANGUAGE
        // setting, so resource lookups such as the app name string go through it.
        super.attachBaseContext(LocaleHelper.updateLocale(base, mAppSettings.getSetting(CoreSetting.CURRENT_LANGUAGE)));
    }

    @Override
    public void onDestroy() {
        // Ends the subscriptions stored under this service by RxUtils.manage, such as a
        // push-enabled check still in progress.
        RxUtils.unsubscribe(this);

        super.onDestroy();
    }

    @Override
    public void onNewToken(final String token) {
        super.onNewToken(token);

        // we can not rely, that onNewToken methods
        // has been invoked on main thread

        final Scheduler scheduler = Looper.myLooper() == Looper.getMainLooper() ?
                Schedulers.io() : Schedulers.immediate();

        // With the scheduler chosen above, the call moves to io only when on the main thread and
        // otherwise runs on the calling thread. Success is ignored and errors are only logged, so
        // a failed update is not retried here.
        mRegistrationInteractor
                .updatePushToken(token)
                .subscribeOn(scheduler)
                .subscribe(
                        Actions.empty(),
                        Logging::e
                );
    }

    @Override
    public void onMessageReceived(final RemoteMessage pRemoteMessage) {
        super.onMessageReceived(pRemoteMessage);

        // Only the data map is read. "payload" and "link" may be absent, which gives null, and a
        // null link is passed on to the intent creator as is.
        final Map<String, String> data = pRemoteMessage.getData();
        final String payload = data.get("payload");
        final String link = data.get("link");

        Logging.v(TAG, "Received message " + payload + ", with link " + link);

        // take(1) reads the current push-enabled state once and completes. The subscription is
        // managed under this service so that onDestroy ends it.
        RxUtils.manage(this,
                mRegistrationInteractor
                        .observePushEnabled()
                        .take(1)
                        .compose(RxUtils.applySchedulers())
                        .subscribe(
                                enabled -> {
                                    // When push is disabled, the message is logged above but no
                                    // notification is shown.
                                    if(!enabled) {
                                        return;
                                    }

                                    sendNotification(
                                            this, link, getString(R.string.app_name), payload
                                    );
                                },
                                Logging::e
                        )
        );
    }

    protected void sendNotification(final Context pContext, final String pLink,
                                    final String pAppName, final String pPayload) {

        PendingIntent contentIntent =
                mPushIntentCreator
                        .create(pContext, pLink, pAppName, pPayload);

        // The notify call below uses the current time cast to int as the id, which keeps the low
        // 32 bits. Successive messages therefore get different ids and stack instead of replacing
        // each other; the value repeats only every 2^32 ms, about 49.7 days.
        final NotificationCompat.Builder builder =
                new NotificationCompat.Builder(pContext, NOTIFICATION_CHANNEL_ID)
                        .setSmallIcon(getNotificationIcon())
                        .setContentText(pPayload)
                        .setAutoCancel(true)
                        .setContentIntent(contentIntent);

        // Get an instance of the Notification manager
        final NotificationManager mNotificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // Notification channels exist only from API 26 (O). The channel is created again on every
        // message, and its name comes from pAppName.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel =
                    new NotificationChannel(
                            NOTIFICATION_CHANNEL_ID, pAppName, NotificationManager.IMPORTANCE_LOW
                    );
            // Low importance shows the notification without sound. The badge is turned off, and
            // the full content is allowed on the lock screen.
            notificationChannel.setImportance(NotificationManager.IMPORTANCE_LOW);
            notificationChannel.setShowBadge(false);
            notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);

            mNotificationManager.createNotificationChannel(notificationChannel);
        }

        // Build the notification and issues it with notification manager.
        mNotificationManager.notify((int) System.currentTimeMillis(), builder.build());
    }

    /**
     * Icon lookup order is com.zalvinia.push_icon meta-data, then the Firebase default
     * notification icon meta-data, then the launcher icon. A value of 0 means unset.
     */
    protected int getNotificationIcon() {
        // Use the same icon as an used in manifest app element

        try {
            Bundle metaData =
                    getPackageManager()
                            .getApplicationInfo(
                                    getPackageName(), PackageManager.GET_META_DATA
                            ).metaData;

            int pushIcon = metaData.getInt("com.zalvinia.push_icon", 0);

            if (pushIcon != 0) {
                return pushIcon;
            }

            int firebaseIcon = metaData.getInt("com.google.firebase.messaging.default_notification_icon", 0);

            if (firebaseIcon != 0) {
                return firebaseIcon;
            }
        } catch (PackageManager.NameNotFoundException ex) {
            Logging.e(ex);
        }

        // Reached when neither meta-data key holds a non-zero int or the package lookup failed.
        return com.zalvinia.bernwelcome.R.mipmap.ic_launcher;
    }
}
