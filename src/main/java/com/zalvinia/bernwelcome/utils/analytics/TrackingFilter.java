/*
 * Filters AppEvents before they reach TrackingHandler. It can drop an event equal to the last one
 * sent, and it can hold each event for a delay, so that a newer post within that delay replaces
 * it.
 */
package com.zalvinia.bernwelcome.utils.analytics;

import android.os.Handler;

import com.zalvinia.bernwelcome.utils.analytics.model.AppEvent;

public class TrackingFilter {
    /**
     * Created without a Looper argument, so it uses the creating thread's Looper; delayed sends
     * run on that thread.
     */
    private final Handler mHandler = new Handler();
    private final boolean mDistinct;
    private final long mConfirmDelay;
    private final TrackingHandler mTrackingHandler;
    /**
     * Set only when an event is actually sent; with a delay, it keeps the previous event until the
     * delayed callback runs.
     */
    private AppEvent mLastEvent = null;

    public TrackingFilter(TrackingHandler trackingHandler, boolean distinct, long confirmDelay)
    {
        mDistinct = distinct;
        mConfirmDelay = confirmDelay;
        mTrackingHandler = trackingHandler;
    }

    public void post(AppEvent event)
    {
        // A delay of zero sends at once, so there is nothing pending to cancel.
        if (mConfirmDelay == 0)
        {
            if (mDistinct)
            {
                if (!event.equals(mLastEvent))
                {
                    mLastEvent = event;
                    mTrackingHandler.setEvent(event);
                }
            }
            else
            {
                mTrackingHandler.setEvent(event);
            }
        }
        else
        {
            // Cancels any pending send first: with a 500 ms delay, posting A and then B 200 ms
            // apart sends only B, 500 ms after B was posted.
            mHandler.removeCallbacksAndMessages(null);
            if (mDistinct)
            {
                // The new event is compared with the last event sent, not with the cancelled
                // pending one, so reposting the last-sent event cancels the pending send and
                // schedules nothing.
                if (!event.equals(mLastEvent))
                {
                    mHandler.postDelayed(() -> {
                        mLastEvent = event;
                        mTrackingHandler.setEvent(event);
                    }, mConfirmDelay);
                }
            }
            else
            {
                mHandler.postDelayed(() -> {
                    mLastEvent = event;
                    mTrackingHandler.setEvent(event);
                }, mConfirmDelay);
            }
        }
    }
}
