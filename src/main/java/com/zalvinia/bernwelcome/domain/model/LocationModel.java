/*
 * Immutable latitude and longitude pair with value equality, convertible to a Maps LatLng. The
 * point (0, 0) serves as a marker for no location, which LocationDataModel.create rejects.
 */
package com.zalvinia.bernwelcome.domain.model;

import com.google.android.gms.maps.model.LatLng;

public class LocationModel {

    private double mLatitude;
    private double mLongitude;

    public LocationModel(double latitude, double longitude) {
        mLatitude = latitude;
        mLongitude = longitude;
    }

    /**
     * If both latitude and longitude are zero.
     */
    public boolean isZero() {
        // Uses ==, so -0.0 also counts as zero, although equals tells 0.0 and -0.0 apart through
        // Double.compare.
        return mLatitude == 0 && mLongitude == 0;
    }

    public double getLatitude() {
        return mLatitude;
    }

    public double getLongitude() {
        return mLongitude;
    }

    public LatLng getLatLng() {
        // Builds a new LatLng on every call.
        return new LatLng(mLatitude, mLongitude);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        LocationModel that = (LocationModel) o;

        if (Double.compare(that.mLatitude, mLatitude) != 0) return false;
        return Double.compare(that.mLongitude, mLongitude) == 0;
    }

    @Override
    public int hashCode() {
        int result;
        long temp;
        temp = Double.doubleToLongBits(mLatitude);
        result = (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(mLongitude);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        return result;
    }
}
