/*
 * Starts one MockWebServer for the class and points NetworkModule.SERVER_PROPERTY at it before App
 * builds its object graph. Its dispatcher answers the content update path with a small success
 * reply naming festival 7, and answers every other path with 404. Tests call every no-argument
 * provider of both components, rebuild the component to see which stored settings survive, and
 * trigger each kind of request. awaitRequest then finds each request in the server's queue,
 * skipping requests the app made on its own.
 */
package com.zalvinia.bernwelcome.di;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import androidx.fragment.app.FragmentActivity;

import com.zalvinia.bernwelcome.App;
import com.zalvinia.bernwelcome.di.components.ApplicationComponent;
import com.zalvinia.bernwelcome.di.components.DaggerApplicationComponent;
import com.zalvinia.bernwelcome.di.modules.ApplicationModule;
import com.zalvinia.bernwelcome.di.modules.NetworkModule;
import com.zalvinia.modules.corelib.domain.settings.AppSettings;
import com.zalvinia.modules.corelib.domain.settings.model.CoreSetting;
import com.google.maps.DirectionsApi;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import rx.schedulers.Schedulers;

/**
 * The app's object graph and the local server setting (NetworkModule.SERVER_PROPERTY): App is
 * started with the property pointing at a MockWebServer.
 */
@RunWith(RobolectricTestRunner.class)
public class ServerSettingTest {

    /**
     * Created once in startServer and shared by all tests and by awaitRequest.
     */
    private static MockWebServer sServer;

    @BeforeClass
    public static void startServer() throws Exception {
        sServer = new MockWebServer();
        sServer.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // A prefix match, so any query string on the update request does not matter.
                if (request.getPath().startsWith("/bernwelcomeapi/getUpdate")) {
                    // Version 1 and festival 7 with the single language de.
                    return new MockResponse().setBody("{\"status\": \"success\", \"version\": 1,"
                            + " \"festival\": {\"id\": 7, \"languages\": [\"de\"]}}");
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        sServer.start();
        // Set in the class setup, before Robolectric creates App for each test, so the graph reads
        // this base URL; cleared in stopServer so later classes do not inherit it.
        System.setProperty(NetworkModule.SERVER_PROPERTY, sServer.url("/").toString());
    }

    @AfterClass
    public static void stopServer() throws Exception {
        System.clearProperty(NetworkModule.SERVER_PROPERTY);
        sServer.shutdown();
    }

    @Test
    public void appBuildsBothComponentsWithEveryBinding() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        ApplicationComponent component = (ApplicationComponent) app.getComponent();
        // provideAll invokes every no-argument, non-void method and requires a non-null result, so
        // a missing binding fails with that method's name.
        provideAll(component, ApplicationComponent.class);

        // The activity is built but not created; only the instance is needed to make the activity
        // component.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).get();
        Object activityComponent = app.createActivityComponent(activity);
        // The generated component's first interface is taken as the type whose providers are
        // called.
        provideAll(activityComponent, activityComponent.getClass().getInterfaces()[0]);
    }

    private static void provideAll(Object component, Class<?> type) throws Exception {
        for (Method method : type.getMethods()) {
            // Skips methods that take arguments and void methods; getMethods also lists the
            // methods inherited from super-interfaces.
            if (method.getParameterCount() == 0 && method.getReturnType() != void.class) {
                assertNotNull(method.getName(), method.invoke(component));
            }
        }
    }

    @Test
    public void seedingKeepsStoredValues() {
        App app = (App) RuntimeEnvironment.getApplication();
        AppSettings settings = ((ApplicationComponent) app.getComponent()).provideAppSettings();
        settings.setSetting(CoreSetting.API_URL, "other");
        settings.setSetting(CoreSetting.CURRENT_LANGUAGE, "fr");
        // Non-default values: another API URL, language fr and an empty device id.
        settings.setSetting(CoreSetting.DEVICE_ID, "");

        // Building a second component over the same app runs the settings setup again over the
        // stored values.
        DaggerApplicationComponent.builder().applicationModule(new ApplicationModule(app)).build()
                .provideAppSettings();

        assertEquals("other", settings.getSetting(CoreSetting.API_URL));
        assertEquals("fr", settings.getSetting(CoreSetting.CURRENT_LANGUAGE));
        // The stored API URL and language survive, but the empty device id is replaced by a
        // non-empty one.
        assertFalse(((String) settings.getSetting(CoreSetting.DEVICE_ID)).isEmpty());
        // The authority is the MockWebServer's host and port from the server property, without a
        // scheme.
        assertEquals(sServer.getHostName() + ":" + sServer.getPort(), settings.getSetting(CoreSetting.AUTHORITY));
    }

    @Test
    public void everyKindOfRequestReachesTheLocalServer() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        ApplicationComponent component = (ApplicationComponent) app.getComponent();

        // content API: the update brings the festival that the weather request waits for
        component.provideContentRepository().updateContent(0L).subscribeOn(Schedulers.io()).toBlocking().value();
        // The trailing ? means only the update call itself matches.
        awaitRequest("/bernwelcomeapi/getUpdate?");

        // images
        String image = component.imageUrlFormatter().formatForUnscaledImage("a.png");
        // Compared as HttpUrl, so the image URL must be the server base plus /images/ and the file
        // name.
        assertEquals(sServer.url("/images/a.png"), HttpUrl.parse(image));

        // weather
        component.provideWeatherRepository().updateWeather(4).subscribe(() -> { }, e -> { });
        // Errors are swallowed because only the request reaching the server matters, not its 404
        // answer.
        awaitRequest("/eventapi/GetWeather?");

        // tickets
        component.provideTicketRepository().searchTickets("CODE").subscribe(t -> { }, e -> { });
        awaitRequest("/api/tickets/search?");

        // file downloads
        component.provideAppDownloadRepository().startDownload("https://files.example/v.mp4", app.getCacheDir().getPath())
                .subscribeOn(Schedulers.io()).subscribe(t -> { }, e -> { });
        // Even a URL on another host reaches the local server, where it arrives with the path
        // /v.mp4.
        awaitRequest("/v.mp4");

        // directions: the key is read from the manifest when the context is first asked for
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
                .applicationInfo.metaData.putString("com.google.android.geo.API_KEY", "AIzaTestKey");
        try {
            // await runs the request synchronously, so the request has been sent before
            // awaitRequest looks for it.
            DirectionsApi.getDirections(component.provideGeoApiContext(), "46.9,7.4", "46.95,7.45").await();
        } catch (Exception ignored) {
            // the server answers 404
        }
        awaitRequest("/maps/api/directions/json?");
    }

    /**
     * Skips requests the app makes on its own meanwhile (e.g. device registration).
     */
    private static void awaitRequest(String pathPrefix) throws InterruptedException {
        // One 10-second deadline covers the whole call; each takeRequest waits only for the time
        // that is left.
        long end = System.currentTimeMillis() + 10000;
        List<String> seen = new ArrayList<>();
        while (System.currentTimeMillis() < end) {
            // takeRequest removes the request from the queue, so a request matched once is not
            // seen again by later calls.
            RecordedRequest request = sServer.takeRequest(end - System.currentTimeMillis(), TimeUnit.MILLISECONDS);
            if (request == null) {
                // null means no request arrived before the deadline.
                break;
            }
            if (request.getPath().startsWith(pathPrefix)) {
                return;
            }
            // Skipped paths are kept for the failure message.
            seen.add(request.getPath());
        }
        throw new AssertionError("no request " + pathPrefix + " among " + seen);
    }
}
