/*
 * Turns highlights events into navigation. Skip and the end of playback both open the main
 * activity and finish this stack. Close does the same only during onboarding and otherwise
 * navigates back.
 */
package com.zalvinia.bernwelcome.presentation.highlights;

import androidx.fragment.app.FragmentActivity;

import com.zalvinia.modules.corelib.presentation.navigation.navigator.Navigator;

import javax.inject.Inject;

public class HighlightsDelegateImpl implements HighlightsContract.EventDelegate {

    private FragmentActivity mActivity;
    private Navigator mNavigator;

    @Inject
    HighlightsDelegateImpl(FragmentActivity activity, Navigator navigator) {
        this.mActivity = activity;
        this.mNavigator = navigator;
    }

    @Override
    public void onSkipClicked() {
        // finishAffinity runs after the navigation call and removes this activity and those below
        // it with the same affinity, so pressing back from the main activity does not return to
        // the highlights.
        mNavigator.navigateToMainActivity(mActivity, "");
        mActivity.finishAffinity();
    }

    @Override
    public void onCloseClicked(boolean isOnboarding) {
        if (isOnboarding) {
            onSkipClicked();
        } else {
            mNavigator.back(mActivity);
        }
    }

    @Override
    public void onPlaybackFinished() {
        onSkipClicked();
    }
}
