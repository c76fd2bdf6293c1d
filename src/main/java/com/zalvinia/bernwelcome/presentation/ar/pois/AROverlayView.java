/*
 * Draws an augmented-reality overlay. setPoints converts each point of interest once from latitude
 * and longitude to east-north-up coordinates around the device. Each onDraw then projects those
 * vectors through the current orientation and a fixed perspective matrix to screen pixels. For
 * each POI whose card the PoiScreenPositionProvider can locate, it draws a circle, a curve to that
 * card and the POI's bitmap. Circle bounds are stored by id during drawing and read by the tap
 * handler, so taps resolve against the last frame. Drawing needs an OrientationProvider and a
 * non-empty point list, and each finished frame schedules the next one 50 ms later.
 */
package com.zalvinia.bernwelcome.presentation.ar.pois;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.RectF;
import android.hardware.SensorManager;
import android.location.Location;
import android.opengl.Matrix;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.zalvinia.bernwelcome.R;
import com.zalvinia.bernwelcome.presentation.ar.model.ArPoiUiModel;
import com.zalvinia.bernwelcome.presentation.ar.sensor.orientationProvider.OrientationProvider;
import com.zalvinia.bernwelcome.presentation.ar.sensor.representation.MatrixF4x4;
import com.zalvinia.bernwelcome.presentation.ar.utils.LocationHelper;
import com.moqod.android.base.mappers.Mappers;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AROverlayView extends View {

    private static final float Z_FAR = 100.0f;
    private static final float Z_NEAR = 1.0f;
    /**
     * Smallest vertical distance, in pixels, used when placing the control points of the
     * connecting curve.
     */
    private static final int MIN_BEZIER_OFFSET = 100;
    /**
     * Vertical opening angle in degrees; its half-angle gives the projection scale 1/tan(30°) ≈
     * 1.732.
     */
    private static final float VERTICAL_FIELD_OF_VIEW = 60.0f;

    private List<ArPoiItem> mPoints;
    private Paint mLinePaint;
    private Paint mPointPaint;
    private Paint mBitmapPaint;

    private GestureDetector mGestureDetector;
    private ItemClickListener mItemClickListener;
    private OrientationProvider mOrientationProvider;
    private PoiScreenPositionProvider mPositionProvider;

    public AROverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Starts empty rather than null so onDraw can call isEmpty before any points are set.
        mPoints = Collections.emptyList();

        mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mLinePaint.setStyle(Paint.Style.STROKE);
        mLinePaint.setColor(Color.WHITE);
        mLinePaint.setStrokeWidth(3.0f);

        mPointPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPointPaint.setStyle(Paint.Style.FILL);
        mPointPaint.setColor(Color.WHITE);
        mPointPaint.setTextSize(60);
        mPointPaint.setStrokeWidth(getResources().getDimensionPixelOffset(R.dimen.ar_poi_line_width));

        mBitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        // Field initializers run before this body, so this resource value replaces the default of
        // 30 declared on the field.
        mCircleRadius = getResources().getDimensionPixelOffset(R.dimen.ar_circle_radius);

        mGestureDetector = new GestureDetector(getContext(), new TouchListener());
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        mItemClickListener = itemClickListener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return mGestureDetector.onTouchEvent(event);
    }

    private class TouchListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onDown(MotionEvent e) {
            // Returning true on down is needed for GestureDetector to keep tracking the gesture
            // and later report onSingleTapUp.
            return true;
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            if (mItemClickListener != null) {
                // Boxes come from the last onDraw; HashMap order is unspecified, so when circles
                // overlap, which id is reported is not fixed.
                for (Map.Entry<Long, RectF> entry : mBoundingBoxes.entrySet()) {
                    RectF rectF = entry.getValue();
                    if (isTapWithinRect(e, rectF)) {
                        mItemClickListener.onItemClicked(entry.getKey());
                        return true;
                    }
                }
            }
            return false;
        }
    }

    public void setOrientationProvider(OrientationProvider orientationProvider) {
        this.mOrientationProvider = orientationProvider;
        // Redraw is requested because onDraw returns early while no provider is set.
        invalidate();
    }

    public void setPoints(List<ArPoiUiModel> poi, Location origin) {
        // A null list or a null origin clears the overlay instead of failing.
        if (poi == null || origin == null) {
            mPoints = Collections.emptyList();
        } else {
            // Each POI is converted once here, relative to the device position at altitude zero,
            // so onDraw only rotates and projects stored vectors; a new device position needs
            // another setPoints call.
            mPoints = Mappers.mapCollection(poi, input -> {
                // Cartesian coordinates in ECEF (Earth-centered Earth-fixed coordinate system)
                float[] cartesianOrigin = LocationHelper.WSG84toECEF(origin.getLatitude(), origin.getLongitude(), 0); // device location
                float[] cartesianPoi = LocationHelper.WSG84toECEF(input.getDetailedPoiUiModel().getLatitude(), input.getDetailedPoiUiModel().getLongitude(), 0); // POI location

                // Conversion from ECEF to ENU coordinate system
                float[] cartesianPoint = LocationHelper.ECEFtoENU(origin, cartesianOrigin, cartesianPoi);

                return new ArPoiItem(input, cartesianPoint);
            });
        }
        invalidate();
    }

    public void setPositionProvider(PoiScreenPositionProvider positionProvider) {
        this.mPositionProvider = positionProvider;
    }

    private Path mTmpPath = new Path();
    private Map<Long, RectF> mBoundingBoxes = new HashMap<>();
    private float[] mTmpCameraCoordinateVector = new float[4];
    private MatrixF4x4 mRotationMatrix = new MatrixF4x4();
    /**
     * Built on the first draw from that canvas's aspect ratio and then reused, so a later size
     * change does not rebuild it.
     */
    private float[] cameraProjectionMatrix;
    private int mCircleRadius = 30;

    /**
     * Holds the remapped rotation, then its product with the projection matrix, rewritten every
     * frame.
     */
    float[] rotatedProjectionMatrix = new float[16];

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Cleared before the early return so taps never hit circles from a frame that is no longer
        // shown.
        mBoundingBoxes.clear();

        // Return if no points to draw or no orientation data available
        if (mOrientationProvider == null || mPoints.isEmpty()) {
            return;
        }

        Paint pointPaint = mPointPaint;
        Paint linePaint = mLinePaint;
        Paint bitmapPaint = mBitmapPaint;

        int canvasWidth = canvas.getWidth();
        int canvasHeight = canvas.getHeight();

        if (cameraProjectionMatrix == null) {
            cameraProjectionMatrix = new float[16];
            float ratio = (float) canvasWidth / canvasHeight;
            // Example on a 1080x1920 canvas: ratio 0.5625 and scale 1.732, so entry 0 is about
            // 3.079 and entry 5 about 0.974; with near 1 and far 100, entry 10 is 101/-99 ≈ -1.020
            // and entry 11 is 200/-99 ≈ -2.020. Entries not set stay zero from the new array.
            float scale = (float) (1.0 / Math.tan((float) Math.toRadians(VERTICAL_FIELD_OF_VIEW) * .5));
            cameraProjectionMatrix[0] = scale / ratio;
            cameraProjectionMatrix[5] = scale * ratio;
            cameraProjectionMatrix[10] = (Z_FAR + Z_NEAR) / (Z_NEAR - Z_FAR);
            cameraProjectionMatrix[11] = (2f * Z_FAR * Z_NEAR) / (Z_NEAR - Z_FAR);
            cameraProjectionMatrix[14] = -1f;
        }


        // Get current rotation matrix
        mOrientationProvider.getRotationMatrix(mRotationMatrix);
        float[] values = mRotationMatrix.getMatrix();
        // Remapping with AXIS_X and AXIS_Y keeps the axes unchanged and writes the rotation into
        // rotatedProjectionMatrix.
        SensorManager.remapCoordinateSystem(values,
                SensorManager.AXIS_X, SensorManager.AXIS_Y,
                rotatedProjectionMatrix);

        Matrix.multiplyMM(rotatedProjectionMatrix, 0, cameraProjectionMatrix, 0, rotatedProjectionMatrix, 0);

        Path path = mTmpPath;
        float[] cameraCoordinateVector = mTmpCameraCoordinateVector;
        for (int i = 0; i < mPoints.size(); i++) {
            ArPoiItem pt = mPoints.get(i);
            Matrix.multiplyMV(cameraCoordinateVector, 0, rotatedProjectionMatrix, 0, pt.pointInENU, 0);

            // Divides by the fourth component and shifts by half the canvas, so a result of 0
            // lands at the horizontal center; y is subtracted from 0.5 because screen y grows
            // downward.
            float x = (cameraCoordinateVector[0] / cameraCoordinateVector[3] + 0.5f) * canvasWidth;
            float y = (0.5f - cameraCoordinateVector[1] / cameraCoordinateVector[3]) * canvasHeight;

            // A POI is drawn only when a provider exists and can place its card, so POIs whose
            // card is not laid out get no circle, curve, bitmap or tap box.
            if (mPositionProvider != null) {
                Point pointXY = mPositionProvider.getPosition(pt.poi.getDetailedPoiUiModel());
                if (pointXY != null) {
                    // Only points with a positive third component get a circle and a tap box.
                    if (cameraCoordinateVector[2] > 0) {
                        // in front of camera
                        canvas.drawCircle(x, y, mCircleRadius, pointPaint);
                        mBoundingBoxes.put(pt.poi.getDetailedPoiUiModel().getId(), new RectF(x - mCircleRadius, y - mCircleRadius, x + mCircleRadius, y + mCircleRadius));
                    } else {
                        // behind camera, push the point far off screen to the side at the top edge
                        x *= cameraCoordinateVector[3] > 0 ? 5000 : -5000;
                        y = 0;
                    }

                    if (mPositionProvider != null) {
                        path.reset();
                        path.moveTo(x, y);
                        // Example: point at y=200 and card top at 1600; half the gap is 700, above
                        // the 100 minimum, so midY is 900 and midX is 1600-700 = 900.
                        float midY = y + Math.max(MIN_BEZIER_OFFSET, (pointXY.y - y) * 0.5f);
                        float midX = pointXY.y - Math.max(MIN_BEZIER_OFFSET, (pointXY.y - y) * 0.5f);
                        // avoid some weird curves on some "extra" sides
                        if (pointXY.x < (- 1000)) {
                            pointXY.x = 0;
                            pointXY.y = (int) midX;
                        } else if (pointXY.x > (canvasWidth + 1_000)) {
                            pointXY.x = canvasWidth;
                            pointXY.y = (int) midX;
                        }

                        // The curve runs from the projected point to the top center of the card,
                        // leaving the point straight downward and reaching the card from directly
                        // above.
                        path.cubicTo(
                                x, midY,
                                pointXY.x, midX,
                                pointXY.x, pointXY.y);

                        canvas.drawPath(path, linePaint);
                    }

                    if (pt.poi.getBitmap() != null) {
                        // Offsets by half the bitmap size so the image is centered on the
                        // projected point.
                        float cx = x - pt.poi.getBitmap().getWidth() / 2f;
                        float cy = y - pt.poi.getBitmap().getHeight() / 2f;
                        canvas.drawBitmap(pt.poi.getBitmap(), cx, cy, bitmapPaint);
                    }
                }
            }
        }

        // Each frame that gets this far schedules another invalidate 50 ms later, so the overlay
        // keeps following orientation changes; frames that return early schedule nothing.
        getHandler().postDelayed(this::redraw, 50);
    }

    private void redraw() {
        invalidate();
    }

    private boolean isTapWithinRect(MotionEvent motionEvent, RectF rect) {
        float x = motionEvent.getX();
        float y = motionEvent.getY();

        // Strict comparisons, so a tap exactly on the box edge does not count.
        return x > rect.left && x < rect.right && y > rect.top && y < rect.bottom;
    }

    /**
     * Pairs a UI model with its fixed east-north-up vector, which onDraw feeds to multiplyMV.
     */
    private static class ArPoiItem {
        final ArPoiUiModel poi;
        final float[] pointInENU;

        private ArPoiItem(ArPoiUiModel poi, float[] pointInENU) {
            this.poi = poi;
            this.pointInENU = pointInENU;
        }
    }

    /**
     * Receives the id of the POI whose circle was tapped.
     */
    public interface ItemClickListener {
        void onItemClicked(long id);
    }
}
