/*
 * Computes and holds the distance and bearing between two coordinates, and orders instances by
 * distance. The static factory loads both points into two shared Location objects and asks them
 * for distance and bearing, so no new Location objects are created per call. Both the static
 * compare and the natural ordering look only at distance.
 */
package com.zalvinia.bernwelcome.domain.model;

import android.location.Location;

public class LocationDataModel implements Comparable<LocationDataModel> {

    // caches to prevent the initialising objects again and again
    private static Location sFromLocation = new Location("provider");
    private static Location sToLocation = new Location("provider");

    private float mDistance;
    private float mBearing;

    /**
     * Creates the location data model or returns null if a location is missing or zero.
     */
    public static synchronized LocationDataModel create(LocationModel fromLocationModel, LocationModel toLocationModel) {
        // A null point or one at (0, 0) yields null instead of a result, so callers must handle a
        // missing model.
        if (fromLocationModel == null || fromLocationModel.isZero()) {
            return null;
        }
        if (toLocationModel == null || toLocationModel.isZero()) {
            return null;
        }
        // The shared Location objects are overwritten here, which is why the method is
        // synchronized: a concurrent call could otherwise mix its coordinates into this
        // computation.
        sFromLocation.setLatitude(fromLocationModel.getLatitude());
        sFromLocation.setLongitude(fromLocationModel.getLongitude());
        sToLocation.setLatitude(toLocationModel.getLatitude());
        sToLocation.setLongitude(toLocationModel.getLongitude());
        final float distance = sFromLocation.distanceTo(sToLocation);
        final float bearing = sFromLocation.bearingTo(sToLocation);

        return new LocationDataModel(distance, bearing);
    }

    /**
     * Compares two location data models by distance.
     */
    public static int compare(LocationDataModel lhs, LocationDataModel rhs) {
        // If either side is null, the pair compares as equal.
        if (lhs == null || rhs == null) {
            return 0;
        }
        // For distances 120 and 45.5, Float.compare returns a positive value, so the left model
        // sorts after the right.
        return Float.compare(lhs.getDistance(), rhs.getDistance());
    }

    public LocationDataModel(float distance, float bearing) {
        mDistance = distance;
        mBearing = bearing;
    }

    /**
     * The distance in meters.
     */
    public float getDistance() {
        return mDistance;
    }

    /**
     * The bearing in degrees.
     */
    public float getBearing() {
        return mBearing;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        LocationDataModel that = (LocationDataModel) o;

        if (Float.compare(that.mDistance, mDistance) != 0) return false;
        return Float.compare(that.mBearing, mBearing) == 0;

    }

    @Override
    public int hashCode() {
        int result = (mDistance != +0.0f ? Float.floatToIntBits(mDistance) : 0);
        result = 31 * result + (mBearing != +0.0f ? Float.floatToIntBits(mBearing) : 0);
        return result;
    }

    @Override
    public int compareTo(LocationDataModel o) {
        // Unlike the static compare, this dereferences the argument, so a null argument throws a
        // NullPointerException.
        return Float.compare(this.getDistance(), o.getDistance());
    }
}
