/*
 * Keeps whether app notifications are enabled as a stream. A behavior subject starts with the
 * system's notification state at construction. Callers push later values into it, and observers
 * read them with repeats filtered out.
 */
package com.zalvinia.modules.corelib.presentation.services.push;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;
import rx.subjects.BehaviorSubject;
import rx.subjects.SerializedSubject;

@Singleton
public class AppNotificationsSettingChannel {

    private final SerializedSubject<Boolean, Boolean> mAppNotificationSettingSubject;

    @Inject
    public AppNotificationsSettingChannel(final Context context) {
        super();
        // The serialized wrapper lets setAppNotificationEnabled be called from several threads.
        // The behavior subject replays the latest value to each new subscriber.
        mAppNotificationSettingSubject = new SerializedSubject<>(
                BehaviorSubject.create(NotificationManagerCompat.from(context).areNotificationsEnabled()));
    }

    public Observable<Boolean> getAppNotificationsEnabledObservable() {
        // Equal consecutive values are dropped for each subscriber, so pushing true twice emits it
        // only once.
        return mAppNotificationSettingSubject.asObservable().distinctUntilChanged();
    }

    public void setAppNotificationEnabled(final boolean pEnabled) {
        mAppNotificationSettingSubject.onNext(pEnabled);
    }
}
