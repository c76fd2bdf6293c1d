/*
 * Drives the main screen under Robolectric for a user who already passed onboarding, against a
 * local server started once for the whole class. Each test gets a host opened as a returning user
 * before it and closed after it, and acts by clicking shown texts and waiting on predicates over
 * the current activity. The helpers read the bottom navigation's texts, the app's default
 * preferences, the confirm button of a showing hint dialog and an added fragment of a given type.
 */
package com.zalvinia.bernwelcome.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvinia.bernwelcome.R;
import com.zalvinia.bernwelcome.host.AppHost;
import com.zalvinia.bernwelcome.presentation.overview.OverviewFragment;
import com.zalvinia.modules.corelib.presentation.navigation.activities.AuxActivity;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * The main screen of a returning user (onboarding seen on an earlier run): tabs from the content,
 * one-time hints, the More tab and the language setting.
 */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    /**
     * Resolves the string resources the assertions compare against and opens the preference files
     * the app writes.
     */
    private final Application mApp = RuntimeEnvironment.getApplication();
    private final AppHost mHost = new AppHost(false);
    /**
     * Set before each test; later predicates compare activities with it by identity to tell
     * whether the main screen is on top again.
     */
    private Activity mMain;

    /**
     * One server serves every test of the class; stopServer shuts it down after the last one.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        AppHost.startServer();
    }

    @AfterClass
    public static void stopServer() {
        AppHost.stopServer();
    }

    @Before
    public void launchAsReturningUser() {
        mMain = mHost.openAsReturningUser();
    }

    @After
    public void leaveApp() {
        mHost.close();
    }

    @Test
    public void tabsHintsLaunchCountAndBackTwiceToExit() {
        assertEquals(List.of("Home", "Entdecken", "Inspiration", "Favoriten", "Mehr"), tabs(mMain));
        // setUp has launched once, so the counter reads 1; 0 is only the default for a missing
        // key.
        assertEquals(1, settings().getInt("LAUNCH_COUNT", 0));

        // The overview tab shows its hint the first time only.
        mHost.clickText("Entdecken");
        mHost.waitFor("overview with its hint", a -> fragment(a, OverviewFragment.class) != null
                && mHost.texts(a).contains(mApp.getString(R.string.HINT_OVERVIEW_TITLE)));
        // The flag is checked before the hint is confirmed, so it must be stored as soon as the
        // hint shows.
        assertTrue(mApp.getSharedPreferences("user_preferences", Context.MODE_PRIVATE).getBoolean("hint_shown_overview", false));
        mHost.click(hintButton());
        mHost.clickText("Home");
        // settle lets the tab switch finish before the next click, so the return to the overview
        // is a fresh showing that must not bring the hint back.
        mHost.settle();
        mHost.clickText("Entdecken");
        mHost.settle();
        assertTrue(fragment(mMain, OverviewFragment.class) != null);
        assertFalse(mHost.texts(mMain).contains(mApp.getString(R.string.HINT_OVERVIEW_TITLE)));

        // Back once warns, back again leaves.
        mMain.onBackPressed();
        // The expected toast is built from the same format resource with the app name, so it holds
        // in any language.
        assertEquals(mApp.getString(R.string.GENERAL_CONFIRM_TO_EXIT, mApp.getString(R.string.app_name)),
                ShadowToast.getTextOfLatestToast());
        // The first back only warns; the second one finishes the activity.
        assertFalse(mMain.isFinishing());
        mMain.onBackPressed();
        assertTrue(mMain.isFinishing());
    }

    @Test
    @Config(qualifiers = "w360dp-h2000dp-xhdpi")
    public void moreTabOpensItemsAndSharesTheApp() {
        mHost.clickText("Mehr");
        mHost.waitFor("more tab", a -> mHost.texts(a).contains("Über Bern"));
        List<String> texts = mHost.texts(mMain);
        // A visitor sees the visitors' sections, not the locals'.
        assertTrue(texts.toString(), texts.contains("Für Gäste") && !texts.contains("Für Einheimische"));

        mHost.clickText("Über Bern");
        // The about page opens in a separate AuxActivity, so the wait excludes the main one.
        Activity info = mHost.waitFor("about page", a -> a instanceof AuxActivity && !mHost.isMain(a));
        info.onBackPressed();
        mHost.waitFor("back on more", a -> a == mMain);

        mHost.clickText("AR entdecken");
        // The AR screen is finished directly, and the next wait confirms the main activity is on
        // top again before the next item is tapped.
        mHost.waitFor("AR discover", a -> a != mMain && a.findViewById(R.id.ar_discover_overlay_view) != null).finish();
        mHost.waitFor("back on more", a -> a == mMain);
        mHost.clickText("Stadtführer (Seiten)");
        mHost.waitFor("guide pager", a -> a != mMain && AppHost.findShown(a, R.id.info_pager_tab_layout) != null).finish();
        mHost.waitFor("back on more", a -> a == mMain);

        RecyclerView list = mMain.findViewById(R.id.more_items_rv);
        // The share item is the last row; scrolling to it lets the list lay it out, and settle
        // finishes that layout before the click.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        mHost.settle();
        mHost.clickText("City Guide App");
        List<Intent> outside = mHost.outsideIntents();
        // Exactly one intent left the app; its EXTRA_INTENT holds the send intent, as a chooser's
        // does.
        assertEquals(1, outside.size());
        Intent share = outside.get(0).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("https://www.visitor-guide.example/de/app", share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void languageChangeReloadsContentInIt() {
        mHost.clickText("Mehr");
        mHost.waitFor("more tab", a -> mHost.texts(a).contains("Sprache"));
        mHost.clickText("Sprache");
        // The language list is recognised by its "English" entry, and "Deutsch" must be offered
        // beside it.
        Activity settings = mHost.waitFor("languages of the festival", a -> mHost.texts(a).contains("English"));
        assertTrue(mHost.texts(settings).contains("Deutsch"));

        mHost.clickText("English");
        // The predicate reads the tabs of whichever activity is on top rather than mMain, so it
        // also holds if the main screen comes back as a new activity.
        mHost.waitFor("main screen in English", a -> mHost.isMain(a) && tabs(a).contains("Discover"));
        assertEquals("en", settings().getString("CURRENT_LANGUAGE", null));
    }

    private SharedPreferences settings() {
        // The package name plus "_preferences" is the file Android's default shared preferences
        // use.
        return mApp.getSharedPreferences(mApp.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    private static List<String> tabs(Activity activity) {
        return AppHost.texts(activity.findViewById(R.id.bottom_navigation));
    }

    /**
     * Searches every dialog Robolectric recorded as shown and returns the confirm button of the
     * first one that is still showing and has it; dismissed dialogs are passed over, and none
     * found fails the test.
     */
    private static View hintButton() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            View button = dialog.findViewById(R.id.hint_confirm_btn);
            if (dialog.isShowing() && button != null) {
                return button;
            }
        }
        throw new AssertionError("no hint shown");
    }

    /**
     * Only fragments directly in the support fragment manager are searched, and only added ones
     * count; returns null when none matches, and the cast requires a FragmentActivity.
     */
    private static Fragment fragment(Activity activity, Class<? extends Fragment> type) {
        for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment) && fragment.isAdded()) {
                return fragment;
            }
        }
        return null;
    }
}
