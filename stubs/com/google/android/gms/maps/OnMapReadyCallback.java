// Stand-in for Google Play services maps (com.google.android.gms:play-services-maps), which can't run here
// (it needs Google's map service): told when a map can be used.
package com.google.android.gms.maps;

/**
 * Receives the map once it is ready.
 */
public interface OnMapReadyCallback {

    void onMapReady(GoogleMap googleMap);
}
