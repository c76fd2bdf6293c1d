/*
 * Exercises the map screens against the local server: the category overview with filters and POI
 * cards, a link limited to a subcategory, favourites mode, and navigation drawing a route. A
 * screen opens when a link is handed to the current activity's navigation listener, followed by a
 * wait for a new activity holding a MapFragment with a view. Markers and polylines are read from
 * the GoogleMap inside that fragment's child SupportMapFragment. Taps are real touch events
 * dispatched from the window's decor view, followed by idling. Pixel checks rely on the fixed
 * 360x640dp xhdpi screen.
 */
package com.zalvinia.bernwelcome.presentation.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.graphics.Point;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.Polyline;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

import server.LocalServer;

/**
 * The map from the server's content: categories and their POIs as markers and cards, the
 * subcategories the link names, favourites, and the route to a POI.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MapTest {

    /**
     * Compared by exact LatLng equality in marker(), and to within 1e-5 degrees against the
     * route's ends.
     */
    private static final LatLng ZYTGLOGGE = new LatLng(46.94797, 7.44783);
    private static final LatLng STATION = new LatLng(46.94880, 7.43910);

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
    public void overviewShowsCategoryPoisAndSubcategoryAndOpensPoi() {
        Activity main = mHost.openToMain();
        // The overview opens with three markers and the "Sehenswürdigkeiten" category shown.
        Activity map = open(main, "map/overview", a -> mHost.texts(a).contains("Sehenswürdigkeiten") && markers(a).size() == 3);

        mHost.clickText("Sehenswürdigkeiten");
        mHost.waitFor("subcategories", a -> mHost.texts(a).contains("Parks"));
        mHost.clickText("Museen");
        // Choosing "Museen" leaves two markers and shows the filter button.
        mHost.waitFor("museums on the map", a -> markers(a).size() == 2 && AppHost.findShown(a, R.id.map_filter_button) != null);
        mHost.click(AppHost.findShown(map, R.id.map_filter_button));
        mHost.waitFor("filter choices", a -> mHost.texts(a).contains("Gratis WLAN"));
        mHost.clickText("Gratis WLAN");
        mHost.clickText("Apply");
        // The free-wifi filter leaves one museum marker.
        mHost.waitFor("museums with free wifi", a -> markers(a).size() == 1);

        // The category selector sits as a 120dp strip at the map's bottom edge.
        assertCardStripAtBottom(map, R.id.map_category_select_widget);

        tap(map, markers(map).get(0));
        mHost.waitFor("POI card", a -> mHost.texts(a).contains("Kunstmuseum Bern"));
        // Lets the POI card finish its layout before its position and height are measured.
        mHost.settle();
        assertCardStripAtBottom(map, R.id.map_select_poi_widget);
        // Tapping the card's middle opens the POI's details in a new activity.
        tap(map, AppHost.findShown(map, R.id.map_select_poi_widget));
        mHost.waitFor("details", a -> a != map && mHost.texts(a).contains("Kunstmuseum Bern"));
    }

    @Test
    public void linkSubcategoryAndFavouritesModeShowOnlyTheirPois() {
        Activity main = mHost.openToMain();
        // A link with a subcategory shows only that subcategory's two markers, with no category
        // selector but still the filter button.
        Activity museums = open(main, "map/overview?subcategories=museums", a -> markers(a).size() == 2);
        assertTrue(AppHost.findShown(museums, R.id.map_category_select_widget) == null);
        assertTrue(AppHost.findShown(museums, R.id.map_filter_button) != null);

        tap(museums, marker(museums, ZYTGLOGGE));
        mHost.waitFor("POI card", a -> mHost.texts(a).contains("Zytglogge"));
        // Marks Zytglogge as a favourite from its card, so favourites mode below has one marker.
        mHost.click(AppHost.findShown(museums, R.id.item_poi_detailed_favorite_cb));
        Activity favourites = open(museums, "map/favorites", a -> markers(a).size() == 1);
        tap(favourites, marker(favourites, ZYTGLOGGE));
        mHost.waitFor("favourite's card", a -> mHost.texts(a).contains("Zytglogge"));
    }

    @Test
    public void navigationDrawsServerRouteFromDeviceToPoi() {
        // Location permissions are granted before the app opens, so the screen can read the device
        // position.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Activity main = mHost.openToMain();
        Activity map = open(main, "map/navigation?poiId=101", a -> mHost.texts(a).contains("Zytglogge"));
        mHost.settle();
        // Puts the device at the station, which becomes the route's start.
        AppHost.moveDevice(STATION.latitude, STATION.longitude);
        View locate = AppHost.findShown(map, R.id.map_my_location_button);
        // Icon 01 before tapping locate; icon 02 once the route is shown.
        assertTrue(AppHost.showsImage(locate, R.drawable.map_location_icn_01));
        mHost.click(locate);
        // Waits for the first polyline to exist and be visible.
        mHost.waitFor("route", a -> !polylines(a).isEmpty() && polylines(a).get(0).isVisible());
        assertTrue(AppHost.showsImage(locate, R.drawable.map_location_icn_02));

        // The route runs from the device position to the POI, both ends within 1e-5 degrees.
        List<LatLng> route = polylines(map).get(0).getPoints();
        assertEquals(STATION.latitude, route.get(0).latitude, 1e-5);
        assertEquals(STATION.longitude, route.get(0).longitude, 1e-5);
        assertEquals(ZYTGLOGGE.latitude, route.get(route.size() - 1).latitude, 1e-5);
        assertEquals(ZYTGLOGGE.longitude, route.get(route.size() - 1).longitude, 1e-5);
        // The points came from the server's directions endpoint, not from a straight line drawn on
        // the device.
        assertTrue(LocalServer.requests().stream().anyMatch(r -> r.contains("/directions/json")));
    }

    /**
     * The new activity must differ from `from`, hold a MapFragment with a view, and pass `shown`;
     * `from` has to implement ContentFragmentListener.
     */
    private Activity open(Activity from, String link, java.util.function.Predicate<Activity> shown) {
        ((ContentFragmentListener) from).onNavigationRequested(new NavInfo.Builder(link).build());
        return mHost.waitFor(link, a -> a != from && mapFragment(a) != null && shown.test(a));
    }

    /**
     * The first MapFragment with a view among the activity's support fragments, or null if there
     * is none or the activity is not a FragmentActivity.
     */
    private static MapFragment mapFragment(Activity activity) {
        if (activity instanceof FragmentActivity) {
            for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
                if (fragment instanceof MapFragment && fragment.getView() != null) {
                    return (MapFragment) fragment;
                }
            }
        }
        return null;
    }

    /**
     * getMapAsync delivers the map through a callback on the main looper; idling the looper lets
     * it run, and the one-element array carries the map out of the lambda. The result is null if
     * the callback has not run yet.
     */
    private static GoogleMap googleMap(Activity activity) {
        SupportMapFragment fragment = (SupportMapFragment) mapFragment(activity).getChildFragmentManager()
                .findFragmentById(R.id.content_root);
        GoogleMap[] map = new GoogleMap[1];
        fragment.getMapAsync(m -> map[0] = m);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return map[0];
    }

    /**
     * The POI markers (the route's target and the selection ring aside).
     */
    private static List<Marker> markers(Activity activity) {
        GoogleMap map = googleMap(activity);
        // An empty list while the map is not ready lets waitFor predicates keep polling instead of
        // failing.
        return map == null ? java.util.Collections.emptyList() : map.getMarkers();
    }

    /**
     * Throws AssertionError when no marker sits exactly at the position.
     */
    private static Marker marker(Activity activity, LatLng position) {
        for (Marker marker : markers(activity)) {
            if (marker.getPosition().equals(position)) {
                return marker;
            }
        }
        throw new AssertionError("no marker at " + position);
    }

    private static List<Polyline> polylines(Activity activity) {
        GoogleMap map = googleMap(activity);
        return map == null ? java.util.Collections.emptyList() : map.getPolylines();
    }

    /**
     * A single tap on the marker, as a finger does on the map, at the marker's place on screen.
     */
    private void tap(Activity activity, Marker marker) {
        View mapView = mapFragment(activity).getChildFragmentManager().findFragmentById(R.id.content_root).getView();
        // The projection gives pixels relative to the map view; the assertion keeps the tap inside
        // that view. With the map view at window (0, 168) and the marker at (100, 200), the tap
        // lands at (100, 368).
        Point point = googleMap(activity).getProjection().toScreenLocation(marker.getPosition());
        assertTrue("marker " + marker.getPosition() + " off the map at " + point,
                point.x >= 0 && point.x < mapView.getWidth() && point.y >= 0 && point.y < mapView.getHeight());
        int[] origin = new int[2];
        mapView.getLocationInWindow(origin);
        tapAt(activity, origin[0] + point.x, origin[1] + point.y);
    }

    /**
     * A single tap on the middle of the view, as a finger does.
     */
    private void tap(Activity activity, View view) {
        int[] origin = new int[2];
        view.getLocationInWindow(origin);
        // With the view at (0, 1000) and a size of 720x240, the tap lands at (360, 1120).
        tapAt(activity, origin[0] + view.getWidth() / 2f, origin[1] + view.getHeight() / 2f);
    }

    /**
     * A finger's tap at (x, y) of the activity's window: the touch goes down the view hierarchy from
     * the window, so whatever view lies on top there gets it.
     */
    private void tapAt(Activity activity, float x, float y) {
        View window = activity.getWindow().getDecorView();
        long down = SystemClock.uptimeMillis();
        // Down and up share the down time and the coordinates, so they form one tap gesture; each
        // event is recycled after dispatch.
        MotionEvent event = MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0);
        window.dispatchTouchEvent(event);
        event.recycle();
        event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0);
        window.dispatchTouchEvent(event);
        event.recycle();
        // Idles 25 times so the tap's click handling and the work it posts run before the caller
        // checks the screen.
        for (int i = 0; i < 25; i++) {
            mHost.idle();
        }
    }

    /**
     * The widget is shown as a strip of 120dp at the bottom of the map.
     */
    private static void assertCardStripAtBottom(Activity activity, int id) {
        View widget = AppHost.findShown(activity, id);
        assertTrue("not shown: " + activity.getResources().getResourceEntryName(id), widget != null);
        View map = mapFragment(activity).getView();
        int[] mapOrigin = new int[2];
        map.getLocationInWindow(mapOrigin);
        int[] origin = new int[2];
        widget.getLocationInWindow(origin);
        float density = activity.getResources().getDisplayMetrics().density;
        // At xhdpi the density is 2, so the widget must be Math.round(120 * 2) = 240 px tall.
        assertEquals(Math.round(120 * density), widget.getHeight());
        // The widget's bottom edge must coincide with the map's bottom edge in window coordinates.
        assertEquals(mapOrigin[1] + map.getHeight(), origin[1] + widget.getHeight());
    }
}
