/*
 * Checks that ImageSaver writes one picture into a named folder under external storage and reports
 * success through its callback. The picture comes either from a bitmap or from a URL served by a
 * local JDK HttpServer. mounted marks storage as mounted and paints the bitmap before each test.
 * The bitmap test checks right after saveBitmap returns, while the URL test waits for the
 * callback.
 */
package com.albeza.albeza_v2.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Environment;

import com.albeza.albeza_v2.StandIn;
import com.sun.net.httpserver.HttpServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;

/**
 * NATIVE graphics mode gives bitmaps real pixels, so the PNG compression produces actual image
 * bytes.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageSaverTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final Bitmap bitmap = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888);

    @Before
    public void mounted() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        bitmap.eraseColor(Color.BLUE);
    }

    @Test
    public void savesTheBitmapInTheFolderAndReportsIt() {
        List<String> heard = new ArrayList<>();
        ImageSaver.builder(context).setBitmap(bitmap).setFolderName("shots").setResultCallback(new ImageSaver.SaveResultCallback() {
            @Override
            public void onFailed(String s) {
                heard.add("failed " + s);
            }

            @Override
            public void onSuccess(String s) {
                heard.add(s);
            }
        }).build().saveBitmap();
        // The success message ends with the folder name, and exactly one file is written into it.
        File dir = new File(Environment.getExternalStorageDirectory(), "shots");
        assertEquals(1, heard.size());
        assertTrue(heard.get(0).startsWith("图片已成功保存到") && heard.get(0).endsWith("shots"));
        assertEquals(1, dir.listFiles().length);
    }

    @Test
    public void savesThePictureOfAnUrl() throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        // Port 0 lets the system pick a free port, which is read back from getAddress.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/a.png", exchange -> {
            // The length is known before writing, so the response is sent with a fixed
            // Content-Length.
            exchange.sendResponseHeaders(200, png.size());
            exchange.getResponseBody().write(png.toByteArray());
            exchange.close();
        });
        server.start();
        List<String> heard = new ArrayList<>();
        try {
            ImageSaver.builder(context).setUrl("http://127.0.0.1:" + server.getAddress().getPort() + "/a.png").setFolderName("pictures")
                    .setResultCallback(new ImageSaver.SaveResultCallback() {
                        @Override
                        public void onFailed(String s) {
                            heard.add("failed " + s);
                        }

                        @Override
                        public void onSuccess(String s) {
                            heard.add(s);
                        }
                    }).build().saveFromUrl();
            // The URL save reports asynchronously. The server is stopped in finally even if the
            // wait fails.
            StandIn.await(() -> !heard.isEmpty());
        } finally {
            server.stop(0);
        }
        assertTrue(heard.get(0).startsWith("图片已成功保存到") && heard.get(0).endsWith("pictures"));
        assertEquals(1, new File(Environment.getExternalStorageDirectory(), "pictures").listFiles().length);
    }
}
