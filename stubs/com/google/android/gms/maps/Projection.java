// Stand-in for Google Play services maps (com.google.android.gms:play-services-maps), which can't run here
// (it needs Google's map service): turns map points into screen points and back.
package com.google.android.gms.maps;

import android.graphics.Point;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.VisibleRegion;

/**
 * Web Mercator projection of the map as the camera stood when it was taken: the world is 256 dp
 * wide at zoom 0 and doubles with each zoom level, and the camera target is the view's centre.
 */
public final class Projection {

    static final double TILE_DP = 256;

    private final double mCenterX;
    private final double mCenterY;
    private final double mWorldPx;
    private final int mWidth;
    private final int mHeight;

    Projection(CameraPosition camera, int width, int height, float density) {
        mWorldPx = TILE_DP * density * Math.pow(2, camera.zoom);
        mCenterX = worldX(camera.target.longitude) * mWorldPx;
        mCenterY = worldY(camera.target.latitude) * mWorldPx;
        mWidth = width;
        mHeight = height;
    }

    public Point toScreenLocation(LatLng location) {
        double x = worldX(location.longitude) * mWorldPx - mCenterX + mWidth / 2.0;
        double y = worldY(location.latitude) * mWorldPx - mCenterY + mHeight / 2.0;
        return new Point((int) Math.round(x), (int) Math.round(y));
    }

    public LatLng fromScreenLocation(Point point) {
        double x = (point.x - mWidth / 2.0 + mCenterX) / mWorldPx;
        double y = (point.y - mHeight / 2.0 + mCenterY) / mWorldPx;
        return new LatLng(latitude(y), x * 360.0 - 180.0);
    }

    public VisibleRegion getVisibleRegion() {
        LatLng southwest = fromScreenLocation(new Point(0, mHeight));
        LatLng northeast = fromScreenLocation(new Point(mWidth, 0));
        return new VisibleRegion(new LatLngBounds(southwest, northeast));
    }

    /**
     * Longitude as a fraction of the world's width, from the west edge.
     */
    static double worldX(double longitude) {
        return (longitude + 180.0) / 360.0;
    }

    /**
     * Latitude as a fraction of the world's height, from the north edge.
     */
    static double worldY(double latitude) {
        double sin = Math.sin(Math.toRadians(latitude));
        sin = Math.max(-0.9999, Math.min(0.9999, sin));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    static double latitude(double worldY) {
        return Math.toDegrees(2 * Math.atan(Math.exp((0.5 - worldY) * 2 * Math.PI)) - Math.PI / 2);
    }
}
