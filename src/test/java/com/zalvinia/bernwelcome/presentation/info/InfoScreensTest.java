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

    @Test
    public void infoListOpensHtmlPageAndPagerShowsChildren() {
        AppHost host = new AppHost(false);
        Activity main = host.openToMain();

        ((ContentFragmentListener) main).onNavigationRequested(new NavInfo.Builder("info/guide").build());
        Activity list = host.waitFor("guide list", a -> a != main && AppHost.texts(a).contains("Notfall"));
        assertTrue(AppHost.texts(list).contains("Unterwegs"));

        host.clickText("Notfall");
        Activity page = host.waitFor("emergency page", a -> a != list && AppHost.findShown(a, R.id.details_wv) != null);
        WebView webView = page.findViewById(R.id.details_wv);
        String html = shadowOf(webView).getLastLoadDataWithBaseURL().data;
        assertTrue(html, html.contains("Notruf") && html.contains("<style"));

        ((ContentFragmentListener) page).onNavigationRequested(new NavInfo.Builder("info_pager/guide").build());
        Activity pager = host.waitFor("guide pager", a -> a != page && AppHost.findShown(a, R.id.info_pager_tab_layout) != null
                && ((TabLayout) a.findViewById(R.id.info_pager_tab_layout)).getTabCount() == 2);
        TabLayout tabs = pager.findViewById(R.id.info_pager_tab_layout);
        assertEquals("Unterwegs", tabs.getTabAt(0).getText().toString());
        assertEquals("Notfall", tabs.getTabAt(1).getText().toString());
    }
}
