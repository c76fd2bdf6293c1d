// Stand-in for Firebase (com.google.firebase:firebase-common): its served versions don't resolve together
// with the rest of the build, and it needs Google's servers. Keeps the application context for the
// other Firebase stand-ins.
package com.google.firebase;

import android.content.Context;

/**
 * The default Firebase app of the process.
 */
public class FirebaseApp {

    private static FirebaseApp sDefault;

    private final Context mContext;

    private FirebaseApp(Context context) {
        mContext = context;
    }

    /**
     * Sets up the default app once; later calls return the same app.
     */
    public static synchronized FirebaseApp initializeApp(Context context) {
        if (sDefault == null) {
            Context appContext = context.getApplicationContext();
            sDefault = new FirebaseApp(appContext != null ? appContext : context);
        }
        return sDefault;
    }

    public static synchronized FirebaseApp getInstance() {
        if (sDefault == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process. "
                    + "Make sure to call FirebaseApp.initializeApp(Context) first.");
        }
        return sDefault;
    }

    public Context getApplicationContext() {
        return mContext;
    }
}
