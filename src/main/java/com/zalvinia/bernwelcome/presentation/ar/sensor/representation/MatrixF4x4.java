package com.zalvinia.bernwelcome.presentation.ar.sensor.representation;

/**
 * A 4x4 float matrix in the 16-value layout SensorManager uses; a new one is the identity.
 */
public class MatrixF4x4 {

    public float[] matrix = {
            1, 0, 0, 0,
            0, 1, 0, 0,
            0, 0, 1, 0,
            0, 0, 0, 1
    };

    public float[] getMatrix() {
        return matrix;
    }
}
