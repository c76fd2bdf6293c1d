package com.zalvinia.modules.corelib.utils;

import timber.log.Timber;

/**
 * Static logging front used across the modules. Hands every call to Timber, so the trees the
 * application plants decide where a message or throwable goes.
 */
public final class Logging {

    private Logging() {
    }

    public static void v(String tag, String msg) {
        Timber.tag(tag).v(msg);
    }

    public static void d(String tag, String msg) {
        Timber.tag(tag).d(msg);
    }

    public static void d(Throwable throwable) {
        Timber.d(throwable);
    }

    public static void e(String tag, String msg) {
        Timber.tag(tag).e(msg);
    }

    public static void e(Throwable throwable) {
        Timber.e(throwable);
    }
}
