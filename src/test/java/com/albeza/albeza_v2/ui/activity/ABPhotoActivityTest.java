/*
 * Runs the photo screen base class through camera permission handling, camera capture and gallery
 * pick, using a minimal screen that only records what onImageReady hands over. Native graphics
 * mode lets Bitmap encode and decode real pixels, which the file size checks depend on. open()
 * grants the three permissions up front, while the permission test builds its screen without them
 * so that the request dialog appears.
 */
package com.albeza.albeza_v2.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static android.content.pm.PackageManager.PERMISSION_DENIED;
import static android.content.pm.PackageManager.PERMISSION_GRANTED;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.webkit.WebView;
import android.widget.TextView;

import com.albeza.albeza_v2.StandIn;
import com.albeza.albeza_v2_hksmw.R;
import com.rmondjone.camera.CameraActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Random;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ABPhotoActivityTest {
    /** A screen of the photo pipeline, as the app's photo screens are. */
    public static class PhotoScreen extends ABPhotoActivity {
        /**
         * These fields stay unset until onImageReady runs; the tests wait on file to know the
         * image has been handed over.
         */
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
            return R.layout.activity_a;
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
        // Granting the permissions before any request lets the capture and pick tests go straight
        // to the started activity.
        shadowOf(screen.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return screen;
    }

    @Test
    public void captureStartsOnlyWithAllThreePermissions() {
        PhotoScreen screen = Robolectric.buildActivity(PhotoScreen.class).setup().get();
        String[] perms = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
        // Without granted permissions, the request first shows a dialog, and only its positive
        // button asks for them, with request code 10.
        screen.requestCameraWithItem(true, 1);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_positive).performClick();
        assertEquals(10, shadowOf(screen).getLastRequestedPermission().requestCode);
        // Clears recorded starts so the null check below sees only activities started by the
        // permission result.
        shadowOf(screen).clearNextStartedActivities();

        // The grant results line up with perms, so WRITE_EXTERNAL_STORAGE is the one denied. That
        // single denial starts no capture and shows the denied dialog instead.
        screen.onRequestPermissionsResult(10, perms, new int[]{PERMISSION_GRANTED, PERMISSION_DENIED, PERMISSION_GRANTED});
        assertNull(shadowOf(screen).getNextStartedActivity());
        Dialog denied = ShadowDialog.getLatestDialog();
        assertEquals(screen.getString(R.string.permission_camera_storage_denied_title),
                ((TextView) denied.findViewById(R.id.tv_dialog_title)).getText().toString());

        screen.onRequestPermissionsResult(10, perms, new int[]{PERMISSION_GRANTED, PERMISSION_GRANTED, PERMISSION_GRANTED});
        // With all three granted, exactly one capture intent is started, since the second read
        // comes back null.
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shadowOf(screen).getNextStartedActivity().getAction());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void cameraPictureIsHandedToTheScreen() {
        PhotoScreen screen = open();
        screen.requestCameraWithCallback(true, 7, CameraActivity.CardType.BANK_CARD);
        ShadowActivity.IntentForResult asked = shadowOf(screen).getNextStartedActivityForResult();
        // The camera screen is built from the intent the photo screen asked for; its result intent
        // names the saved image file.
        Activity camera = Robolectric.buildActivity(CameraActivity.class, asked.intent).setup().get();
        Intent taken = shadowOf(camera).getResultIntent();
        File original = new File(taken.getStringExtra("imagePath"));
        assertTrue(original.length() > 1024);

        // Feeding the result back starts the image handling, and the file arrives later, hence the
        // wait.
        shadowOf(screen).receiveResult(asked.intent, Activity.RESULT_OK, taken);
        StandIn.await(() -> screen.file != null);
        assertEquals(7, screen.item);
        assertTrue(screen.file.exists());
        assertEquals(640, screen.bitmap.getWidth());
    }

    @Test
    public void bigPickedPictureIsCompressed() throws Exception {
        PhotoScreen screen = open();
        // Random opaque noise barely compresses, so the PNG ends up above 200 * 1024 bytes, larger
        // than the size the screen hands over.
        Bitmap noise = Bitmap.createBitmap(800, 800, Bitmap.Config.ARGB_8888);
        Random random = new Random(1);
        for (int i = 0; i < 800 * 800; i++) {
            // Pixel i lies at column i % 800 and row i / 800; for example, i = 801 is (1, 1).
            // OR-ing 0xFF000000 sets alpha to 255, and seed 1 makes every run draw the same
            // picture.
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
        // The pick result carries the file's URI as its data.
        shadowOf(screen).receiveResult(asked.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        StandIn.await(() -> screen.file != null);
        assertEquals(3, screen.item);
        // The handed-over file is at most 200 * 1024 bytes even though the picked source was
        // larger.
        assertTrue(screen.file.length() <= 200 * 1024);
        assertNotNull(screen.bitmap);
    }
}
