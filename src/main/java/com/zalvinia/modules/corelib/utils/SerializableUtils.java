package com.zalvinia.modules.corelib.utils;

import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * Stores a Serializable as Base64 text of its Java serialization, for the preferences.
 */
public final class SerializableUtils {

    private SerializableUtils() {
    }

    /**
     * Reads the object back; a null text or a failure gives null.
     */
    public static Object fromString(String string) {
        if (string == null) {
            return null;
        }
        try {
            byte[] data = Base64.decode(string, Base64.DEFAULT);
            ObjectInputStream ois = new ObjectInputStream(new ByteArrayInputStream(data));
            Object object = ois.readObject();
            ois.close();
            return object;
        } catch (IOException | ClassNotFoundException | IllegalArgumentException e) {
            Logging.e(e);
        }
        return null;
    }

    /**
     * Writes the object; a null object or a failure gives null.
     */
    public static String toString(Serializable object) {
        if (object == null) {
            return null;
        }
        try {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            ObjectOutputStream objectOutputStream = new ObjectOutputStream(byteArrayOutputStream);
            objectOutputStream.writeObject(object);
            objectOutputStream.close();
            return Base64.encodeToString(byteArrayOutputStream.toByteArray(), Base64.DEFAULT);
        } catch (IOException e) {
            Logging.e(e);
            return null;
        }
    }
}
