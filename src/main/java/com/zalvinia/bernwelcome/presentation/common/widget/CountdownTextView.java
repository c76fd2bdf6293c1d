/*
 * Shows a text countdown to an end time, refreshed while the view is attached to a window.
 * setEndTimestamp pushes the end time into a replaying subject. Attaching subscribes to that
 * subject and ticks every 250 ms, formatting the remaining time behind a string resource prefix.
 * Detaching unsubscribes.
 */
package com.zalvinia.bernwelcome.presentation.common.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.zalvinia.bernwelcome.R;
import com.zalvinia.bernwelcome.utils.EmptyAction;
import com.zalvinia.bernwelcome.utils.TimeUtils;
import com.moqod.android.rxutils.RxUtils;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.schedulers.Schedulers;
import rx.subjects.BehaviorSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

public class CountdownTextView extends AppCompatTextView {

    /**
     * Replays the latest end time, so a value set before attach is shown once the view attaches;
     * the serialized wrapper accepts calls from any thread.
     */
    private Subject<Long, Long> mSubject = new SerializedSubject<>(BehaviorSubject.create());
    private Subscription mSubscription;

    public CountdownTextView(Context context) {
        super(context);
    }

    public CountdownTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CountdownTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setEndTimestamp(Long timestamp) {
        mSubject.onNext(timestamp);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        mSubscription = mSubject
                .observeOn(Schedulers.io())
                .switchMap(endTimestamp -> {
                    // switchMap drops the previous ticker whenever a new end time arrives; a null
                    // end time clears the text.
                    if (endTimestamp == null) {
                        return Observable.just("");
                    }

                    return Observable
                            .interval(0, 250, TimeUnit.MILLISECONDS)
                            .map(t -> {
                                Long currentTimestamp = System.currentTimeMillis();
                                // Remaining milliseconds, clamped so a past end time shows zero
                                // rather than a negative count.
                                long delta = currentTimestamp > endTimestamp ? 0 : endTimestamp - currentTimestamp;

                                String result = String.format(Locale.getDefault(), "%02d h %02d m %02d s",
                                        TimeUtils.getHours(delta),
                                        TimeUtils.getMinutes(delta),
                                        TimeUtils.getSeconds(delta));

                                // Four ticks a second mostly yield the same string; the distinct
                                // filter below lets setText run only when the text changes.
                                return String.format("%s: %s", getContext().getString(R.string.TICKET_CARD_ACTIVE), result);
                            });
                })
                .distinctUntilChanged()
                .compose(RxUtils.applySchedulers())
                .subscribe(this::setText, EmptyAction.ERROR);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the ticker; a later attach builds a fresh subscription that replays the last end
        // time.
        if (mSubscription != null) {
            mSubscription.unsubscribe();
            mSubscription = null;
        }

        super.onDetachedFromWindow();
    }
}
