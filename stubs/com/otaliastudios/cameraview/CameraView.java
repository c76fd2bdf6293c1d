// Stand-in for CameraView of com.otaliastudios:cameraview (1.x API: start/stop/destroy). Only 2.x is
// served, whose API differs; the camera is a device that can't run here, so this view stays empty.
package com.otaliastudios.cameraview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A camera preview view, started, stopped and destroyed by its host. No camera is opened.
 */
public class CameraView extends FrameLayout {

    public CameraView(Context context) {
        super(context);
    }

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void start() {
        // no camera device here
    }

    public void stop() {
        // no camera device here
    }

    public void destroy() {
        // no camera device here
    }
}
