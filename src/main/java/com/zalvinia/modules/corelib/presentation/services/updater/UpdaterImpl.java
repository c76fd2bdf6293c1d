/*
 * Refreshes app content in the background on a java.util.Timer that every instance shares through
 * static fields. start and stop keep a reference count: the timer is created on the first start
 * and cancelled a few seconds after the count returns to zero. Each UpdaterTask run stamps
 * LAST_UPDATE_TIME, optionally checks for a new app version, reads the current content once and
 * asks ContentInteractor to update from its version. A true result waits a full period and false
 * runs again at once. Errors back off exponentially through the Handler, and every result is
 * published to UpdaterResultChannel.
 */
package com.zalvinia.modules.corelib.presentation.services.updater;

import android.os.Handler;

import com.zalvinia.modules.corelib.data.common.exception.NetworkConnectionException;
import com.zalvinia.modules.corelib.domain.app_update.AppUpdateInteractor;
import com.zalvinia.modules.corelib.domain.content.ContentInteractor;
import com.zalvinia.modules.corelib.domain.content.model.ContentModel;
import com.zalvinia.modules.corelib.domain.settings.AppSettings;
import com.zalvinia.modules.corelib.domain.settings.model.CoreSetting;
import com.zalvinia.modules.corelib.utils.Logging;
import com.zalvinia.modules.corelib.utils.Rx;

import java.net.HttpURLConnection;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Subscriber;

@Singleton
public class UpdaterImpl implements Updater {

    private static final String TAG = "Updater";
    /**
     * Durations are in milliseconds: UPDATE_PERIOD is 300000, retry delays range from 5000 to
     * 900000, and STOP_DELAY is 5000.
     */
    private static final int SECOND = 1000;
    private static final int MINUTE = 60 * SECOND;
    private static final int UPDATE_PERIOD = 5 * MINUTE;
    private static final int MIN_UPDATE_RETRY_DELAY = 5 * SECOND;
    private static final int MAX_UPDATE_RETRY_DELAY = 15 * MINUTE;
    private static final int STOP_DELAY = 5 * SECOND;

    private final AppSettings mAppSettings;
    private final ContentInteractor mContentInteractor;
    private final UpdaterResultChannel mUpdaterResultChannel;
    private final AppUpdateInteractor mAppUpdateInteractor;
    /**
     * These are static, so the timer, handler and reference count are shared by all UpdaterImpl
     * instances. updateRetryDelay and mCheckAppUpdate belong to each instance.
     */
    private static Timer mUpdateTimer;
    private static Handler mHandler;

    private static int mRefCount;
    /**
     * Holds the current backoff, which is doubled on each failed update and reset to the minimum
     * on any result.
     */
    private int updateRetryDelay = MIN_UPDATE_RETRY_DELAY;

    private boolean mCheckAppUpdate = false;

    @Inject
    public UpdaterImpl(final AppSettings pAppSettings,
                       final ContentInteractor pContentInteractor,
                       final UpdaterResultChannel pUpdaterResultChannel,
                       final AppUpdateInteractor pAppUpdateInteractor) {
        super();
        mAppSettings = pAppSettings;
        mContentInteractor = pContentInteractor;
        mUpdaterResultChannel = pUpdaterResultChannel;
        mAppUpdateInteractor = pAppUpdateInteractor;
        // Read only once here, so changing AUTO_CHECK_APP_UPDATE later has no effect on this
        // instance.
        mCheckAppUpdate = pAppSettings.getSetting(CoreSetting.AUTO_CHECK_APP_UPDATE);
    }

    @Override
    public void start() {
        // Counts the start calls not yet matched by stop. Only a start that finds no timer
        // schedules anything.
        mRefCount++;

        // new Handler() binds to the Looper of the calling thread, so the first start or stop must
        // happen on a thread with a Looper. Retries and delayed stops later run on that thread.
        if (mHandler == null)
            mHandler = new Handler();

        if (mUpdateTimer == null) {
            mUpdateTimer = new Timer();
            final long lastUpdateTime = mAppSettings.getSetting(CoreSetting.LAST_UPDATE_TIME);
            // The first run is immediate when the stored last update time is earlier than now;
            // otherwise it waits one period. Example: a last update 10 minutes ago gives a
            // difference of 600000 > 0, so launchTime is 0 and the log reads "first in 0 sec, then
            // every 300 sec".
            long launchTime =
                    System.currentTimeMillis() - lastUpdateTime > 0 ?
                    0 :
                    UPDATE_PERIOD;

            Logging.d(TAG, String.format(
                    "Scheduling updates, first in %d sec, then every %d sec",
                    launchTime / SECOND, UPDATE_PERIOD / SECOND)
            );

            mUpdateTimer.scheduleAtFixedRate(
                    new UpdaterTask(), launchTime, UPDATE_PERIOD
            );
        }
    }

    @Override
    public void stop() {
        mRefCount = Math.max(0, mRefCount - 1);

        if (mRefCount == 0) {
            if (mHandler == null)
                mHandler = new Handler();

            // schedule stopping with specific delay
            // in case if start method will be invoked immediately,
            // timer will not stopping at all
            mHandler.postDelayed(() -> {

                // The count is checked again when the delay expires: a start in the meantime has
                // raised it, and then the timer is kept.
                if (mRefCount == 0) {
                    if (mUpdateTimer != null) {
                        mUpdateTimer.cancel();
                        mUpdateTimer = null;

                        Logging.d(TAG, String.format("Stopping updates"));
                    }
                }
            }, STOP_DELAY);
        }
    }

    @Override
    public void updateNow() {
        Logging.d(TAG, "Update forced, checking last update time");

        final long lastUpdateTime = mAppSettings.getSetting(CoreSetting.LAST_UPDATE_TIME);

        if (System.currentTimeMillis() - lastUpdateTime > 0) {
            Logging.d(TAG, "Performing forced update ...");

            //reschedule if mUpdateTimer is null
            if (mUpdateTimer == null) {
                mUpdateTimer = new Timer();
            }

            reschedule(0);
        }
    }

    @Override
    public void updateNow(final boolean pReschedule,
                          final boolean pSynchronous) {
        Logging.d(TAG, "Update forced, checking last update time");

        final long lastUpdateTime = mAppSettings.getSetting(CoreSetting.LAST_UPDATE_TIME);

        if (System.currentTimeMillis() - lastUpdateTime > 0) {
            Logging.d(TAG, "Performing forced update | " +
                    (pSynchronous ? "synchronized | " : "async | ")
                    + (pReschedule ? "reschedule" : "no reschedule"));

            if (pSynchronous) {
                // Runs the task directly on the calling thread, passing true as its synchronous
                // flag.
                new UpdaterTask(pReschedule, true).run();
            } else {
                //reschedule if mUpdateTimer is null
                if (mUpdateTimer == null && pReschedule) {
                    mUpdateTimer = new Timer();
                }

                if (pReschedule) {
                    reschedule(0);
                } else if (mUpdateTimer != null) {
                    mUpdateTimer.schedule(new UpdaterTask(false, false), 0);
                } else {
                    new Thread(new UpdaterTask(false, false)).start();
                }
            }
        }
    }

    private void reschedule(final long delay) {
        // Does nothing when no timer exists, for example after stop cancelled it, so retries and
        // follow-up runs stop as well.
        if (mUpdateTimer != null) {
            // A cancelled java.util.Timer accepts no new tasks, so a fresh Timer replaces it. This
            // also drops any pending periodic task.
            mUpdateTimer.cancel();
            //reset timer
            mUpdateTimer = new Timer();
            Logging.d(TAG, String.format("Rescheduling updates, first in %d sec, then every %d sec",
                    delay / SECOND, UPDATE_PERIOD / SECOND));
            mUpdateTimer.scheduleAtFixedRate(
                    new UpdaterTask(), delay, UPDATE_PERIOD
            );
        } else
            Logging.d(TAG, "mUpdateTimer is null");
    }

    /**
     * Tries to update content multiple times in case of error
     */
    private class UpdaterTask extends TimerTask {
        private boolean mReschedule = true;
        private boolean mSynchronous = false;

        public UpdaterTask() {
            super();
        }

        public UpdaterTask(final boolean pReschedule, final boolean pSynchronous) {
            super();
            mReschedule = pReschedule;
            mSynchronous = pSynchronous;
        }

        @Override
        public void run() {
            // Stamped before any work, so LAST_UPDATE_TIME marks when the last run started rather
            // than when it finished; LAST_UPDATE_FINISH is written on a result.
            mAppSettings.setSetting(CoreSetting.LAST_UPDATE_TIME, System.currentTimeMillis());

            // The app version check only logs what it finds and does not affect the content
            // update.
            if (mCheckAppUpdate) {
                mAppUpdateInteractor
                        .checkUpdate()
                        .subscribe(newVersion -> {
                            if (!newVersion.isPresent()) {
                                Logging.v(TAG, "No new app version available");
                            } else {
                                Logging.v(TAG, String.format("App version %s available", newVersion.get().getVersion()));
                            }
                        }, Logging::e);
            }

            // take(1).toSingle() reads the first emitted content. If the stream completes without
            // a value, toSingle signals an error, which the handler below routes into the retry
            // path of UpdateContentSubscriber.
            mContentInteractor.observeContent()
                    .take(1)
                    .toSingle()
                    .compose(Rx.applySchedulersSingle(mSynchronous))
                    .subscribe(content -> {
                        if (content.isPresent()) {

                            final ContentModel currentContent = content.get();
                            Logging.v(TAG, "Current content state: " + currentContent);

                            // A new subscriber is created for each subscription because an RxJava
                            // Subscriber cannot be reused once it is unsubscribed.
                            mContentInteractor.update(currentContent.getVersion())
                                    .compose(Rx.applySchedulersSingle(mSynchronous))
                                    .subscribe(new UpdateContentSubscriber());
                        } else {
                            // if no content exists, it should be loaded from scratch
                            Logging.v(TAG, "Content is empty!");

                            mContentInteractor.update(0L)
                                    .compose(Rx.applySchedulersSingle(mSynchronous))
                                    .subscribe(new UpdateContentSubscriber());
                        }
                    }, error -> new UpdateContentSubscriber().onError(error));
        }

        private final class UpdateContentSubscriber extends Subscriber<Boolean> {

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(final Throwable e) {
                Logging.e(e);
                if (mReschedule) {
                    // Backoff trace from the 5000 ms minimum: 10, 20, 40, 80, 160, 320 and 640
                    // seconds. The next value, 1280, is capped at 900 seconds, where the delay
                    // stays until a result resets it.
                    updateRetryDelay = updateRetryDelay * 2;
                    if (updateRetryDelay > MAX_UPDATE_RETRY_DELAY) {
                        updateRetryDelay = MAX_UPDATE_RETRY_DELAY;
                    }
                    // The retry goes through the Handler so that reschedule runs on the Looper
                    // thread. Without a prior start or stop the handler is null and no retry is
                    // scheduled.
                    if (mHandler != null) {
                        mHandler.post(new ReschedulingRunnable(updateRetryDelay));
                    }
                }

                if (e instanceof NetworkConnectionException) {
                    final NetworkConnectionException networkError =
                            (NetworkConnectionException) e;
                    // True only for HTTP 404 or any code of 500 or above. For example, 503 gives
                    // true, while 401 and a null code give false.
                    final boolean updateUnavailable =
                            (networkError.getHttpCode() != null &&
                                    (
                                            networkError.getHttpCode() == HttpURLConnection.HTTP_NOT_FOUND ||
                                                    networkError.getHttpCode() >= 500
                                    ));
                    mAppSettings.setSetting(CoreSetting.UPDATE_UNAVAILABLE, updateUnavailable);
                } else {
                    mAppSettings.setSetting(CoreSetting.UPDATE_UNAVAILABLE, false);
                }
            }

            @Override
            public void onNext(final Boolean success) {
                if (mReschedule) {
                    // Any result ends the backoff, so the next failure starts again from 10
                    // seconds.
                    updateRetryDelay = MIN_UPDATE_RETRY_DELAY;
                    // true waits a full period before the next run. false runs again at once, and
                    // this repeats until the backend reports true.
                    if (success) {
                        Logging.d(TAG, "No update has been sent from backend. May be the content has already the actual version.");
                        reschedule(UPDATE_PERIOD);
                    } else {
                        Logging.v(TAG, "Update received, try to update once more (incremental update) ...");
                        reschedule(0);
                    }
                }
                mAppSettings.setSetting(
                        CoreSetting.LAST_UPDATE_FINISH,
                        System.currentTimeMillis()
                );

                mAppSettings.setSetting(CoreSetting.UPDATE_UNAVAILABLE, false);

                // Published even when mReschedule is false, so synchronous and one-off updates
                // also reach listeners.
                mUpdaterResultChannel.setUpdaterResult(success);
            }
        }

        class ReschedulingRunnable implements Runnable {
            private long mDelay;

            public ReschedulingRunnable(final long pDelay) {
                mDelay = pDelay;
            }

            @Override
            public void run() {
                Logging.d(TAG, String.format(
                        "There was an error, trying again in %d sec", mDelay / SECOND)
                );
                // Posted from onError, this runs on the Handler's thread and replaces the timer
                // with one whose first run waits mDelay ms.
                reschedule(mDelay);
            }
        }
    }
}
