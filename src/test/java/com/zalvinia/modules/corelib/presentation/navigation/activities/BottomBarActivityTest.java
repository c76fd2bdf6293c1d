package com.zalvinia.modules.corelib.presentation.navigation.activities;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.zalvinia.bernwelcome.R;
import com.zalvinia.bernwelcome.host.AppHost;
import com.zalvinia.bernwelcome.presentation.home.HomeFragment;
import com.zalvinia.bernwelcome.presentation.more.MoreFragment;
import com.zalvinia.modules.corelib.presentation.ui.menu.bottombar.BottomBarView;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The main screen's bottom bar, built from the content's menu items on the local server,
 * opens its first tab, and a click on another tab switches the screen and the selected tab.
 */
@RunWith(RobolectricTestRunner.class)
public class BottomBarActivityTest {

    private final AppHost mHost = new AppHost(false);

    @BeforeClass
    public static void startServer() throws Exception {
        AppHost.startServer();
    }

    @AfterClass
    public static void stopServer() {
        AppHost.stopServer();
    }

    @After
    public void closeApp() {
        mHost.close();
    }

    @Test
    public void firstTabOpensAndAClickOnTheBarSwitchesTheTab() {
        Activity main = mHost.openToMain();
        BottomBarView bar = main.findViewById(R.id.bottom_navigation);

        // Without a link to open, the first tab of the content's menu is selected and shown.
        assertTrue(contentOf(main) instanceof HomeFragment);
        assertTrue(bar.getChildAt(0).isSelected());

        mHost.clickText("Mehr");
        mHost.waitFor("the more tab", activity -> contentOf(activity) instanceof MoreFragment);
        assertTrue(bar.getChildAt(4).isSelected());
        assertFalse(bar.getChildAt(0).isSelected());
    }

    private static Fragment contentOf(Activity activity) {
        return ((FragmentActivity) activity).getSupportFragmentManager().findFragmentById(R.id.content_frame);
    }
}
