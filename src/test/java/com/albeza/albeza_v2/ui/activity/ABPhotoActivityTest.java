package com.albeza.albeza_v2.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebView;

import com.albeza.albeza_v2.StandIn;
import com.rmondjone.camera.CameraActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Random;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ABPhotoActivityTest {
    /** A screen of the photo pipeline, as the app's photo screens are. */
    public static class PhotoScreen extends ABPhotoActivity {
        File file;
        Bitmap bitmap;
        int item;

        @Override
        protected String getSaveDirName() {
            return "test";
        }

        @Override
        protected void onImageReady(File tempFile, Bitmap bitmap, int itemid) {
            file = tempFile;
            this.bitmap = bitmap;
            item = itemid;
        }

        @Override
        protected WebView getWebView() {
            return null;
        }

        @Override
        protected int getContentView() {
            return com.albeza.albeza_v2_hksmw.R.layout.activity_a;
        }

        @Override
        protected void initView() {
        }

        @Override
        protected void initData() {
        }

        @Override
        protected String setTitle() {
            return "photo";
        }
    }

    private PhotoScreen open() {
        PhotoScreen screen = Robolectric.buildActivity(PhotoScreen.class).setup().get();
        shadowOf(screen.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return screen;
    }

    @Test
    public void cameraPictureIsHandedToTheScreen() {
        PhotoScreen screen = open();
        screen.requestCameraWithCallback(true, 7, CameraActivity.d_2.BANK_CARD);
        ShadowActivity.IntentForResult asked = shadowOf(screen).getNextStartedActivityForResult();
        Activity camera = Robolectric.buildActivity(CameraActivity.class, asked.intent).setup().get();
        Intent taken = shadowOf(camera).getResultIntent();
        File original = new File(taken.getStringExtra("imagePath"));
        assertTrue(original.length() > 1024);

        shadowOf(screen).receiveResult(asked.intent, Activity.RESULT_OK, taken);
        StandIn.await(() -> screen.file != null);
        assertEquals(7, screen.item);
        assertTrue(screen.file.exists());
        assertEquals(640, screen.bitmap.getWidth());
    }

    @Test
    public void bigPickedPictureIsCompressed() throws Exception {
        PhotoScreen screen = open();
        Bitmap noise = Bitmap.createBitmap(800, 800, Bitmap.Config.ARGB_8888);
        Random random = new Random(1);
        for (int i = 0; i < 800 * 800; i++) {
            noise.setPixel(i % 800, i / 800, random.nextInt() | 0xFF000000);
        }
        File picked = new File(screen.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            noise.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        assertTrue(picked.length() > 200 * 1024);

        screen.requestStorageWithItem(true, 3);
        ShadowActivity.IntentForResult asked = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, asked.intent.getAction());
        shadowOf(screen).receiveResult(asked.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        StandIn.await(() -> screen.file != null);
        assertEquals(3, screen.item);
        assertTrue(screen.file.length() <= 200 * 1024);
        assertNotNull(screen.bitmap);
    }
}
