/*
 * Opens, by link from the main screen, the guide list, the html page of one of its rows and the
 * info pager of the same item. Each wait requires an activity other than the previous one, so a
 * screen still on top can't satisfy the next check. The server runs once per class; mHost is
 * closed after each test.
 */
package com.zalvinia.bernwelcome.presentation.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;

import com.google.android.material.tabs.TabLayout;
import com.zalvinia.bernwelcome.R;
import com.zalvinia.bernwelcome.host.AppHost;
import com.zalvinia.modules.corelib.presentation.base.fragment.ContentFragmentListener;
import com.zalvinia.modules.corelib.presentation.navigation.navigator.NavInfo;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Info pages from the server's content: an item with children opens as a list, a row without a
 * link opens its html page, and the pager shows one tab for each child.
 */
@RunWith(RobolectricTestRunner.class)
public class InfoScreensTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppHost.startServer();
    }

    @AfterClass
    public static void stopServer() {
        AppHost.stopServer();
    }

    /**
     * JUnit builds a new instance for each test, so each test gets its own host, and closeApp
     * releases it.
     */
    private final AppHost mHost = new AppHost(false);

    @After
    public void closeApp() {
        mHost.close();
    }

    @Test
    public void infoListOpensHtmlPageAndPagerShowsChildren() {
        Activity main = mHost.openToMain();

        ((ContentFragmentListener) main).onNavigationRequested(new NavInfo.Builder("info/guide").build());
        // The guide item has children, so it opens as a list showing both "Notfall" and
        // "Unterwegs".
        Activity list = mHost.waitFor("guide list", a -> a != main && mHost.texts(a).contains("Notfall"));
        assertTrue(mHost.texts(list).contains("Unterwegs"));

        mHost.clickText("Notfall");
        // A row without a link opens a page; waiting for its shown web view proves the html screen
        // came up.
        Activity page = mHost.waitFor("emergency page", a -> a != list && AppHost.findShown(a, R.id.details_wv) != null);
        WebView webView = page.findViewById(R.id.details_wv);
        // The page is loaded as data with a base URL, so the shadow's last such load holds the
        // html; the check wants a style block as well as the row's text.
        String html = shadowOf(webView).getLastLoadDataWithBaseURL().data;
        assertTrue(html, html.contains("Notruf") && html.contains("<style"));

        ((ContentFragmentListener) page).onNavigationRequested(new NavInfo.Builder("info_pager/guide").build());
        // Waits until the tab layout is shown and holds one tab for each of the two children.
        Activity pager = mHost.waitFor("guide pager", a -> a != page && AppHost.findShown(a, R.id.info_pager_tab_layout) != null
                && ((TabLayout) a.findViewById(R.id.info_pager_tab_layout)).getTabCount() == 2);
        TabLayout tabs = pager.findViewById(R.id.info_pager_tab_layout);
        // Tabs follow the children's order: "Unterwegs" first, then "Notfall".
        assertEquals("Unterwegs", tabs.getTabAt(0).getText().toString());
        assertEquals("Notfall", tabs.getTabAt(1).getText().toString());
    }
}
