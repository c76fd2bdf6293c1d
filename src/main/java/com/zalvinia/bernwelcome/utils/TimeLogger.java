/*
 * Writes debug log lines that append the milliseconds elapsed since creation or since the previous
 * log call, e.g. "parsed 42".
 */
package com.zalvinia.bernwelcome.utils;

import android.util.Log;

public class TimeLogger {
    private String mTag;
    private long mLast;

    public static TimeLogger create(String tag) {
        return new TimeLogger(tag);
    }

    private TimeLogger(String tag) {
        mTag = tag;
        mLast = System.currentTimeMillis();
    }

    public void log(String message) {
        long time = System.currentTimeMillis();
        long diff = time - mLast;
        Log.d(mTag, message + " " + diff);
        // Moving the mark forward makes each logged figure a lap time rather than a running total.
        mLast = time;
    }
}
