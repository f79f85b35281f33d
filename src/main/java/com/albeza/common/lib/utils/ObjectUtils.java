/*
 * Turns a Serializable object into Base64 text with Java serialization and back, so objects can be
 * stored as strings. Both directions use NO_WRAP, so each reads exactly what the other writes.
 */
package com.albeza.common.lib.utils;

import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/** Java serialization to and from Base64 text. */
public final class ObjectUtils {
    private ObjectUtils() {
    }

    public static String serialize(Object object) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(object);
        } catch (IOException e) {
            // A non-serializable object raises NotSerializableException, an IOException, and so
            // yields null rather than an exception.
            return null;
        }
        // Encoded only after the stream is closed, which flushes its buffered bytes into bytes.
        return Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP);
    }

    /** The object, or null when text is empty or not a serialized object. */
    public static Object deserialize(String text) {
        if (text == null || text.isEmpty()) {
            return null;
        }
        // Base64.decode throws IllegalArgumentException on malformed text, which is caught below
        // along with non-serial data and unknown classes.
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(text, Base64.NO_WRAP)))) {
            return in.readObject();
        } catch (IOException | ClassNotFoundException | IllegalArgumentException e) {
            return null;
        }
    }
}
