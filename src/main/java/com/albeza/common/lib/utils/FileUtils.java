/*
 * Reads files and content-uri streams fully into memory through readAll, which buffers the whole
 * stream before anything is returned or written. decodeBitmapFromUri copies the uri's bytes into a
 * target file first and then decodes that file, so the copy stays on disk whether or not it is a
 * picture.
 */
package com.albeza.common.lib.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** File reading and copying. */
public final class FileUtils {
    private FileUtils() {
    }

    public static byte[] readBytes(File file) throws IOException {
        try (InputStream in = new FileInputStream(file)) {
            return readAll(in);
        }
    }

    /** Copies the picture behind the uri into the file and decodes it; null when it is no picture. */
    public static Bitmap decodeBitmapFromUri(Context context, Uri uri, File target) throws IOException {
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(target)) {
            // By this point the FileOutputStream has already created or truncated the target, so
            // on this failure the target is left empty.
            if (in == null) {
                throw new IOException("no content at " + uri);
            }
            out.write(readAll(in));
        }
        // Decoding runs after both streams are closed, so the file is complete; decodeFile returns
        // null when the bytes are not an image.
        return BitmapFactory.decodeFile(target.getAbsolutePath());
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        // Reads 8 KB at a time until read returns -1 at end of stream.
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
