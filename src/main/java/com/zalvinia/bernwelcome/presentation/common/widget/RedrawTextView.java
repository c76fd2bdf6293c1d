/*
 * Recomputes the TextView's text from a Formatter on a schedule: once now, once now and again at a
 * timestamp, or repeatedly at an interval. Each public method stores the formatter and pushes the
 * schedule into a replaying subject as a (timestamp, interval) pair. update() subscribes to that
 * subject only while the view is both attached and visible, and unsubscribes once either stops, so
 * hidden or detached views do no work.
 */
package com.zalvinia.bernwelcome.presentation.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Pair;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.zalvinia.modules.corelib.utils.Logging;
import com.moqod.android.rxutils.RxUtils;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.schedulers.Schedulers;
import rx.subjects.BehaviorSubject;
import rx.subjects.Subject;

/**
 * TextView that periodically redraws itself
 */

public class RedrawTextView extends AppCompatTextView {
    public interface Formatter {
        String format(Context context);
    }

    /**
     * Seeded from the current state; the overrides below keep these flags in step.
     */
    private boolean mAttached = isAttachedToWindow();
    private boolean mVisible = getVisibility() == VISIBLE;
    /**
     * Prevents a second subscription when update runs repeatedly.
     */
    private boolean mSubscribed = false;

    /**
     * Both values null means render once; starting with that pair makes the first subscription
     * render immediately.
     */
    private Subject<Pair<Long, Long>, Pair<Long, Long>> mTimestampOrIntervalSubject = BehaviorSubject.create(Pair.<Long, Long>create(null, null));

    /**
     * Read at every tick rather than captured, so the formatter from the most recent call is the
     * one used.
     */
    private Formatter mFormatter = context -> "";

    public RedrawTextView(Context context) {
        super(context);
    }

    public RedrawTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RedrawTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);

        mVisible = visibility == VISIBLE;

        update();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        mAttached = true;

        update();
    }

    @Override
    protected void onDetachedFromWindow() {
        mAttached = false;

        update();

        super.onDetachedFromWindow();
    }

    /**
     * Update state of this view as soon as possible
     * @param formatter formatter for state
     */
    public void instantly(Formatter formatter) {
        mFormatter = formatter;
        mTimestampOrIntervalSubject.onNext(Pair.<Long, Long>create(null, null));
    }

    /**
     * Update state on specific date and time
     * @param timestamp time of state change
     * @param formatter formatter for new state
     */
    public void timer(@Nullable Long timestamp, Formatter formatter) {
        mFormatter = formatter;
        // A null timestamp yields a pair of two nulls, so the call behaves like instantly.
        mTimestampOrIntervalSubject.onNext(Pair.create(timestamp, null));
    }

    /**
     * Update state multiple times in given interval
     * @param interval interval between updates
     * @param formatter formatter for new state
     */
    public void interval(@Nullable Long interval, Formatter formatter) {
        if (interval == null) {
            instantly(formatter);
        } else {
            mFormatter = formatter;
            mTimestampOrIntervalSubject.onNext(Pair.create(null, interval));
        }
    }

    private void update() {
        if (mAttached && mVisible && !mSubscribed) {
            mSubscribed = true;
            // switchMap replaces any running schedule with the new one, and the distinct filter
            // keeps setText from running when the formatter returns unchanged text.
            Subscription subscription = mTimestampOrIntervalSubject.observeOn(Schedulers.io())
                    .switchMap(timestampOrInterval -> {
                        if (timestampOrInterval.first != null) {
                            // Renders once now and once at the timestamp, with a past timestamp
                            // clamping the delay to 0; for a timestamp 5000 ms ahead, the text is
                            // formatted now and again after 5000 ms.
                            long delay = timestampOrInterval.first - System.currentTimeMillis();
                            return Observable.merge(
                                    Observable.just(0),
                                    Observable.timer(delay < 0 ? 0 : delay, TimeUnit.MILLISECONDS)
                            );
                        } else if (timestampOrInterval.second != null) {
                            // Emits at 0 and then every interval milliseconds until switchMap
                            // drops it for a new schedule.
                            return Observable.interval(0, timestampOrInterval.second, TimeUnit.MILLISECONDS);
                        } else {
                            return Observable.just(0);
                        }
                    })
                    .map(t -> mFormatter.format(getContext()))
                    .distinctUntilChanged()
                    .compose(RxUtils.applySchedulers())
                    .subscribe(this::setText, Logging::e);

            // Registers the subscription under this view so that RxUtils.unsubscribe(this) below
            // can end it.
            RxUtils.manage(this, subscription);
        }

        // Leaving either state tears the subscription down; a later attach or VISIBLE call
        // re-subscribes, and the subject replays the last schedule.
        if ((!mAttached || !mVisible) && mSubscribed) {
            mSubscribed = false;
            RxUtils.unsubscribe(this);
        }
    }
}
