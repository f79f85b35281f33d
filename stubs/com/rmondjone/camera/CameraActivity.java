/*
 * Stand-in for the custom camera screen (a modified fork of RmondJone/AndroidCamera, not served by
 * any registry). A device stand-in: instead of a camera preview with a card overlay it takes a
 * "picture" at once, a small generated JPEG naming the overlay type and showing what the user holds
 * up to it ({@link #shows}: drawn on it, and its key=value lines in the JPEG's comment segment, which
 * the server stand-in's OCR reads), writes it to the app's cache and returns its path as
 * "imagePath", as the real screen does (and, opened as the system camera with EXTRA_OUTPUT, writes
 * it there as well).
 */
package com.rmondjone.camera;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.SpannableStringBuilder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class CameraActivity extends Activity {
    public static final String KEY_IMAGE_PATH = "imagePath";
    private static final String KEY_TYPE = "type";
    /** What the next picture shows, key=value (the OCR reply's fields, e.g. name, idCardNo, accountNo); emptied once a picture is taken. */
    public static final java.util.Map<String, String> shows = new java.util.LinkedHashMap<>();

    /** The card overlay the camera shows (and the kind of picture taken). */
    public enum CardType {
        IDCARD_POSITIVE, IDCARD_NEGATIVE, BANK_CARD, BUSINESS_LICENSE, LIVENESS, SMALLIVENESS
    }

    /** Opens the camera for a result; mode, extras and the hint text only shape the real camera's screen. */
    public static void startMe(Activity activity, int requestCode, CardType type, int mode, Bundle extras, SpannableStringBuilder text) {
        Intent intent = new Intent(activity, CameraActivity.class).putExtra(KEY_TYPE, type.name());
        if (extras != null) {
            intent.putExtras(extras);
        }
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String type = String.valueOf(getIntent().getStringExtra(KEY_TYPE));
        Bitmap picture = Bitmap.createBitmap(640, 400, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(picture);
        canvas.drawColor(Color.rgb(70, 110, 160));
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        paint.setTextSize(40);
        canvas.drawText(type, 40, 60, paint);
        StringBuilder text = new StringBuilder();
        int y = 60;
        for (java.util.Map.Entry<String, String> e : shows.entrySet()) {
            canvas.drawText(e.getKey() + "=" + e.getValue(), 40, y += 45, paint);
            text.append(e.getKey()).append('=').append(e.getValue()).append('\n');
        }
        shows.clear();
        java.io.ByteArrayOutputStream jpeg = new java.io.ByteArrayOutputStream();
        picture.compress(Bitmap.CompressFormat.JPEG, 95, jpeg);
        byte[] bytes = commented(jpeg.toByteArray(), text.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
        File file = new File(getCacheDir(), "camera_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
            // Opened as the system camera (ACTION_IMAGE_CAPTURE), it also writes the picture where asked.
            android.net.Uri output = getIntent().getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT);
            if (output != null) {
                try (java.io.OutputStream asked = getContentResolver().openOutputStream(output)) {
                    asked.write(bytes);
                }
            }
            setResult(RESULT_OK, new Intent().putExtra(KEY_IMAGE_PATH, file.getAbsolutePath()));
        } catch (IOException e) {
            setResult(RESULT_CANCELED);
        }
        finish();
    }

    /** The JPEG with a comment segment (COM) holding the text right after its start marker; as it is without text. */
    private static byte[] commented(byte[] jpeg, byte[] text) {
        if (text.length == 0 || jpeg.length < 2 || (jpeg[0] & 0xff) != 0xff || (jpeg[1] & 0xff) != 0xd8) {
            return jpeg;
        }
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        out.write(jpeg, 0, 2);
        out.write(new byte[] {(byte) 0xff, (byte) 0xfe, (byte) ((text.length + 2) >> 8), (byte) (text.length + 2)}, 0, 4);
        out.write(text, 0, text.length);
        out.write(jpeg, 2, jpeg.length - 2);
        return out.toByteArray();
    }
}
