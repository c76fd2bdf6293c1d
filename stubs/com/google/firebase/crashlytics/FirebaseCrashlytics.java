// Stand-in for Firebase Crashlytics (com.google.firebase:firebase-crashlytics), which can't be had here:
// its served versions clash with the build, and it reports to Google's servers. Recorded exceptions go
// to the log while collection is enabled.
package com.google.firebase.crashlytics;

import android.util.Log;

/**
 * Records non-fatal exceptions in the Android log under the tag "FirebaseCrashlytics".
 */
public class FirebaseCrashlytics {

    private static final String TAG = "FirebaseCrashlytics";
    private static final FirebaseCrashlytics sInstance = new FirebaseCrashlytics();

    private volatile boolean mCollectionEnabled = true;

    private FirebaseCrashlytics() {
    }

    public static FirebaseCrashlytics getInstance() {
        return sInstance;
    }

    public void setCrashlyticsCollectionEnabled(boolean enabled) {
        mCollectionEnabled = enabled;
    }

    public void recordException(Throwable throwable) {
        if (mCollectionEnabled) {
            Log.w(TAG, "non-fatal exception", throwable);
        }
    }
}
