// Stand-in for Google Play services maps (com.google.android.gms:play-services-maps), which can't run here
// (it needs Google's map service): the view that holds a map. It draws no tiles.
package com.google.android.gms.maps;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A view holding a {@link GoogleMap}. The host forwards its lifecycle; the map is made in
 * {@link #onCreate(Bundle)} and handed to each {@link #getMapAsync} callback on the main thread
 * afterwards. Single taps go to the map while its gestures are enabled.
 */
public class MapView extends FrameLayout {

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final List<OnMapReadyCallback> mPendingCallbacks = new ArrayList<>();
    private final GestureDetector mGestureDetector;
    private GoogleMap mMap;
    private boolean mDestroyed;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (mMap != null) {
                    mMap.onTap(e.getX(), e.getY());
                }
                return true;
            }
        });
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        if (mMap == null) {
            mPendingCallbacks.add(callback);
        } else {
            deliver(callback);
        }
    }

    /**
     * Makes the map; later calls keep the map already made.
     */
    public void onCreate(Bundle savedInstanceState) {
        mDestroyed = false;
        if (mMap == null) {
            mMap = new GoogleMap(this);
            for (OnMapReadyCallback callback : mPendingCallbacks) {
                deliver(callback);
            }
            mPendingCallbacks.clear();
        }
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onLowMemory() {
    }

    /**
     * Drops the map; callbacks not yet delivered are not called.
     */
    public void onDestroy() {
        mDestroyed = true;
        mPendingCallbacks.clear();
        mMap = null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mMap == null || !mMap.getUiSettings().areGesturesEnabled()) {
            return super.onTouchEvent(event);
        }
        return mGestureDetector.onTouchEvent(event);
    }

    private void deliver(OnMapReadyCallback callback) {
        GoogleMap map = mMap;
        mHandler.post(() -> {
            if (!mDestroyed && mMap == map) {
                callback.onMapReady(map);
            }
        });
    }
}
