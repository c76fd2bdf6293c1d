package com.zalvinia.bernwelcome.presentation.ar.sensor.orientationProvider;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;

/**
 * Orientation from the rotation-vector sensor, smoothed with the gyroscope: gyroscope turns are
 * added between samples, and each rotation-vector sample pulls the result back towards itself,
 * which removes the gyroscope's drift.
 */
public class ImprovedOrientationSensor2Provider extends OrientationProvider {

    private static final float NS2S = 1.0f / 1000000000.0f;
    /**
     * Share of each rotation-vector sample in the fused orientation.
     */
    private static final float ROTATION_VECTOR_WEIGHT = 0.02f;
    /**
     * Beyond this angle (radians) between the two, the rotation-vector sample is taken as is.
     */
    private static final double MAX_DEVIATION = Math.toRadians(30);

    /**
     * Fused orientation as a unit quaternion x, y, z, w (device to world).
     */
    private final float[] mQuaternion = new float[4];
    private final float[] mSample = new float[4];
    private boolean mHasOrientation;
    private long mLastGyroscopeTimestamp;

    public ImprovedOrientationSensor2Provider(SensorManager sensorManager) {
        super(sensorManager);
        if (sensorManager != null) {
            addSensor(sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR));
            addSensor(sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE));
        }
    }

    private void addSensor(Sensor sensor) {
        if (sensor != null) {
            mSensorList.add(sensor);
        }
    }

    @Override
    protected void onStartListening() {
        mHasOrientation = false;
        mLastGyroscopeTimestamp = 0;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_ROTATION_VECTOR) {
            onRotationVector(event.values);
        } else if (event.sensor.getType() == Sensor.TYPE_GYROSCOPE) {
            onGyroscope(event.values, event.timestamp);
        } else {
            return;
        }
        synchronized (mSyncToken) {
            if (mHasOrientation) {
                SensorManager.getRotationMatrixFromVector(mCurrentOrientationRotationMatrix.matrix, mQuaternion);
            }
        }
        notifyListeners();
    }

    private void onRotationVector(float[] values) {
        // Older devices leave out w; it follows from the unit length.
        mSample[0] = values[0];
        mSample[1] = values[1];
        mSample[2] = values[2];
        if (values.length > 3) {
            mSample[3] = values[3];
        } else {
            float t = 1 - values[0] * values[0] - values[1] * values[1] - values[2] * values[2];
            mSample[3] = t > 0 ? (float) Math.sqrt(t) : 0;
        }
        synchronized (mSyncToken) {
            if (!mHasOrientation) {
                System.arraycopy(mSample, 0, mQuaternion, 0, 4);
                mHasOrientation = true;
                return;
            }
            float dot = mQuaternion[0] * mSample[0] + mQuaternion[1] * mSample[1]
                    + mQuaternion[2] * mSample[2] + mQuaternion[3] * mSample[3];
            // q and -q are the same turn; blend towards the nearer one.
            float sign = dot < 0 ? -1 : 1;
            double angle = 2 * Math.acos(Math.min(1, Math.abs(dot)));
            float weight = angle > MAX_DEVIATION ? 1 : ROTATION_VECTOR_WEIGHT;
            for (int i = 0; i < 4; i++) {
                mQuaternion[i] = (1 - weight) * mQuaternion[i] + weight * sign * mSample[i];
            }
            normalize(mQuaternion);
        }
    }

    private void onGyroscope(float[] values, long timestamp) {
        long last = mLastGyroscopeTimestamp;
        mLastGyroscopeTimestamp = timestamp;
        if (last == 0) {
            return;
        }
        float dt = (timestamp - last) * NS2S;
        float wx = values[0];
        float wy = values[1];
        float wz = values[2];
        float speed = (float) Math.sqrt(wx * wx + wy * wy + wz * wz);
        if (speed < 1e-6f || dt <= 0) {
            return;
        }
        float half = speed * dt / 2;
        float s = (float) Math.sin(half) / speed;
        // Turn about the device axes: q' = q * d.
        float dx = wx * s;
        float dy = wy * s;
        float dz = wz * s;
        float dw = (float) Math.cos(half);
        synchronized (mSyncToken) {
            if (!mHasOrientation) {
                return;
            }
            float x = mQuaternion[0];
            float y = mQuaternion[1];
            float z = mQuaternion[2];
            float w = mQuaternion[3];
            mQuaternion[0] = w * dx + x * dw + y * dz - z * dy;
            mQuaternion[1] = w * dy - x * dz + y * dw + z * dx;
            mQuaternion[2] = w * dz + x * dy - y * dx + z * dw;
            mQuaternion[3] = w * dw - x * dx - y * dy - z * dz;
            normalize(mQuaternion);
        }
    }

    private static void normalize(float[] q) {
        float length = (float) Math.sqrt(q[0] * q[0] + q[1] * q[1] + q[2] * q[2] + q[3] * q[3]);
        if (length > 0) {
            for (int i = 0; i < 4; i++) {
                q[i] /= length;
            }
        }
    }
}
