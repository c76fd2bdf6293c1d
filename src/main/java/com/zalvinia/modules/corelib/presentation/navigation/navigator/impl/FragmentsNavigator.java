/*
 * Implements Navigator with fragment transactions in R.id.content_frame plus activity intents.
 * navigateInScreen clears the forward entries and replaces the content without adding a back stack
 * entry; navigateForward either pushes a fragment under BACK_STACK_LABEL or starts an external
 * intent; back and isBackAvailable work on that same back stack. Both navigation methods resolve
 * links through the one injected parser via NavigatorUtils.getFragment and log exceptions instead
 * of throwing them.
 */
package com.zalvinia.modules.corelib.presentation.navigation.navigator.impl;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.zalvinia.bernwelcome.R;
import com.zalvinia.modules.corelib.presentation.navigation.activities.ActivityIntentsProvider;
import com.zalvinia.modules.corelib.presentation.navigation.navigator.AWLLinksParser;
import com.zalvinia.modules.corelib.presentation.navigation.navigator.NavInfo;
import com.zalvinia.modules.corelib.presentation.navigation.navigator.Navigator;
import com.zalvinia.modules.corelib.presentation.navigation.navigator.NavigatorUtils;
import com.zalvinia.modules.corelib.utils.Logging;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class FragmentsNavigator implements Navigator {

    /**
     * Every entry navigateForward pushes gets this name, which navigateInScreen then pops by.
     */
    public static final String BACK_STACK_LABEL = "FRAGMENTS_NAVIGATOR_BACK_STACK";

    private final ActivityIntentsProvider mActivityIntentsProvider;
    private final AWLLinksParser mLinksParser;

    @Inject
    public FragmentsNavigator(AWLLinksParser awlLinksParser,
                              ActivityIntentsProvider activityIntentsProvider) {
        mLinksParser = awlLinksParser;
        mActivityIntentsProvider = activityIntentsProvider;
    }

    @Override
    public void restart(Activity activity) {
        navigateToMainActivity(activity, null);
    }

    @Override
    public void navigateToMainActivity(Activity activity, String homeLink) {
        // CLEAR_TOP drops activities above an existing main activity instance, and TASK_ON_HOME
        // places the task over the home screen so leaving it returns there.
        Intent mainIntent = mActivityIntentsProvider.getBottomBarIntent(activity, homeLink);
        mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_TASK_ON_HOME);
        activity.startActivity(mainIntent);
    }

    @Override
    public void navigateInScreen(FragmentActivity activity, NavInfo navInfo) {
        try {
            String toLink = navInfo.getToLink();
            String title = navInfo.getTitle();

            if (TextUtils.isEmpty(toLink)) {
                return;
            }

            FragmentManager fragmentManager = activity.getSupportFragmentManager();

            // The inclusive pop by name removes the forward entries and is queued ahead of the
            // commit below, so the new content does not sit under stale forward screens.
            fragmentManager.popBackStack(FragmentsNavigator.BACK_STACK_LABEL, FragmentManager.POP_BACK_STACK_INCLUSIVE);

            // The base hook returns true, so the tag lookup is skipped; an override returning
            // false keeps an existing fragment tagged with this exact link.
            if (navigateInScreenAlwaysRecreate() || fragmentManager.findFragmentByTag(toLink) == null) {
                Fragment fragment = NavigatorUtils.getFragment(mLinksParser, toLink, title);

                if (fragment == null) {
                    return;
                }

                // Tagged with the raw link for the lookup above; here the link is never passed
                // through ensureProtocol.
                fragmentManager.beginTransaction()
                        .replace(R.id.content_frame, fragment, toLink)
                        .commit();
            }
        } catch (Exception e) {
            Logging.e(e);
        }
    }

    @Override
    public void navigateForward(FragmentActivity activity, NavInfo navInfo) {
        try {
            String toLink = navInfo.getToLink();
            String title = navInfo.getTitle();

            if (TextUtils.isEmpty(toLink)) {
                return;
            }

            toLink = NavigatorUtils.ensureProtocol(toLink);

            if (toLink.startsWith(NavigatorUtils.PREFIX_BUDDY)) {
                Fragment fragment = NavigatorUtils.getFragment(mLinksParser, toLink, title);

                if (fragment == null) {
                    return;
                }

                FragmentManager fragmentManager = activity.getSupportFragmentManager();

                fragmentManager.beginTransaction()
                        .replace(R.id.content_frame, fragment)
                        .addToBackStack(BACK_STACK_LABEL)
                        .commit();

                // Runs the commit immediately, so the new entry is already counted by
                // isBackAvailable when this method returns.
                fragmentManager.executePendingTransactions();
            } else {
                // Other schemes yield a null intent and are ignored; an ActivityNotFoundException
                // from startActivity is caught and logged below.
                Intent intent = NavigatorUtils.getIntentForLink(toLink);

                if (intent == null) {
                    return;
                }

                activity.startActivity(intent);
            }
        } catch (Exception e) {
            Logging.e(e);
        }
    }

    @Override
    public boolean isBackAvailable(FragmentActivity activity) {
        return activity.getSupportFragmentManager().getBackStackEntryCount() > 0;
    }

    @Override
    public void back(FragmentActivity activity) {
        activity.getSupportFragmentManager().popBackStackImmediate();
    }

    protected boolean navigateInScreenAlwaysRecreate() {
        return true;
    }
}
