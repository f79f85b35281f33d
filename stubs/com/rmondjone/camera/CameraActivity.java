/*
 * Stand-in for the custom camera screen (a modified fork of RmondJone/AndroidCamera, not served by
 * any registry). A device stand-in: instead of a camera preview with a card overlay it takes a
 * "picture" at once, a small generated JPEG naming the overlay type, writes it to the app's cache
 * and returns its path as "imagePath", as the real screen does (and, opened as the system camera
 * with EXTRA_OUTPUT, writes it there as well).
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
    /** What the next picture shows (key=value, as the OCR reply's fields). */
    public static final java.util.Map<String, String> shows = new java.util.LinkedHashMap<>();

    /** The card overlay the camera shows (and the kind of picture taken). */
    public enum d_2 {
        IDCARD_POSITIVE, IDCARD_NEGATIVE, BANK_CARD, BUSINESS_LICENSE, LIVENESS, SMALLIVENESS
    }

    /** Opens the camera for a result; mode, extras and the hint text only shape the real camera's screen. */
    public static void d5(Activity activity, int requestCode, d_2 type, int mode, Bundle extras, SpannableStringBuilder text) {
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
        canvas.drawText(type, 40, 200, paint);
        File file = new File(getCacheDir(), "camera_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.JPEG, 95, out);
            // Opened as the system camera (ACTION_IMAGE_CAPTURE), it also writes the picture where asked.
            android.net.Uri output = getIntent().getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT);
            if (output != null) {
                try (java.io.OutputStream asked = getContentResolver().openOutputStream(output)) {
                    picture.compress(Bitmap.CompressFormat.JPEG, 95, asked);
                }
            }
            setResult(RESULT_OK, new Intent().putExtra(KEY_IMAGE_PATH, file.getAbsolutePath()));
        } catch (IOException e) {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
