// Stand-in for Google Play services maps (com.google.android.gms:play-services-maps), which can't run here
// (it needs Google's map service): one part of a line pattern.
package com.google.android.gms.maps.model;

/**
 * A dash or gap of a polyline's stroke pattern, with its length in pixels.
 */
public class PatternItem {

    private final float mLength;

    PatternItem(float length) {
        mLength = length;
    }

    public float getLength() {
        return mLength;
    }
}
