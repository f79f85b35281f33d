package com.albeza.albeza_v2.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.albeza.albeza_v2.StandIn;
import com.albeza.albeza_v2_hksmw.R;
import com.albeza.common.lib.utils.DensityUtils;
import com.rmondjone.camera.CameraActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WebViewActivityTest {
    private static final String PAGE = "https://pages.example/help.html";
    private static final String CALLBACK = "javascript:_handleNativeCallback('{\"callbackId\":\"cb1\",\"result\":\"data:image/jpg;base64,";

    private WebViewActivity open(String... granted) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(granted);
        return open(new Intent().putExtra("title", "帮助").putExtra("intent_flag", "canps_query"));
    }

    private static WebViewActivity open(Intent extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class).putExtra("canps_query", PAGE);
        return Robolectric.buildActivity(WebViewActivity.class, intent.putExtras(extras)).setup().get();
    }

    private static String title(WebViewActivity a, String pageTitle) {
        WebView view = a.findViewById(R.id.web_view);
        web(a).getWebChromeClient().onReceivedTitle(view, pageTitle);
        return ((TextView) a.findViewById(R.id.base_title)).getText().toString();
    }

    private static ShadowWebView web(Activity a) {
        return shadowOf((WebView) a.findViewById(R.id.web_view));
    }

    private static void js(Activity a, String type) {
        ((WebViewActivity.JsBridge) web(a).getJavascriptInterface("YLJsBridge"))
                .YLJsFn("{\"callbackId\":\"cb1\",\"data\":\"\",\"type\":\"" + type + "\"}");
        ShadowLooper.idleMainLooper();
    }

    private static File picture(File file) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        for (int i = 0; i < 64 * 64; i++) {
            bitmap.setPixel(i % 64, i / 64, Color.rgb(i * 7, i * 13, i * 31));
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    private static Dialog clickInLatestDialog(int button) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(button).performClick();
        ShadowLooper.idleMainLooper();
        return dialog;
    }

    @Test
    public void opensThePageWithItsTitleAndTheAppsBridge() {
        WebViewActivity a = open();
        assertEquals(PAGE, web(a).getLastLoadedUrl());
        assertEquals("帮助", title(a, "页面"));
        assertTrue(((WebView) a.findViewById(R.id.web_view)).getSettings().getUserAgentString().endsWith(";YLV3_MER_APP;YLJSBRIDGE"));

        WebViewActivity full = open(new Intent().putExtra("title", "").putExtra("closeJFWin", "0"));
        assertEquals(PAGE, title(full, PAGE));
        assertEquals(View.GONE, full.findViewById(R.id.base_title_bar).getVisibility());
        assertEquals(DensityUtils.dip2px(25), full.findViewById(R.id.ll_root).getPaddingTop());
    }

    @Test
    public void linksDialOpenAppsOrLoadInPlace() {
        WebViewActivity a = open();
        WebView view = a.findViewById(R.id.web_view);
        web(a).getWebViewClient().shouldOverrideUrlLoading(view, "tel:4001234567");
        assertEquals(Intent.ACTION_DIAL, shadowOf(a).getNextStartedActivity().getAction());
        web(a).getWebViewClient().shouldOverrideUrlLoading(view, "weixin://dl/business");
        assertEquals(Uri.parse("weixin://dl/business"), shadowOf(a).getNextStartedActivity().getData());
        web(a).getWebViewClient().shouldOverrideUrlLoading(view, "https://pages.example/next.html");
        assertEquals("https://pages.example/next.html", web(a).getLastLoadedUrl());
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void backGoesBackInThePageThenCloses() {
        WebViewActivity a = open();
        WebView view = a.findViewById(R.id.web_view);
        web(a).pushEntryToHistory(PAGE);
        web(a).pushEntryToHistory("https://pages.example/next.html");
        a.findViewById(R.id.iv_back).performClick();
        assertEquals(PAGE, view.getUrl());
        assertFalse(a.isFinishing());
        a.findViewById(R.id.iv_back).performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void cameraAndAlbumPhotosGoBackToThePageAsBase64() throws Exception {
        WebViewActivity a = open(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        js(a, "camera");
        ShadowActivity.IntentForResult capture = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.getAction());
        Activity camera = Robolectric.buildActivity(CameraActivity.class, new Intent(capture.intent)).setup().get();
        shadowOf(a).receiveResult(capture.intent, shadowOf(camera).getResultCode(), null);
        StandIn.await(() -> web(a).getLastLoadedUrl().startsWith(CALLBACK));

        ((WebView) a.findViewById(R.id.web_view)).loadUrl(PAGE);
        js(a, "album");
        ShadowActivity.IntentForResult pick = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        File picked = picture(new File(a.getCacheDir(), "picked.jpg"));
        shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        StandIn.await(() -> web(a).getLastLoadedUrl().startsWith(CALLBACK));
    }

    @Test
    public void scanResultGoesToThePageEscaped() {
        WebViewActivity a = open(Manifest.permission.CAMERA);
        js(a, "scan");
        a.onActivityResult(130, Activity.RESULT_OK, new Intent().putExtra("codedContent", "A1<'>"));
        ShadowLooper.idleMainLooper();
        assertEquals("javascript:getScanSn('A1\\u003c\\u0027\\u003e')", web(a).getLastLoadedUrl());
    }

    @Test
    public void deniedCameraShowsTheSettingsDialog() {
        WebViewActivity a = open();
        js(a, "camera");
        assertEquals(128, shadowOf(a).getLastRequestedPermission().requestCode);
        a.onRequestPermissionsResult(128, new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_DENIED});
        Dialog dialog = clickInLatestDialog(R.id.btn_dialog_positive);
        assertEquals("温馨提示", ((TextView) dialog.findViewById(R.id.tv_dialog_title)).getText().toString());
        assertEquals(a.getString(R.string.permission_camera_check_hint, a.getString(R.string.app_name)),
                ((TextView) dialog.findViewById(R.id.tv_dialog_message)).getText().toString());
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(a).getNextStartedActivity().getAction());
    }

    @Test
    public void explanationDialogAsksAfterAllowAndStopsAfterCancel() {
        WebViewActivity a = open(Manifest.permission.CAMERA);
        js(a, "camera");
        Dialog first = clickInLatestDialog(R.id.btn_dialog_negative);
        assertFalse(first.isShowing());
        assertNull(shadowOf(a).getLastRequestedPermission());

        js(a, "camera");
        Dialog second = clickInLatestDialog(R.id.btn_dialog_positive);
        assertEquals("允许", ((TextView) second.findViewById(R.id.btn_dialog_positive)).getText().toString());
        assertFalse(second.isShowing());
        assertEquals(10, shadowOf(a).getLastRequestedPermission().requestCode);
        assertEquals(3, shadowOf(a).getLastRequestedPermission().requestedPermissions.length);
    }
}
