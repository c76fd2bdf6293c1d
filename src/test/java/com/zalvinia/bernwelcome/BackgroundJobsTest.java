/*
 * Drives the whole app against a local server and checks the work it does without user input. The
 * shared server starts once per class. Before each test, AppHost launches the app, the test reads
 * the device id from the default shared preferences, and it waits until LocalServer records that
 * id as registered. Tests then poll through AppHost.waitFor on the server's request log, the
 * preload folder, the update repository or the shown activities, and reach app objects through the
 * application's component. Push messages go straight into PushListenerService, and the resulting
 * notifications are read from Robolectric's notification shadow.
 */
package com.zalvinia.bernwelcome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.zalvinia.bernwelcome.di.components.ApplicationComponent;
import com.zalvinia.bernwelcome.di.modules.NetworkModule;
import com.zalvinia.bernwelcome.host.AppHost;
import com.zalvinia.modules.corelib.di.HasComponent;
import com.zalvinia.modules.corelib.domain.app_update.model.AppUpdateModel;
import com.zalvinia.modules.corelib.domain.preload.PreloadRepository;
import com.zalvinia.modules.corelib.domain.preload.model.PreloadProgressModel;
import com.zalvinia.modules.corelib.domain.preload.model.PreloadRequestModel;
import com.zalvinia.modules.corelib.presentation.navigation.activities.NavigationIntentReceiverActivity;
import com.zalvinia.modules.corelib.presentation.services.push.PushListenerService;
import com.google.common.base.Optional;
import com.google.firebase.messaging.FirebaseMessagingService;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.Collections;
import java.util.List;

import server.LocalServer;

/**
 * Work the app does on its own once started: device registration, the app-update check, the image
 * preload after the content is current, and push messages whose notification opens their link.
 */
@RunWith(RobolectricTestRunner.class)
public class BackgroundJobsTest {

    private final Application mApp = RuntimeEnvironment.getApplication();
    /**
     * JUnit creates a new instance for each test, so each test launches and closes its own app
     * through this host.
     */
    private final AppHost mHost = new AppHost(false);
    /**
     * Set in launchAndRegister; it is the key under which LocalServer holds this installation's
     * registration.
     */
    private String mDeviceId;

    @BeforeClass
    public static void startServer() throws Exception {
        // Static, so the server outlives the per-test launches; it is stopped once after all
        // tests.
        AppHost.startServer();
    }

    @AfterClass
    public static void stopServer() {
        AppHost.stopServer();
    }

    /**
     * Launches the app and waits until its device registration (5 s after the start) reached the
     * server.
     */
    @Before
    public void launchAndRegister() {
        mHost.launch();
        // DEVICE_ID lives in the default preferences file, named after the package plus
        // _preferences; the empty default makes a missing id fail the next assertion.
        mDeviceId = mApp.getSharedPreferences(mApp.getPackageName() + "_preferences", Context.MODE_PRIVATE)
                .getString("DEVICE_ID", "");
        assertFalse(mDeviceId.isEmpty());
        // Polls until the server's registry holds this id, so every test starts from a registered
        // device.
        mHost.waitFor("device registered", a -> LocalServer.registeredDevices().containsKey(mDeviceId));
    }

    @After
    public void leaveApp() {
        // Closes the app launched in launchAndRegister so the next test launches afresh.
        mHost.close();
    }

    @Test
    public void registrationUpdateCheckAndPreloadReachTheServer() {
        // Registered with this installation's push token.
        assertFalse(LocalServer.registeredDevices().get(mDeviceId).isEmpty());

        // The server's newer version is stored.
        mHost.waitFor("app update stored", a -> lastAppUpdate().isPresent());
        // lastAppUpdate reads the repository's first emitted value, so it is called only after the
        // wait above has seen one present.
        assertEquals("1.5.0", lastAppUpdate().get().getVersion());
        // requested scans every request LocalServer has logged, so this holds however early the
        // check ran.
        assertTrue(requested("/AppUpdateCheck"));

        // Once the content is current, its images are fetched into the preload folder.
        File preload = new File(mApp.getFilesDir(), "preload");
        // Both conditions are needed, because the image request can be logged before any file
        // lands in the folder; list() returns null while the folder does not exist, which is
        // checked before its length.
        mHost.waitFor("images preloaded", a -> requested("/files/sponsor-slide-1.png")
                && preload.list() != null && preload.list().length > 0);
    }

    @Test
    public void preloadKeepsNoErrorReplyAsImage() {
        File preload = new File(mApp.getFilesDir(), "preload");
        // Waits until the app's own preload has written files before the test drives the
        // repository directly.
        mHost.waitFor("images preloading", a -> requested("/files/sponsor-slide-1.png")
                && preload.list() != null && preload.list().length > 0);
        // The server property holds the base URL the app uses; the error count below shows the
        // server does not answer this path with an image.
        String url = System.getProperty(NetworkModule.SERVER_PROPERTY) + "/files/missing.png";
        PreloadRepository repository = component().providePreloadRepository();
        // update emits progress as it goes; last() blocks until the stream completes and keeps the
        // final tally.
        PreloadProgressModel progress = repository.update(new PreloadRequestModel("en", Collections.singleton(url)))
                .toBlocking().last();
        assertEquals(1, progress.getErrorCount());
        // The failed download counts as one error and stores nothing under that URL, so open
        // returns null instead of the error reply's body.
        assertNull(repository.open(url));
    }

    @Test
    public void pushMessagesNotifyAndEachOpensItsLink() {
        // Waits until the onboarding continue button is shown, so the app is on screen before the
        // pushes arrive.
        mHost.waitFor("first screen", a -> AppHost.findShown(a, R.id.onboarding_continue_btn) != null);
        sendPush("Der Zytglogge schlägt gleich", "poi_details/101");
        // Two pushes with different links; the rest of the test checks that each notification
        // keeps its own link.
        sendPush("So funktionieren Tickets", "info/62");

        NotificationManager manager = (NotificationManager) mApp.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> notifications = shadowOf(manager).getAllNotifications();
        // Two notifications show that the second push did not replace the first.
        assertEquals(2, notifications.size());
        Notification older = null;
        for (Notification notification : notifications) {
            // Picks the first push's notification by its text, so the order of the list is not
            // relied on.
            if ("Der Zytglogge schlägt gleich".equals(notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString())) {
                older = notification;
            }
        }

        // The older notification still opens its own link, not the newer message's.
        try {
            // Sending the notification's pending intent opens whatever it was built for; a
            // cancelled intent becomes a test failure.
            older.contentIntent.send();
        } catch (PendingIntent.CanceledException e) {
            throw new AssertionError(e);
        }
        // Waits for the navigation receiver activity to show text of the first push's point of
        // interest; either the title or the address block is accepted.
        Activity details = mHost.waitFor("details of the link", a -> a instanceof NavigationIntentReceiverActivity
                && (mHost.texts(a).contains("Zytglogge") || mHost.texts(a).contains("Bim Zytglogge 1\n3011 Bern")));
        // The navigate_to extra carries the link exactly as it was sent in the push.
        assertEquals("poi_details/101", details.getIntent().getStringExtra("navigate_to"));
    }

    private void sendPush(String payload, String link) {
        // Builds the intent FirebaseMessagingService receives; payload and link travel as plain
        // extras.
        Intent message = new Intent(FirebaseMessagingService.ACTION_RECEIVE)
                .putExtra("payload", payload)
                .putExtra("link", link);
        // Builds, creates and starts the service with this intent directly, with flags 0 and start
        // id 1, so no Firebase delivery is involved.
        Robolectric.buildService(PushListenerService.class, message).create().startCommand(0, 1);
        // settle lets the work started by the message run before the next step.
        mHost.settle();
    }

    private Optional<AppUpdateModel> lastAppUpdate() {
        // toBlocking().first() takes the repository's current value, which is empty until an
        // update has been stored.
        return component().provideAppUpdateRepository().observeLastAppUpdate().toBlocking().first();
    }

    private ApplicationComponent component() {
        // The application implements HasComponent; its component is cast to ApplicationComponent
        // to reach the repositories.
        return (ApplicationComponent) ((HasComponent<?>) mApp).getComponent();
    }

    /**
     * Matches the end of each logged request, so a longer string ending in the path also matches;
     * returns false on an empty log.
     */
    private static boolean requested(String pathEnd) {
        for (String request : LocalServer.requests()) {
            if (request.endsWith(pathEnd)) {
                return true;
            }
        }
        return false;
    }
}
