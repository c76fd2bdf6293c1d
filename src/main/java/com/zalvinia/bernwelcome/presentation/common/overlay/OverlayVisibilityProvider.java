/*
 * Tracks the dialogs showing in one activity and streams whether any is. Each show or dismiss
 * updates a key set and pushes its non-emptiness into a subject that replays the latest value,
 * starting at false.
 */
package com.zalvinia.bernwelcome.presentation.common.overlay;

import android.app.Dialog;

import com.zalvinia.modules.corelib.di.PerActivity;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;
import rx.subjects.BehaviorSubject;
import rx.subjects.SerializedSubject;

@PerActivity
public class OverlayVisibilityProvider {

    private final Set<String> mKeys = new HashSet<>();
    private final SerializedSubject<Boolean, Boolean> mHintScreenChannel = new SerializedSubject<>(BehaviorSubject.create(false));

    @Inject
    public OverlayVisibilityProvider() {
    }

    public Observable<Boolean> observe() {
        // switchMap drops the pending 200 ms timer when a new value arrives, so dismissing one
        // dialog and showing another 100 ms later never emits false; distinctUntilChanged then
        // hides the repeated true.
        return mHintScreenChannel
                .asObservable()
                .switchMap(shouldDark -> {
                    if (shouldDark) {
                        return Observable.just(true);
                    } else {
                        return Observable.timer(200, TimeUnit.MILLISECONDS).map(time -> false);
                    }
                })
                .distinctUntilChanged();
    }

    public void onShown(Dialog d) {
        onShown("" + d.hashCode());
    }

    public void onDismiss(Dialog d) {
        onDismiss("" + d.hashCode());
    }

    private void onShown(String key) {
        mKeys.add(key);
        mHintScreenChannel.onNext(mKeys.size() > 0);
    }

    private void onDismiss(String key) {
        mKeys.remove(key);
        mHintScreenChannel.onNext(mKeys.size() > 0);
    }
}
