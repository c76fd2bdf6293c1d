// Stand-in for Google Play services fused location (com.google.android.gms:play-services-location), which
// can't run here (it needs Google Play services on the device): the entry point.
package com.google.android.gms.location;

import android.app.Activity;

/**
 * Hands out location clients.
 */
public final class LocationServices {

    private LocationServices() {
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(Activity activity) {
        return new FusedLocationProviderClient(activity);
    }
}
