package com.zalvinia.bernwelcome.navigation.standard;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.zalvinia.bernwelcome.R;
import com.zalvinia.bernwelcome.presentation.common.widget.hint.HintStarter;
import com.zalvinia.bernwelcome.presentation.onboarding.interests.InterestsStarter;
import com.zalvinia.modules.corelib.presentation.navigation.activities.ActivityIntentsProvider;
import com.zalvinia.modules.corelib.presentation.navigation.activities.BottomBarActivity;
import com.zalvinia.modules.corelib.presentation.navigation.navigator.AWLLinksParser;
import com.zalvinia.modules.corelib.presentation.navigation.navigator.NavInfo;
import com.zalvinia.modules.corelib.presentation.navigation.navigator.Navigator;
import com.zalvinia.modules.corelib.presentation.navigation.navigator.NavigatorUtils;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * BernNavigator
 * <p>
 * Default full implementation of the navigation module interface "Navigator"
 */
@Singleton
public class BernNavigator implements Navigator {

    /**
     * Back stack entry name that navigateInScreen pops, inclusively, before each fragment swap.
     */
    private static final String BACK_STACK_LABEL = "FRAGMENTS_NAVIGATOR_BACK_STACK";

    private final AWLLinksParser mLinksParser;

    private final ActivityIntentsProvider mActivityIntentsProvider;

    private final InterestsStarter mInterestsStarter;

    private final HintStarter mHintStarter;

    @Inject
    public BernNavigator(
            AWLLinksParser linksParser,
            ActivityIntentsProvider activityIntentsProvider,
            InterestsStarter mInterestsStarter,
            HintStarter mHintStarter
    ) {
        mLinksParser = linksParser;
        mActivityIntentsProvider = activityIntentsProvider;
        this.mInterestsStarter = mInterestsStarter;
        this.mHintStarter = mHintStarter;
    }

    @Override
    public void restart(Activity activity) {
        // A null link opens the main screen with no deep link.
        navigateToMainActivity(activity, null);
    }

    @Override
    public void navigateToMainActivity(final Activity activity, String mainActivityLink) {
        Intent intent = mActivityIntentsProvider.getBottomBarIntent(activity, mainActivityLink);
        // NEW_TASK with CLEAR_TOP clears activities above an existing bottom-bar activity in the
        // task, so the main screen comes back rather than stacking another copy.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_TASK_ON_HOME);

        activity.startActivity(intent);
    }

    @Override
    public void navigateInScreen(final FragmentActivity fragmentActivity, NavInfo navInfo) {
        try {
            String link = navInfo.getToLink();
            String title = navInfo.getTitle();


            // Empty or null links end navigation here, before the starters run and before the back
            // stack is touched.
            if (TextUtils.isEmpty(link)) return;

            FragmentManager fragmentManager = fragmentActivity.getSupportFragmentManager();
            link = NavigatorUtils.ensureProtocol(link);
            if (link.startsWith("buddy://inspiration")) mInterestsStarter.startInNeed(fragmentActivity);
            String screen = getHintedScreenName(link);
            if(screen != null) mHintStarter.startInNeed(fragmentActivity, screen);

            // Pops the entry named BACK_STACK_LABEL and everything above it, so in-screen
            // navigation does not build up a back history.
            fragmentManager.popBackStack(BACK_STACK_LABEL, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            // The link doubles as the fragment tag in replace below, so a screen that is already
            // showing for the same link is not recreated.
            if (fragmentManager.findFragmentByTag(link) != null) return;
            // A null result means the parser found no fragment for this link, and the content
            // stays unchanged.
            Fragment fragment = NavigatorUtils.getFragment(mLinksParser, link, title);

            if (null == fragment) return;
            fragmentManager
                    .beginTransaction()
                    .replace(R.id.content_frame, fragment, link)
                    .commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void navigateForward(FragmentActivity fragmentActivity, NavInfo navInfo) {
        try {
            String link = navInfo.getToLink();
            String title = navInfo.getTitle();

            if (TextUtils.isEmpty(link)) return;

            // geo: and share: are matched case-insensitively on the raw link, before
            // ensureProtocol runs.
            if (link.toLowerCase().startsWith("geo:")) {
                Intent mapIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
                mapIntent.setPackage("com.google.android.apps.maps");
                // resolveActivity is null when no maps app can handle the intent; the method then
                // returns without opening anything.
                if (mapIntent.resolveActivity(fragmentActivity.getPackageManager()) != null) {
                    fragmentActivity.startActivity(mapIntent);
                }
                return;
            }

            if (link.toLowerCase().startsWith("share:")) {
                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                // Removes the prefix to get the text, e.g. "share:Hello" becomes "Hello".
                String textToShare = link.replace("share:", "");
                shareIntent.putExtra(Intent.EXTRA_TEXT, textToShare);
                fragmentActivity.startActivity(Intent.createChooser(shareIntent, fragmentActivity.getString(R.string.GENERAL_SHARE_VIA)));
                return;
            }

            link = NavigatorUtils.ensureProtocol(link);
            Intent intent;
            if (link.startsWith("buddy://")) {
                intent = mActivityIntentsProvider.getAuxActivityIntent(fragmentActivity, link, title);
            } else {
                intent = NavigatorUtils.getIntentForLink(link);
            }
            if (intent == null) return;
            fragmentActivity.startActivity(intent);
            // Shared-link screens open with activity_go_in over an idle current screen; all other
            // screens slide in from the right.
            if (isSharedLink(link)) {
                fragmentActivity.overridePendingTransition(R.anim.activity_go_in, R.anim.activity_idle);
            } else {
                fragmentActivity.overridePendingTransition(R.anim.activity_slide_in_right, R.anim.activity_slide_out_left);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean isBackAvailable(FragmentActivity fragmentActivity) {
        // Back is offered on every screen except the bottom-bar activity, which is the root.
        return !(fragmentActivity instanceof BottomBarActivity);
    }

    @Override
    public void back(FragmentActivity fragmentActivity) {
        // The link is read before finish so back can pick the exit animation that mirrors the
        // forward one; a missing extra is null, isSharedLink returns false for it, and the slide
        // animation is used.
        String link = fragmentActivity.getIntent().getStringExtra("navigate_to");
        fragmentActivity.finish();
        if (isSharedLink(link)) {
            fragmentActivity.overridePendingTransition(R.anim.activity_idle, R.anim.activity_go_out);
        } else {
            fragmentActivity.overridePendingTransition(R.anim.activity_slide_in_left, R.anim.activity_slide_out_right);
        }
    }

    private boolean isSharedLink(String link) {
        if (TextUtils.isEmpty(link)) return false;
        return link.startsWith("buddy://map")
                || link.startsWith("buddy://ar_discover")
                || link.startsWith("buddy://search")
                || link.startsWith("buddy://poi_details")
                || link.startsWith("buddy://highlights")
                || link.startsWith("buddy://sponsor_overlay")
                || link.startsWith("buddy://sponsor_details");
    }

    private String getHintedScreenName(String link) {
        if(TextUtils.isEmpty(link)) return null;
        if(link.equals("buddy://overview") || link.startsWith("buddy://overview/")) return "overview";
        if(link.startsWith("buddy://events_calendar")) return "events_calendar";
        if(link.startsWith("buddy://ar_discover")) return "ar_discover";
        if(link.startsWith("buddy://inspiration")) return "inspiration";
        return null;
    }
}
