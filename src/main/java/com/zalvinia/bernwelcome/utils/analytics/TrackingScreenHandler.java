/*
 * Reports its activity's current screen name to Firebase Analytics and logs it, skipping the
 * report when the name equals the one last reported.
 */
package com.zalvinia.bernwelcome.utils.analytics;

import android.app.Activity;

import com.zalvinia.modules.corelib.di.PerActivity;
import com.zalvinia.modules.corelib.utils.Logging;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Objects;

import javax.inject.Inject;

@PerActivity
public class TrackingScreenHandler {

    private final Activity mActivity;
    /**
     * Static, so every instance shares one last name; once a name is reported from one activity,
     * the same name from the next activity is skipped.
     */
    private static String mLastName;
    private final FirebaseAnalytics mFirebaseAnalytics;

    @Inject
    public TrackingScreenHandler(Activity activity, FirebaseAnalytics firebase)
    {
        mActivity = activity;
        mFirebaseAnalytics = firebase;
    }

    public void setScreen(String name)
    {
        // Objects.equals accepts null, and the field starts as null, so a first call with a null
        // name returns without reporting anything.
        if (Objects.equals(mLastName, name))
            return;
        mLastName = name;
        mFirebaseAnalytics.setCurrentScreen(mActivity, name, null);
        Logging.d("AppTracker", "screen: " + name + " | class: " + mActivity.getClass().getSimpleName());
    }

}
