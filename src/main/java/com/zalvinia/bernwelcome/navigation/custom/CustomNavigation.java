/*
 * Gives screens one navigation entry point per activity: when the hosting activity implements
 * CustomFlowNavigator, in-flow calls are forwarded to it, otherwise they do nothing and getSource
 * returns null. newFlow starts a new CustomFlowActivity and navigateToStandardFlow restarts the
 * bottom-bar activity in a fresh task; neither needs the hosting activity to be a flow.
 */
package com.zalvinia.bernwelcome.navigation.custom;

import android.app.Activity;
import android.content.Intent;

import com.zalvinia.bernwelcome.R;
import com.zalvinia.modules.corelib.di.PerActivity;
import com.zalvinia.modules.corelib.presentation.navigation.activities.BottomBarActivity;

import javax.inject.Inject;

@PerActivity
public class CustomNavigation implements Navigation {

    private final Activity mActivity;
    private final CustomFlowNavigator mNavigator;

    @Inject
    public CustomNavigation(final Activity activity) {
        mActivity = activity;
        // Decided once at construction; an activity that is not a flow leaves mNavigator null for
        // the object's whole life.
        if (activity instanceof CustomFlowNavigator) {
            mNavigator = (CustomFlowNavigator) activity;
        } else {
            mNavigator = null;
        }
    }

    @Override
    public boolean isAvailable() {
        return mNavigator != null;
    }

    @Override
    public void navigate(final String link, final boolean animation) {
        navigate(link, null, animation);
    }

    @Override
    public void navigate(final String link, final String title, final boolean animation) {
        if (mNavigator != null) {
            mNavigator.navigateTo(link, title, animation);
        }
    }

    @Override
    public void back() {
        if (mNavigator != null) {
            mNavigator.navigateBack();
        }
    }

    /**
     * Unlike the interface overloads, this one always animates.
     */
    public void navigate(final String link) {
        navigate(link, null, true);
    }

    public void resetTo(final String link) {
        if (mNavigator != null) {
            // Always a non-replacing reset: unless the screen is already shown, the stack is
            // cleared and it becomes the root.
            mNavigator.resetTo(link, null, false);
        }
    }

    public void newFlow(final String link, final String source) {
        newFlow(link, null, source);
    }

    public void newFlow(final String link, final String title, final String source) {
        mActivity.startActivity(CustomFlowActivity.getCallingIntent(mActivity, link, title, source));
        mActivity.overridePendingTransition(R.anim.activity_go_in, R.anim.activity_idle);
    }

    public void finishFlow() {
        if (mNavigator != null) {
            mNavigator.finishFlow();
        }
    }

    public String getSource() {
        return mNavigator == null ? null : mNavigator.getSource();
    }

    public void navigateToStandardFlow(final String link) {
        final Intent mainActivityIntent = BottomBarActivity.getCallingIntent(mActivity, link);
        // CLEAR_TASK with NEW_TASK discards the current task, this flow included, so back from the
        // main screen does not return here.
        mainActivityIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_TASK_ON_HOME);
        mActivity.startActivity(mainActivityIntent);
    }
}
