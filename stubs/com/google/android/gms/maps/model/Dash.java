// Stand-in for Google Play services maps (com.google.android.gms:play-services-maps), which can't run here
// (it needs Google's map service): a dash of a line pattern.
package com.google.android.gms.maps.model;

/**
 * A stroked part of a polyline pattern.
 */
public final class Dash extends PatternItem {

    public Dash(float length) {
        super(length);
    }
}
