/*
 * Draws its image rotated so that it points toward a given bearing relative to the direction the
 * device faces. Device heading comes from an injected OrientationProvider. The widget listens to
 * it while attached, and each sensor event triggers a redraw, as does setBearing. With no bearing,
 * the image is drawn unrotated.
 */
package com.zalvinia.bernwelcome.presentation.ar.compass;

import android.content.Context;
import android.graphics.Canvas;
import android.hardware.SensorManager;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.zalvinia.bernwelcome.di.components.ActivityComponent;
import com.zalvinia.bernwelcome.presentation.ar.sensor.orientationProvider.OrientationProvider;
import com.zalvinia.bernwelcome.presentation.ar.sensor.representation.MatrixF4x4;
import com.zalvinia.modules.corelib.di.Injector;

import javax.inject.Inject;

public class CompassWidget extends AppCompatImageView implements OrientationProvider.Listener {

    @Inject
    OrientationProvider mOrientationProvider;

    /**
     * Degrees; null means no bearing. A negative value such as -90 is read as 270 in draw.
     */
    private Float mBearing;

    /**
     * Scratch buffers reused on every draw, so no arrays are allocated per frame.
     */
    private MatrixF4x4 mTempMatrix = new MatrixF4x4();
    private float[] mTempValues = new float[3];
    private float[] mTempRotationMatrix = new float[16];

    public CompassWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The layout editor has no injector, so injection is skipped there and
        // mOrientationProvider stays null. The attach and detach hooks skip it for the same
        // reason.
        if (isInEditMode()) {
            return;
        }
        Injector.getComponent(context, ActivityComponent.class).inject(this);
    }

    public void setBearing(Float bearing) {
        this.mBearing = bearing;
        invalidate();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (isInEditMode()) {
            return;
        }
        mOrientationProvider.addListener(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (isInEditMode()) {
            return;
        }
        mOrientationProvider.removeListener(this);
    }

    @Override
    public void draw(Canvas canvas) {
        if (mBearing == null) {
            super.draw(canvas);
            return;
        }
        mOrientationProvider.getRotationMatrix(mTempMatrix);

        // AXIS_X with AXIS_Y keeps the axes as they are, copying the matrix into the 16-element
        // array that getOrientation reads.
        SensorManager.remapCoordinateSystem(mTempMatrix.matrix, SensorManager.AXIS_X, SensorManager.AXIS_Y, mTempRotationMatrix);
        SensorManager.getOrientation(mTempRotationMatrix, mTempValues);

        // getOrientation stores azimuth in radians, from -π to π, at index 0.
        float mAzimuthDegrees = (float) Math.toDegrees(mTempValues[0]);

        float compassBearing = mBearing < 0 ? mBearing + 360 : mBearing;

        // Example: a bearing of -90 becomes 270, and with an azimuth of 30 the rotation is 240. A
        // bearing of 10 with an azimuth of 170 gives -160, which becomes 200.
        float headingRotation = compassBearing - mAzimuthDegrees;
        headingRotation = headingRotation < 0 ? headingRotation + 360 : headingRotation;

        canvas.save();
        canvas.rotate(headingRotation, canvas.getWidth() / 2, canvas.getHeight() / 2);
        super.draw(canvas);
        canvas.restore();
    }

    @Override
    public void onSensorEvent() {
        invalidate();
    }
}
