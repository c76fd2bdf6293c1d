package com.zalvinia.bernwelcome.presentation.ar.sensor.orientationProvider;

import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.zalvinia.bernwelcome.presentation.ar.sensor.representation.MatrixF4x4;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Keeps the device orientation as a rotation matrix, fed by the sensors a subclass puts into
 * mSensorList. The sensors run while the provider is started or has at least one listener; each
 * update is announced to the listeners.
 */
public abstract class OrientationProvider implements SensorEventListener {

    /**
     * Told after each orientation update.
     */
    public interface Listener {
        void onSensorEvent();
    }

    protected final Object mSyncToken = new Object();
    protected final SensorManager mSensorManager;
    protected final List<Sensor> mSensorList = new ArrayList<>();
    /**
     * Identity until the first sensor event.
     */
    protected final MatrixF4x4 mCurrentOrientationRotationMatrix = new MatrixF4x4();

    private final List<Listener> mListeners = new CopyOnWriteArrayList<>();
    private boolean mStarted;
    private boolean mRegistered;

    public OrientationProvider(SensorManager sensorManager) {
        mSensorManager = sensorManager;
    }

    public void start() {
        mStarted = true;
        updateRegistration();
    }

    public void stop() {
        mStarted = false;
        updateRegistration();
    }

    public void addListener(Listener listener) {
        if (!mListeners.contains(listener)) {
            mListeners.add(listener);
        }
        updateRegistration();
    }

    public void removeListener(Listener listener) {
        mListeners.remove(listener);
        updateRegistration();
    }

    /**
     * Copies the current rotation matrix into out.
     */
    public void getRotationMatrix(MatrixF4x4 out) {
        synchronized (mSyncToken) {
            System.arraycopy(mCurrentOrientationRotationMatrix.matrix, 0, out.matrix, 0, 16);
        }
    }

    protected void notifyListeners() {
        for (Listener listener : mListeners) {
            listener.onSensorEvent();
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    /**
     * Registers the sensors when the provider is wanted and they are off, and the reverse.
     */
    private void updateRegistration() {
        boolean wanted = mStarted || !mListeners.isEmpty();
        if (wanted == mRegistered || mSensorManager == null) {
            return;
        }
        if (wanted) {
            onStartListening();
            for (Sensor sensor : mSensorList) {
                mSensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_GAME);
            }
        } else {
            mSensorManager.unregisterListener(this);
        }
        mRegistered = wanted;
    }

    /**
     * Called before the sensors are registered, to drop state of an earlier run.
     */
    protected void onStartListening() {
    }
}
