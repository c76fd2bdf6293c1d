/*
 * Opens the tickets screen by link, taps the "Netzplan" row and checks the URL loaded by the plan
 * page's web view. The expected URL is the value of the system property named by
 * NetworkModule.SERVER_PROPERTY with "/images/netzplan" appended. The server runs once per class,
 * and mHost is closed after each test.
 */
package com.zalvinia.bernwelcome.presentation.routing;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;

import com.zalvinia.bernwelcome.R;
import com.zalvinia.bernwelcome.di.modules.NetworkModule;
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
 * The network plan row of the tickets screen opens the plan's page from the content's link.
 */
@RunWith(RobolectricTestRunner.class)
public class RoutingPlanTest {

    /**
     * A new host for each test, released in closeApp.
     */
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
    public void networkPlanRowOpensThePlanPage() {
        Activity main = mHost.openToMain();
        ((ContentFragmentListener) main).onNavigationRequested(new NavInfo.Builder("tickets/tickets").build());
        // "Netzplan" on screen shows the tickets screen's rows are bound.
        Activity tickets = mHost.waitFor("tickets screen", a -> a != main && mHost.texts(a).contains("Netzplan"));
        mHost.clickText("Netzplan");
        // The plan page is a new activity whose routing_plan_webview is shown.
        Activity plan = mHost.waitFor("plan page", a -> a != tickets && AppHost.findShown(a, R.id.routing_plan_webview) != null);

        WebView webView = plan.findViewById(R.id.routing_plan_webview);
        // The shadow records the last URL passed to the web view.
        assertEquals(System.getProperty(NetworkModule.SERVER_PROPERTY) + "/images/netzplan", shadowOf(webView).getLastLoadedUrl());
    }
}
