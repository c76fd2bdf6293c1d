// Stand-in for Google Play services maps (com.google.android.gms:play-services-maps), which can't run here
// (it needs Google's map service): a line on the map.
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A line kept by the map it was added to, until {@link #remove()}.
 */
public final class Polyline {

    /**
     * Takes a removed line off its map.
     */
    public interface Owner {
        void onRemove(Polyline polyline);
    }

    private final Owner mOwner;
    private final List<LatLng> mPoints;
    private final int mColor;
    private final float mWidth;
    private final List<PatternItem> mPattern;
    private boolean mVisible;

    public Polyline(PolylineOptions options, Owner owner) {
        mOwner = owner;
        mPoints = new ArrayList<>(options.getPoints());
        mColor = options.getColor();
        mWidth = options.getWidth();
        mPattern = options.getPattern();
        mVisible = options.isVisible();
    }

    public void remove() {
        mOwner.onRemove(this);
    }

    public List<LatLng> getPoints() {
        return Collections.unmodifiableList(mPoints);
    }

    public int getColor() {
        return mColor;
    }

    public float getWidth() {
        return mWidth;
    }

    public List<PatternItem> getPattern() {
        return mPattern;
    }

    public boolean isVisible() {
        return mVisible;
    }

    public void setVisible(boolean visible) {
        mVisible = visible;
    }
}
