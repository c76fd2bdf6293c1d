package com.zalvinia.bernwelcome.host;

import android.app.Activity;

import com.zalvinia.bernwelcome.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

import server.LocalServer;

/**
 * Starts the app as a user opens it, against the local server: launcher, onboarding on this first
 * run, then each tab of the main screen. Every screen is printed and drawn to target/screens/.
 * Not a test (surefire's default patterns skip it); run it with
 * {@code mvn -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false}.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @BeforeClass
    public static void startServer() throws Exception {
        System.out.println("local server on port " + AppHost.startServer());
    }

    @AfterClass
    public static void stopServer() {
        AppHost.stopServer();
    }

    @Test
    public void start() {
        AppHost host = new AppHost(true);
        Activity main = host.openToMain();
        host.report("main screen");
        System.out.println("local server answered: " + LocalServer.requests());
        List<String> tabs = AppHost.texts(main.findViewById(R.id.bottom_navigation));
        for (String tab : tabs) {
            host.clickText(tab);
            host.settle();
            host.report("tab " + tab);
            for (int i = 0; i < 3 && host.hasDialog(); i++) {
                host.pressBack();
            }
        }
    }
}
