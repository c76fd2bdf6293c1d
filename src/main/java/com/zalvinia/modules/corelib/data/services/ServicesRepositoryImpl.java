/*
 * Keeps the device's push registration with the backend in step with the cached token, the stored
 * push choice and the PUSH_AVAILABLE setting. The public Completables are built with fromAction or
 * defer, so cache reads and setting checks happen at subscription time. Every path ends in
 * registerDeviceInternal, which calls the REST API and, on a true reply, stores the registration
 * in ServicesCache. getPushTokenInternal supplies the token from the cache, or from Firebase when
 * none is cached.
 */
package com.zalvinia.modules.corelib.data.services;

import com.zalvinia.modules.corelib.data.net.CoreRestApi;
import com.zalvinia.modules.corelib.data.services.cache.ServicesCache;
import com.zalvinia.modules.corelib.domain.services.ServicesRepository;
import com.zalvinia.modules.corelib.domain.settings.AppSettings;
import com.zalvinia.modules.corelib.domain.settings.model.CoreSetting;
import com.zalvinia.modules.corelib.utils.Logging;
import com.google.common.base.Optional;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Completable;
import rx.Observable;
import rx.Single;

@Singleton
public class ServicesRepositoryImpl implements ServicesRepository {

    private final ServicesCache mCache;
    private final CoreRestApi mApi;
    private final AppSettings mSettings;

    @Inject
    public ServicesRepositoryImpl(ServicesCache cache, CoreRestApi api, AppSettings settings) {
        mCache = cache;
        mApi = api;
        mSettings = settings;
    }

    @Override
    public Observable<Optional<Boolean>> observePushEnabled() {
        return mCache.observeRegPushEnabled();
    }

    @Override
    public Completable updatePushToken(String pushToken) {
        return Completable
                .fromAction(() -> {
                    Logging.v(tag(), "update push token: " + pushToken);
                    // The token is cached before the check, so getRegParamsValid compares the
                    // registered token with this one. A changed token therefore forces a new
                    // registration.
                    mCache.putLastPushToken(pushToken);
                })
                .andThen(registerDeviceIfRequired());
    }

    @Override
    public Completable updatePushEnabled(boolean pushEnabled) {
        return Completable
                .defer(() -> {
                    Logging.v(tag(), "update push enabled: " + pushEnabled);
                    if (pushEnabled) {
                        // Enabling push fails with an error unless the setting allows it.
                        // Disabling registers with an empty token, which putRegParams records as
                        // push off.
                        boolean pushAvailable = (boolean) mSettings.getSetting(CoreSetting.PUSH_AVAILABLE);
                        if (!pushAvailable) {
                            return Completable.error(new RuntimeException("CoreSetting.PUSH_AVAILABLE must be true"));
                        }
                        return getPushTokenInternal()
                                .flatMapCompletable(this::registerDeviceInternal);
                    } else {
                        return registerDeviceInternal("");
                    }
                });
    }

    @Override
    public Completable registerDeviceIfRequired() {
        return Completable
                .defer(() -> {
                    Boolean regPushEnabled = mCache.getRegPushEnabled();
                    boolean pushAvailable = (boolean) mSettings.getSetting(CoreSetting.PUSH_AVAILABLE);
                    boolean regValid = mCache.getRegParamsValid();

                    // The registration stands only when a push choice was stored, push is off or
                    // still available, and the stored params match. For example, a stored true
                    // with PUSH_AVAILABLE false is invalid.
                    boolean isValid = regPushEnabled != null && (!regPushEnabled || pushAvailable) && regValid;
                    Logging.v(tag(), "check registration: valid=" + isValid);

                    if (isValid) {
                        return Completable.complete();
                    } else {

                        // With no stored choice, the setting alone decides. Otherwise push needs
                        // both the choice and the setting, so a stored false with the setting true
                        // registers with an empty token.
                        if (regPushEnabled != null) {
                            pushAvailable = regPushEnabled && pushAvailable;
                        }

                        if (pushAvailable) {
                            return getPushTokenInternal()
                                    .flatMapCompletable(this::registerDeviceInternal);
                        } else {
                            return registerDeviceInternal("");
                        }
                    }
                });
    }

    private Completable registerDeviceInternal(String pushToken) {
        // The API call is deferred so it runs once per subscription. A false reply completes
        // without touching the cache.
        return Single
                .defer(() -> mApi.registerDevice(pushToken))
                .doOnSuccess(b -> {
                    if (b) {
                        mCache.putRegParams(!pushToken.isEmpty(), pushToken);
                    }
                })
                .toCompletable()
                .doOnCompleted(() -> Logging.v(tag(), "register is finished: " + pushToken));
    }

    /**
     * Returns the cached token if there is one. Otherwise it blocks the subscribing thread on a
     * latch until the Firebase token task finishes. The listener is added without an executor, so
     * it is delivered on the main thread; this Single must not be subscribed on that thread.
     */
    private Single<String> getPushTokenInternal() {
        return Single
                .fromCallable(() -> {
                    String pushToken = mCache.getLastPushToken();
                    if (pushToken == null) {
                        final CountDownLatch latch = new CountDownLatch(1);
                        final AtomicReference<String> reference = new AtomicReference<>();
                        final AtomicReference<Exception> error = new AtomicReference<>();
                        FirebaseMessaging.getInstance().getToken()
                                .addOnCompleteListener(task -> {
                                    if (task.isSuccessful() && task.getResult() != null) {
                                        reference.set(task.getResult());
                                        latch.countDown();
                                    } else {
                                        error.set(task.getException());
                                        latch.countDown();
                                    }
                                });

                        latch.await();
                        pushToken = reference.get();
                        if (pushToken == null) {
                            Exception e = error.get();
                            // A failed task, or one with no result, leaves the reference null. The
                            // task's exception then becomes the Single's error, wrapped in a
                            // RuntimeException.
                            throw new RuntimeException(e);
                        }
                        Logging.v(tag(), "token is received: " + pushToken);
                    }
                    return pushToken;
                });
    }

    /**
     * Log tag shared by every message in this class.
     */
    private String tag() {
        return "registration";
    }
}
