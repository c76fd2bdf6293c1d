package com.zalvinia.modules.corelib.presentation.navigation.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.zalvinia.bernwelcome.R;
import com.zalvinia.bernwelcome.di.modules.NetworkModule;
import com.zalvinia.bernwelcome.presentation.home.HomeFragment;
import com.zalvinia.bernwelcome.presentation.more.MoreFragment;
import com.zalvinia.modules.corelib.presentation.ui.menu.bottombar.BottomBarView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.function.BooleanSupplier;

import server.LocalServer;

/**
 * Job 4: the main screen's bottom bar is built from the content's menu items (the children of
 * "sidemenu" that the local server sends), opens the first tab, and a click on another tab switches
 * the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class BottomBarActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        int port = LocalServer.start(0);
        System.setProperty(NetworkModule.SERVER_PROPERTY, "http://127.0.0.1:" + port + "/");
    }

    @AfterClass
    public static void stopServer() {
        System.clearProperty(NetworkModule.SERVER_PROPERTY);
        LocalServer.stop();
    }

    @Test
    public void barComesFromContentMenuAndAClickSwitchesTheTab() throws Exception {
        BottomBarActivity activity = Robolectric.buildActivity(BottomBarActivity.class).setup().get();
        BottomBarView bar = activity.findViewById(R.id.bottom_navigation);

        // The content arrives on the updater's thread once the app is in the foreground.
        waitFor(() -> bar.getChildCount() == 5);
        assertEquals("Home", titleOf(bar, 0));
        assertEquals("Mehr", titleOf(bar, 4));

        // Without a link to open, the first tab is selected and shown.
        waitFor(() -> contentOf(activity) instanceof HomeFragment);
        assertTrue(bar.getChildAt(0).isSelected());

        bar.getChildAt(4).performClick();
        waitFor(() -> contentOf(activity) instanceof MoreFragment);
        assertTrue(bar.getChildAt(4).isSelected());
        assertFalse(bar.getChildAt(0).isSelected());
    }

    private static String titleOf(BottomBarView bar, int index) {
        TextView title = bar.getChildAt(index).findViewById(R.id.bottom_navigation_item_title);
        return title.getText().toString();
    }

    private static Fragment contentOf(BottomBarActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.content_frame);
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(50);
        }
    }
}
