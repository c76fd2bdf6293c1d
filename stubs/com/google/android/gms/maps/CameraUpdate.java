// Stand-in for Google Play services maps (com.google.android.gms:play-services-maps), which can't run here
// (it needs Google's map service): a change of the camera.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

/**
 * Works out the new camera position from the map's current one, size and padding.
 */
public final class CameraUpdate {

    interface Change {
        CameraPosition apply(GoogleMap map);
    }

    private final Change mChange;

    CameraUpdate(Change change) {
        mChange = change;
    }

    CameraPosition apply(GoogleMap map) {
        return mChange.apply(map);
    }
}
