/*
 * Broadcasts each updater result to current subscribers through a PublishSubject, with no replay.
 */
package com.zalvinia.modules.corelib.presentation.services.updater;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;
import rx.subjects.PublishSubject;

@Singleton
public class UpdaterResultChannel {
    private PublishSubject<Boolean> subject = PublishSubject.create();

    @Inject
    public UpdaterResultChannel() {
    }

    public void setUpdaterResult(Boolean result) {
        subject.onNext(result);
    }

    public Observable<Boolean> getUpdaterResult() {
        // Late subscribers miss earlier results, and values arrive on whatever thread calls
        // setUpdaterResult.
        return subject;
    }
}
