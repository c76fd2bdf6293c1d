/*
 * Per-activity channel that carries the latest top window inset from InsetsRootLayout to the views
 * that subscribe to it.
 */
package com.zalvinia.bernwelcome.presentation.common.widget.inset;

import android.content.Context;

import com.zalvinia.modules.corelib.di.PerActivity;

import javax.inject.Inject;

import rx.Observable;
import rx.subjects.BehaviorSubject;

@PerActivity
public class InsetsChannel {

    private final BehaviorSubject<Integer> mTopSubject;

    @Inject
    public InsetsChannel(Context context) {
        // The initial value is 24 density units in pixels, so subscribers get a height before any
        // insets arrive; at density 2.75 it is (int) 66.0 = 66.
        mTopSubject = BehaviorSubject.create((int) (24 * context.getResources().getDisplayMetrics().density));
    }

    public Observable<Integer> getObservable() {
        // A new subscriber gets the latest value at once, and repeated equal values are dropped.
        return mTopSubject.distinctUntilChanged();
    }

    public void setTopInset(int inset) {
        mTopSubject.onNext(inset);
    }

}
