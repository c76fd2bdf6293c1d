// Stand-in for Google Play services fused location (com.google.android.gms:play-services-location), which
// can't run here (it needs Google Play services on the device): what updates are asked for.
package com.google.android.gms.location;

/**
 * How often location updates are wanted.
 */
public final class LocationRequest {

    private final long mIntervalMillis;

    private LocationRequest(long intervalMillis) {
        mIntervalMillis = intervalMillis;
    }

    public long getIntervalMillis() {
        return mIntervalMillis;
    }

    public static final class Builder {

        private final long mIntervalMillis;

        public Builder(long intervalMillis) {
            mIntervalMillis = intervalMillis;
        }

        public LocationRequest build() {
            return new LocationRequest(mIntervalMillis);
        }
    }
}
