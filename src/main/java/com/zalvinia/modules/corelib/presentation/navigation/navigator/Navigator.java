package com.zalvinia.modules.corelib.presentation.navigation.navigator;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

/**
 * Entry point for screen changes. Forward navigation is undone by back(), while navigateInScreen
 * replaces the current content without adding history.
 */
public interface Navigator {

    /**
     * Restarts the app by going back to the main activity.
     *
     * @param activity The required context
     */
    void restart(Activity activity);

    /**
     * Navigate to main activity with the given homeLink.
     *
     * @param activity The required context
     * @param homeLink The link to open, may be null
     */
    void navigateToMainActivity(Activity activity, String homeLink);

    /**
     * Navigate in screen.
     *
     * @param activity context
     * @param navInfo  Mandatory container of all involved parties
     */
    void navigateInScreen(FragmentActivity activity, NavInfo navInfo);

    /**
     * Navigate forward to the given link.
     *
     * @param activity The required context
     * @param navInfo Mandatory container of all involved parties
     */
    void navigateForward(FragmentActivity activity, NavInfo navInfo);

    /**
     * Determines if back navigation is available or if fragments back stack is available.
     *
     * @param activity The required context
     * @return If back navigation is available or not
     */
    boolean isBackAvailable(FragmentActivity activity);

    /**
     * Navigate to the previous controller.
     *
     * @param activity The required context
     */
    void back(FragmentActivity activity);
}
