// Stand-in for Google Play services maps (com.google.android.gms:play-services-maps), which can't run here
// (it needs Google's map service): the map of a MapView. It keeps the markers, lines and
// camera it is given and hands taps and camera changes to its listeners; no map tiles are drawn.
package com.google.android.gms.maps;

import android.graphics.Point;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The map shown by a {@link MapView}.
 */
public class GoogleMap {

    static final float MIN_ZOOM = 2f;
    static final float MAX_ZOOM = 21f;
    /** Size of a marker image given as a resource, and of a marker without image, in dp. */
    private static final int DEFAULT_MARKER_DP = 48;

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnInfoWindowClickListener {
        void onInfoWindowClick(Marker marker);
    }

    public interface OnInfoWindowLongClickListener {
        void onInfoWindowLongClick(Marker marker);
    }

    public interface OnMarkerDragListener {
        void onMarkerDragStart(Marker marker);

        void onMarkerDrag(Marker marker);

        void onMarkerDragEnd(Marker marker);
    }

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    private final View mView;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final UiSettings mUiSettings = new UiSettings();
    private final List<Marker> mMarkers = new ArrayList<>();
    private final List<Polyline> mPolylines = new ArrayList<>();
    private final Marker.Owner mMarkerOwner = mMarkers::remove;
    private final Polyline.Owner mPolylineOwner = mPolylines::remove;
    private CameraPosition mCameraPosition = new CameraPosition(new LatLng(0, 0), MIN_ZOOM, 0, 0);
    private final Rect mPadding = new Rect();
    private boolean mMyLocationEnabled;

    private OnMapClickListener mOnMapClickListener;
    private OnCameraIdleListener mOnCameraIdleListener;
    private OnMarkerClickListener mOnMarkerClickListener;
    private OnInfoWindowClickListener mOnInfoWindowClickListener;
    private OnInfoWindowLongClickListener mOnInfoWindowLongClickListener;
    private OnMarkerDragListener mOnMarkerDragListener;
    private InfoWindowAdapter mInfoWindowAdapter;

    GoogleMap(View view) {
        mView = view;
    }

    public UiSettings getUiSettings() {
        return mUiSettings;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options, mMarkerOwner);
        mMarkers.add(marker);
        return marker;
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline(options, mPolylineOwner);
        mPolylines.add(polyline);
        return polyline;
    }

    /**
     * The markers on the map, in the order they were added.
     */
    public List<Marker> getMarkers() {
        return Collections.unmodifiableList(new ArrayList<>(mMarkers));
    }

    /**
     * The lines on the map, in the order they were added.
     */
    public List<Polyline> getPolylines() {
        return Collections.unmodifiableList(new ArrayList<>(mPolylines));
    }

    public void moveCamera(CameraUpdate update) {
        mCameraPosition = update.apply(this);
        // the camera comes to rest after the change, as the real map reports it
        mHandler.post(() -> {
            if (mOnCameraIdleListener != null) {
                mOnCameraIdleListener.onCameraIdle();
            }
        });
    }

    /**
     * Moves the camera at once; there is nothing drawn to animate.
     */
    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    public CameraPosition getCameraPosition() {
        return mCameraPosition;
    }

    public Projection getProjection() {
        return new Projection(mCameraPosition, getWidthPx(), getHeightPx(), getDensity());
    }

    public void setPadding(int left, int top, int right, int bottom) {
        mPadding.set(left, top, right, bottom);
    }

    public void setMyLocationEnabled(boolean enabled) {
        mMyLocationEnabled = enabled;
    }

    public boolean isMyLocationEnabled() {
        return mMyLocationEnabled;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        mOnMapClickListener = listener;
    }

    public void setOnCameraIdleListener(OnCameraIdleListener listener) {
        mOnCameraIdleListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        mOnMarkerClickListener = listener;
    }

    public void setOnInfoWindowClickListener(OnInfoWindowClickListener listener) {
        mOnInfoWindowClickListener = listener;
    }

    public void setOnInfoWindowLongClickListener(OnInfoWindowLongClickListener listener) {
        mOnInfoWindowLongClickListener = listener;
    }

    public void setOnMarkerDragListener(OnMarkerDragListener listener) {
        mOnMarkerDragListener = listener;
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        mInfoWindowAdapter = adapter;
    }

    /**
     * A tap at the view point (x, y): the topmost visible marker (highest z-index, then last added) whose image holds the point gets
     * the marker click; when no listener takes it, its info window is shown and the camera
     * centres on it. A tap beside every marker is a map click.
     */
    void onTap(float x, float y) {
        Projection projection = getProjection();
        float density = getDensity();
        // topmost first: higher z-index, then later added
        List<Marker> markers = new ArrayList<>(mMarkers);
        Collections.reverse(markers);
        Collections.sort(markers, (a, b) -> Float.compare(b.getZIndex(), a.getZIndex()));
        for (Marker marker : markers) {
            if (!marker.isVisible() || marker.getPosition() == null) {
                continue;
            }
            int width = Math.round(DEFAULT_MARKER_DP * density);
            int height = width;
            if (marker.getIcon() != null && marker.getIcon().getBitmap() != null) {
                width = marker.getIcon().getBitmap().getWidth();
                height = marker.getIcon().getBitmap().getHeight();
            }
            Point anchor = projection.toScreenLocation(marker.getPosition());
            float left = anchor.x - marker.getAnchorU() * width;
            float top = anchor.y - marker.getAnchorV() * height;
            if (x >= left && x <= left + width && y >= top && y <= top + height) {
                if (mOnMarkerClickListener == null || !mOnMarkerClickListener.onMarkerClick(marker)) {
                    marker.showInfoWindow();
                    moveCamera(CameraUpdateFactory.newLatLngZoom(marker.getPosition(), mCameraPosition.zoom));
                }
                return;
            }
        }
        if (mOnMapClickListener != null) {
            mOnMapClickListener.onMapClick(projection.fromScreenLocation(new Point(Math.round(x), Math.round(y))));
        }
    }

    int getWidthPx() {
        return mView.getWidth() > 0 ? mView.getWidth() : displayMetrics().widthPixels;
    }

    int getHeightPx() {
        return mView.getHeight() > 0 ? mView.getHeight() : displayMetrics().heightPixels;
    }

    int getHorizontalPaddingPx() {
        return mPadding.left + mPadding.right;
    }

    int getVerticalPaddingPx() {
        return mPadding.top + mPadding.bottom;
    }

    float getDensity() {
        return displayMetrics().density;
    }

    static float clampZoom(float zoom) {
        return Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, zoom));
    }

    private DisplayMetrics displayMetrics() {
        return mView.getResources().getDisplayMetrics();
    }
}
