// Stand-in for Google Play services maps (com.google.android.gms:play-services-maps), which can't run here
// (it needs Google's map service): makes camera changes.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

/**
 * Makes {@link CameraUpdate}s.
 */
public final class CameraUpdateFactory {

    private CameraUpdateFactory() {
    }

    public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
        return new CameraUpdate(map -> new CameraPosition(latLng, GoogleMap.clampZoom(zoom), 0, 0));
    }

    /**
     * Centres the bounds and takes the highest zoom at which they fit into the map, less the
     * padding (in pixels) on each side and the map's own padding.
     */
    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        return new CameraUpdate(map -> {
            double width = map.getWidthPx() - 2.0 * padding - map.getHorizontalPaddingPx();
            double height = map.getHeightPx() - 2.0 * padding - map.getVerticalPaddingPx();
            // fractions of the world's width and height the bounds take up
            double spanX = (bounds.northeast.longitude - bounds.southwest.longitude) / 360.0;
            double spanY = Projection.worldY(bounds.southwest.latitude) - Projection.worldY(bounds.northeast.latitude);
            double tile = Projection.TILE_DP * map.getDensity();
            double zoomX = spanX > 0 ? log2(Math.max(width, 1) / (tile * spanX)) : Double.MAX_VALUE;
            double zoomY = spanY > 0 ? log2(Math.max(height, 1) / (tile * spanY)) : Double.MAX_VALUE;
            double centerY = (Projection.worldY(bounds.southwest.latitude) + Projection.worldY(bounds.northeast.latitude)) / 2;
            LatLng center = new LatLng(Projection.latitude(centerY),
                    (bounds.southwest.longitude + bounds.northeast.longitude) / 2);
            return new CameraPosition(center, GoogleMap.clampZoom((float) Math.min(zoomX, zoomY)), 0, 0);
        });
    }

    private static double log2(double value) {
        return Math.log(value) / Math.log(2);
    }
}
