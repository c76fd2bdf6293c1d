// Stand-in for Google Play services maps (com.google.android.gms:play-services-maps), which can't run here
// (it needs Google's map service): a gap of a line pattern.
package com.google.android.gms.maps.model;

/**
 * An empty part of a polyline pattern.
 */
public final class Gap extends PatternItem {

    public Gap(float length) {
        super(length);
    }
}
