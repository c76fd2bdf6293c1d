/*
 * Serves a copy of the stub content with its content version set to "broken", launches the app,
 * waits until its default settings hold UPDATE_UNAVAILABLE, then checks that the splash is still
 * on top and not finishing. The server address is set in @BeforeClass, before Robolectric creates
 * the application, and every test leaves the app through close().
 */
package com.zalvinia.bernwelcome.navigation;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.zalvinia.bernwelcome.di.modules.NetworkModule;
import com.zalvinia.bernwelcome.host.AppHost;
import com.zalvinia.bernwelcome.navigation.standard.BernSplashActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import server.LocalServer;

/**
 * A content server that fails (HTTP 500 on getUpdate) on a first start: the app marks the update
 * as unavailable and the splash keeps waiting.
 */
@RunWith(RobolectricTestRunner.class)
public class ContentErrorTest {

    private final Application mApp = RuntimeEnvironment.getApplication();
    /**
     * Built once per test instance, so each test resets the updater's static state.
     */
    private final AppHost mHost = new AppHost(false);

    @BeforeClass
    public static void startFailingServer() throws Exception {
        JsonObject data = JsonParser.parseString(new String(
                Files.readAllBytes(new File("stubs/server/content.json").toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
        // Only the temporary copy changes; the stub file on disk stays as it is.
        data.getAsJsonObject("content").addProperty("version", "broken");
        File file = File.createTempFile("content", ".json");
        file.deleteOnExit();
        Files.write(file.toPath(), data.toString().getBytes(StandardCharsets.UTF_8));
        // Port 0 picks a free port; the returned port goes into the app's server setting.
        int port = LocalServer.start(0, file);
        System.setProperty(NetworkModule.SERVER_PROPERTY, "http://127.0.0.1:" + port);
    }

    @AfterClass
    public static void stopServer() {
        AppHost.stopServer();
    }

    @After
    public void leaveApp() {
        mHost.close();
    }

    @Test
    public void serverErrorMarksUpdateUnavailableAndSplashWaits() {
        mHost.launch();
        // This name is the one Android gives an app's default shared preferences.
        SharedPreferences settings = mApp.getSharedPreferences(mApp.getPackageName() + "_preferences", Context.MODE_PRIVATE);
        mHost.waitFor("update marked unavailable", a -> settings.getBoolean("UPDATE_UNAVAILABLE", false));
        // Settling up to ten seconds would reveal any later move away from the splash.
        mHost.settle();
        assertTrue(mHost.top() instanceof BernSplashActivity);
        assertFalse(mHost.top().isFinishing());
    }
}
