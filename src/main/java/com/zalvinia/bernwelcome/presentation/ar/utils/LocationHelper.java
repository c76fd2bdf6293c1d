package com.zalvinia.bernwelcome.presentation.ar.utils;

import android.location.Location;

/**
 * WGS-84 coordinate conversions: geodetic to earth-centred (ECEF), and ECEF to the local
 * east-north-up frame of an origin.
 */
public class LocationHelper {

    private static final double WGS84_A = 6378137.0;
    private static final double WGS84_B = 6356752.314245;
    private static final double WGS84_E2 = 1 - (WGS84_B * WGS84_B) / (WGS84_A * WGS84_A);

    private LocationHelper() {
    }

    /**
     * Latitude and longitude in degrees, altitude in metres; returns x, y, z in metres.
     */
    public static float[] WSG84toECEF(double latitude, double longitude, double altitude) {
        double lat = Math.toRadians(latitude);
        double lon = Math.toRadians(longitude);
        double sinLat = Math.sin(lat);
        double cosLat = Math.cos(lat);
        double n = WGS84_A / Math.sqrt(1 - WGS84_E2 * sinLat * sinLat);

        double x = (n + altitude) * cosLat * Math.cos(lon);
        double y = (n + altitude) * cosLat * Math.sin(lon);
        double z = (n * (1 - WGS84_E2) + altitude) * sinLat;
        return new float[]{(float) x, (float) y, (float) z};
    }

    /**
     * Position of ecefPoint seen from origin, as east, north, up in metres and a fourth value 1, so
     * the result can be multiplied by a 4x4 matrix.
     */
    public static float[] ECEFtoENU(Location origin, float[] ecefOrigin, float[] ecefPoint) {
        double lat = Math.toRadians(origin.getLatitude());
        double lon = Math.toRadians(origin.getLongitude());
        double sinLat = Math.sin(lat);
        double cosLat = Math.cos(lat);
        double sinLon = Math.sin(lon);
        double cosLon = Math.cos(lon);

        double dx = ecefPoint[0] - ecefOrigin[0];
        double dy = ecefPoint[1] - ecefOrigin[1];
        double dz = ecefPoint[2] - ecefOrigin[2];

        double east = -sinLon * dx + cosLon * dy;
        double north = -sinLat * cosLon * dx - sinLat * sinLon * dy + cosLat * dz;
        double up = cosLat * cosLon * dx + cosLat * sinLon * dy + sinLat * dz;
        return new float[]{(float) east, (float) north, (float) up, 1};
    }
}
