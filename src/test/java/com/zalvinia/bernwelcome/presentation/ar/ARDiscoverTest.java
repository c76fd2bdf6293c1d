/*
 * Runs the AR discover screen end to end under Robolectric. Each test opens the screen from the
 * main activity by its link, dismisses the hint, answers the camera and location request, sets the
 * device's position and sends rotation-vector events. The rotation sensor is added to the shadow
 * SensorManager before each test, and turnDevice sends its events to the listeners registered
 * there. Taps go straight to the overlay view after it has drawn a frame onto an off-screen Screen
 * canvas. One local server serves the whole class, and the host is closed after every test.
 */
package com.zalvinia.bernwelcome.presentation.ar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.zalvinia.bernwelcome.R;
import com.zalvinia.bernwelcome.host.AppHost;
import com.zalvinia.modules.corelib.presentation.base.fragment.ContentFragmentListener;
import com.zalvinia.modules.corelib.presentation.navigation.navigator.NavInfo;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSensor;

import java.util.Arrays;

/**
 * AR discover opened by its content link: the permissions asked, the categories, the POIs of the first one
 * by distance from the device, the one ahead of the camera tapped to its details; without location
 * the screen closes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ARDiscoverTest {

    /** Bundesplatz: Zytglogge is about 300 m to the north-east, Kunstmuseum about 490 m to the north. */
    private static final double LATITUDE = 46.94660;
    private static final double LONGITUDE = 7.44410;
    /** Bearing from there to Kunstmuseum Bern (due north), degrees clockwise from north. */
    private static final double KUNSTMUSEUM_BEARING = 0;

    /**
     * The Robolectric application, used to reach the shadow SensorManager and to grant the
     * answered permissions.
     */
    private final Application mApplication = RuntimeEnvironment.getApplication();
    private final AppHost mHost = new AppHost(false);
    /**
     * A new sensor is created before each test, and turnDevice tags its events with this same
     * instance.
     */
    private Sensor mRotationSensor;

    /**
     * Started once for all tests of the class; stopServer shuts it down after the last one.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        AppHost.startServer();
    }

    @AfterClass
    public static void stopServer() {
        AppHost.stopServer();
    }

    /**
     * All tests share the mHost field, so it is closed after each one.
     */
    @After
    public void closeApp() {
        mHost.close();
    }

    @Before
    public void addRotationSensor() {
        mRotationSensor = ShadowSensor.newInstance(Sensor.TYPE_ROTATION_VECTOR);
        // Without this the shadow SensorManager lists no rotation vector sensor for the screen to
        // find.
        shadowOf((SensorManager) mApplication.getSystemService(Context.SENSOR_SERVICE)).addSensor(mRotationSensor);
    }

    @Test
    public void showsNearestPoisAndOpensTheOneAhead() {
        Activity ar = openArDiscover();
        answerPermissions(true);
        // The position comes before the heading; the expected order of POIs and the "322m"
        // distance depend on the position moveDevice sets.
        moveDevice();
        turnDevice(KUNSTMUSEUM_BEARING);
        // Waits until some activity shows "Zytglogge", then returns that activity for the
        // assertion below.
        Activity shown = mHost.waitFor("POIs of the first category", a -> mHost.texts(a).contains("Zytglogge"));
        // the first category, and its nearest POI first
        assertEquals(Arrays.asList("Sehenswürdigkeiten", "Zytglogge", "Museen", "322m"), mHost.texts(shown));

        View overlay = ar.findViewById(R.id.ar_discover_overlay_view);
        // The tap below is judged against this frame, drawn with the camera facing north, where
        // Kunstmuseum Bern sits ahead at the centre.
        overlay.draw(new Screen(overlay));
        tap(overlay, overlay.getWidth() / 2f, overlay.getHeight() / 2f);
        // Counts only an activity other than the AR screen that shows Kunstmuseum Bern, so the AR
        // list itself cannot satisfy the wait.
        mHost.waitFor("details of the POI ahead", a -> a != ar && mHost.texts(a).contains("Kunstmuseum Bern"));
    }

    @Test
    public void tapWhereAPoiWasBeforeTurningAwayOpensNothing() {
        Activity ar = openArDiscover();
        answerPermissions(true);
        moveDevice();
        turnDevice(KUNSTMUSEUM_BEARING);
        mHost.waitFor("POIs of the first category", a -> mHost.texts(a).contains("Zytglogge"));
        View overlay = ar.findViewById(R.id.ar_discover_overlay_view);
        overlay.draw(new Screen(overlay));

        // A half turn makes the camera face south, away from Kunstmuseum. The new frame replaces
        // the one drawn facing north, so the centre is no longer where that POI was drawn.
        turnDevice(KUNSTMUSEUM_BEARING + 180);
        overlay.draw(new Screen(overlay));
        tap(overlay, overlay.getWidth() / 2f, overlay.getHeight() / 2f);
        mHost.settle();
        // Nothing was started by the tap: the AR activity is still the top one.
        assertEquals(ar, mHost.top());
    }

    @Test
    public void categoriesStayChoosableAfterLeavingWithThemOpen() {
        Activity ar = openArDiscover();
        answerPermissions(true);
        moveDevice();
        mHost.waitFor("POIs of the first category", a -> mHost.texts(a).contains("Zytglogge"));
        // Expanding shows the categories pager; the steps after leaving check that the screen
        // comes back with the expand button shown.
        mHost.click(ar.findViewById(R.id.category_expand_button));
        mHost.settle();
        assertTrue(ar.findViewById(R.id.categories_pager).isShown());

        mHost.leaveAndReturn();
        mHost.settle();
        // On failure, the message lists the texts the AR screen shows.
        assertTrue(mHost.texts(ar).toString(), ar.findViewById(R.id.category_expand_button).isShown());
    }

    @Test
    public void deniedLocationClosesTheScreen() {
        Activity ar = openArDiscover();
        answerPermissions(false);
        // A denied answer should bring back an activity other than the AR screen that the host
        // counts as the main one.
        mHost.waitFor("back on the main screen", a -> a != ar && mHost.isMain(a));
        assertTrue(ar.isFinishing());
    }

    private Activity openArDiscover() {
        Activity main = mHost.openToMain();
        ((ContentFragmentListener) main).onNavigationRequested(new NavInfo.Builder("ar_discover").build());
        // Any activity other than main that holds the overlay view counts as the AR screen.
        Activity ar = mHost.waitFor("AR discover", a -> a != main && a.findViewById(R.id.ar_discover_overlay_view) != null);
        mHost.waitFor("the screen's hint", a -> mHost.texts(a).contains("OK"));
        // Dismisses the screen's hint; the permission request is looked for only after that.
        mHost.clickText("OK");
        return ar;
    }

    /**
     * The user answers the system's permission dialog for camera and location.
     */
    private void answerPermissions(boolean allow) {
        // The activity that asked is the one that later receives the answer in
        // onRequestPermissionsResult.
        Activity asking = mHost.waitFor("permission request", a -> shadowOf(a).getLastRequestedPermission() != null);
        ShadowActivity.PermissionsRequest request = shadowOf(asking).getLastRequestedPermission();
        // containsAll lets the request hold more permissions than these two without failing.
        assertTrue(Arrays.asList(request.requestedPermissions).containsAll(
                Arrays.asList(Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION)));
        // Gives one result per requested permission, all of them granted or all denied.
        int[] results = new int[request.requestedPermissions.length];
        Arrays.fill(results, allow ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        if (allow) {
            // Granting on the application as well makes later permission checks agree with the
            // results given. When denied, nothing is granted.
            shadowOf(mApplication).grantPermissions(request.requestedPermissions);
        }
        asking.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        mHost.settle();
    }

    private void moveDevice() {
        AppHost.moveDevice(LATITUDE, LONGITUDE);
        mHost.settle();
    }

    /**
     * The device held upright in portrait, its camera looking along the bearing: a turn of 90
     * degrees about east, then of the bearing about up (clockwise seen from above).
     */
    private void turnDevice(double bearing) {
        // Half the angle, negated because turning clockwise seen from above is a negative turn
        // about the up axis. For bearing 0, half is 0, so the values are {s, 0, 0, c}: only the 90
        // degree turn about east remains.
        double half = Math.toRadians(-bearing) / 2;
        // sin and cos of pi/4 are equal, about 0.7071, which is half of the 90 degree turn about
        // east.
        double s = Math.sin(Math.PI / 4);
        double c = Math.cos(Math.PI / 4);
        // The product of both turns as a quaternion x, y, z, w, the order rotation vector events
        // use. For bearing 180, half is -pi/2, which gives {0, -s, -s, 0}.
        float[] rotation = {
                (float) (Math.cos(half) * s), (float) (Math.sin(half) * s),
                (float) (Math.sin(half) * c), (float) (Math.cos(half) * c)};
        shadowOf((SensorManager) mApplication.getSystemService(Context.SENSOR_SERVICE)).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder().setSensor(mRotationSensor).setValues(rotation)
                        .setTimestamp(SystemClock.elapsedRealtimeNanos()).build());
        mHost.idle();
    }

    /**
     * A frame of the screen: the overlay works out where each POI goes; the icons are left out.
     */
    private static final class Screen extends Canvas {

        Screen(View view) {
            // The bitmap takes the view's size, so the view must already be laid out;
            // Bitmap.createBitmap rejects a width or height of zero.
            super(Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888));
        }

        /**
         * Only this drawBitmap overload is emptied; other drawing still reaches the bitmap.
         */
        @Override
        public void drawBitmap(Bitmap bitmap, float left, float top, Paint paint) {
        }
    }

    private void tap(View view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // The down and up events share a point and a down time, with the up 50 ms later, forming a
        // single short tap.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        mHost.idle();
    }
}
