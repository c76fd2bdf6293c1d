// Stand-in for Google Play services fused location (com.google.android.gms:play-services-location), which
// can't run here (it needs Google Play services on the device): receives location updates.
package com.google.android.gms.location;

/**
 * Receives the locations of a request.
 */
public abstract class LocationCallback {

    public void onLocationResult(LocationResult result) {
    }
}
