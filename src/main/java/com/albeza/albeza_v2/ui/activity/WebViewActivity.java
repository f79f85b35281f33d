/*
 * Hosts a third-party web page in a WebView and connects it to native camera, album, scan and
 * image-saving features. initView configures the settings, picks a WebViewClient based on the
 * intent extras and loads the URL from the "canps_query" extra. Page script calls JsBridge.YLJsFn
 * with a JSON command, which records the callbackId and starts a permission check.
 * onPermissionsGranted resumes the same action, and onPermissionsDenied shows a settings dialog.
 * Captured or picked images come back through onImageReady and go to the page as a base64 data URL
 * via _handleNativeCallback; scan results go to the page via getScanSn.
 */
package com.albeza.albeza_v2.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.GeolocationPermissions;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.permission.PermissionUtils;
import com.albeza.common.lib.utils.DensityUtils;
import com.albeza.common.lib.utils.StorageUtils;
import com.albeza.common.lib.utils.ToastUtils;
import com.albeza.common.lib.view.cardgallery.util.BitmapUtils;
import com.albeza.albeza_v2.bean.YLJsFnResultInfo;
import com.albeza.albeza_v2.util.BitmapSaver;
import com.albeza.albeza_v2.util.AppDialogs;
import com.albeza.albeza_v2.util.DeviceUtils;
import com.albeza.albeza_v2.ui.view.OriginalWebView;
import com.albeza.albeza_v2_hksmw.R;
import com.google.gson.GsonBuilder;
import com.rmondjone.camera.CameraActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.orhanobut.logger.Logger;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 第三方网页加载
 */
@Route(path = "/config/path/WebViewActivity")
public class WebViewActivity extends ABPhotoActivity {
    @BindView(R.id.web_view)
    OriginalWebView webView;
    @BindView(R.id.iv_back)
    TextView ivBack;
    @BindView(R.id.ll_root)
    LinearLayout ll_root;
    /**
     * Title from the intent extras; onReceivedTitle uses it instead of the page's own title when
     * it is non-empty.
     */
    private String title = "";
    private String intentFlag;
    private String url;
    /**
     * Created while the activity is constructed on the main thread, so runnables posted to it run
     * on the UI thread.
     */
    private Handler handler = new Handler();
    /**
     * App cache directory, created if absent each time the activity starts.
     */
    private File cacheDir2;
    @Override
    protected int getContentView() {
        return R.layout.activity_webview;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected String setTitle() {
        return " ";
    }

    private List<String> permissionList = new ArrayList<>();
    /**
     * Request codes shared by EasyPermissions requests and goActivityForResult; each is routed
     * back to its branch in onPermissionsGranted, onPermissionsDenied or onActivityResult.
     */
    private static final int REQUEST_CODE_CAMERA = 128;
    private static final int REQUEST_CODE_STORAGE = 129;
    private static final int REQUEST_CODE_SCAN = 130;
    private static final int REQUEST_CODE_LOCATION = 131;
    private static final int REQUEST_CODE_SAVE_IMAGE = 132;
    private static final int REQUEST_CODE_SAVE_BITMAP = 133;
    private static final int REQUEST_CODE_SAVE_VIDEO = 134;
    private static final int REQUEST_CODE_RESERVED = 135;

    /**
     * Selects the camera mode in takePhoto; an empty or unrecognised value takes an ordinary
     * photo.
     */
    private String certType="";
    /**
     * Remote image fetched and saved by saveRemoteImage; an empty value skips the save.
     */
    private String imageUrl="";//添加基于传过来原始图像地址的
    private String pendingUrl = "";

    /**
     * Save kinds accepted by checkSavePermission and saveByType; each maps to its own permission
     * request code.
     */
    private static final int SAVE_TYPE_IMAGE = 1001;
    private static final int SAVE_TYPE_VIDEO = 1002;
    private static final int SAVE_TYPE_BITMAP = 1003;

    /**
     * Base64 text decoded by saveBase64Image; empty means there is nothing to save.
     */
    private String base64Image="";

    private void saveBitmap(Bitmap image) {
        BitmapSaver.save(mContext, image);
    }
    @Override
    protected String getSaveDirName() {
        return "albeza";
    }
    /**
     * The confirm button opens this app's system details page so the user can grant a permission
     * that was denied. The dialog is shown only if it was created, the activity is not finishing
     * and the dialog is not already visible.
     */
    private void showPermissionSettingsDialog(String permissionHint) {
        final Dialog dialog = AppDialogs.createDialogText(mContext, "温馨提示", permissionHint, "取消", "去设置", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //开启应用设置界面
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.fromParts("package", "com.albeza.albeza_v2_hksmw", null));
                startActivity(intent);
            }
        });
        if (dialog != null && !isFinishing() && (!dialog.isShowing())) {
            dialog.show();
        }
    }
    /**
     * Once storage permission is held, this continues through the inherited one-argument overload.
     * When the permission is granted later, onPermissionsGranted calls this method again, and it
     * then takes the else branch.
     */
    private void requestStoragePermission() {
        if (!EasyPermissions.hasPermissions(mContext, PermissionUtils.getPermissions(Manifest.permission_group.STORAGE))) {
            EasyPermissions.requestPermissions(this, "允许APP访问相册权限,实现图片的上传权限等功能，否则无法正常使用",
                    REQUEST_CODE_STORAGE, PermissionUtils.getPermissions(Manifest.permission_group.STORAGE));
        } else {
            requestStoragePermission(true);
        }
    }
    /**
     * Opens the /dev/DevMineAllAct route with the tab index in the "selectTab" extra.
     */
    private void openMineAll(int selectTab) {
        Bundle b = new Bundle();
        b.putInt("selectTab", selectTab);
        goActivity("/dev/DevMineAllAct", b);
    }
    @Override
    protected void onImageReady(File imgFile, Bitmap bitmap, int itemid) {
        sendFileToJs(imgFile);
    }
    /**
     * Both fields are set by JsBridge.YLJsFn. Only the latest callbackId is kept, so a newer
     * bridge call replaces a pending one.
     */
    private String bridgeName="";
    private String callbackId="";
    private void sendBase64ToJs(File tempFile) {
        // Replies only after a bridge call has set bridgeName, so an image obtained before any
        // bridge call is not sent.
        if (bridgeName.equals("YLJsBridge")) {
            try {
                String tempFileStrBase64 = DeviceUtils.fileToBase64(tempFile.getPath());
                // The prefix lets the page use the value directly as an image source.
                tempFileStrBase64 = "data:image/jpg;base64," + tempFileStrBase64;
                Logger.t("tempFileStrBase64").d("tempFileStrBase64=" + tempFileStrBase64);
                YLJsFnResultInfo jsresultInfo = new YLJsFnResultInfo();
                jsresultInfo.setCallbackId(callbackId);
                jsresultInfo.setResult(tempFileStrBase64);
                String gsonResults = new GsonBuilder().disableHtmlEscaping().create().toJson(jsresultInfo);
                Logger.t("gsonResults=").e("javascript:_handleNativeCallback('" + gsonResults + "')");
                // The JSON goes into a single-quoted JS string argument for the page's
                // _handleNativeCallback, keyed by the stored callbackId.
                webView.loadUrl("javascript:_handleNativeCallback('" + gsonResults + "')");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    private void saveBase64Image() {
        if (TextUtils.isEmpty(base64Image)) {
            return;
        }
        // A null result from undecodable text is logged and skipped.
        Bitmap tempBittmap = BitmapUtils.decodeBse64Image(base64Image);
     Logger.d("=====xlkcSaveImageAlbumy tempBitmap:" + tempBittmap);
        if (tempBittmap != null) {
            saveBitmap(tempBittmap);
        }
    }
    private void saveRemoteImage() {
        if (TextUtils.isEmpty(imageUrl)) {
            return;
        }
      // Glide loads asynchronously, and the bitmap is saved only when onResourceReady fires. A
      // failed load ends with no save and no message.
      Glide.with(this).asBitmap().load(imageUrl).into(new SimpleTarget<Bitmap>() {
        @Override
        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
          saveBitmap(resource);
        }
      });
    }
    private void sendFileToJs(File tempFile){
       sendBase64ToJs(tempFile);
    }
    private void saveVideo() {
    }

    /**
     * A type that is none of the three kinds does nothing.
     */
    private void saveByType(int type) {
        if (type == SAVE_TYPE_IMAGE) {
            saveRemoteImage();
        } else if (type == SAVE_TYPE_VIDEO) {
            saveVideo();
        } else if (type == SAVE_TYPE_BITMAP) {
            saveBase64Image();
        }
    }
    /**
     * Broadcasts a media-scan request for the given path so the gallery picks up a newly written
     * file.
     */
    private void scanMediaFile(String tempDir) {
        Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        scanIntent.setData(Uri.fromFile(new File(tempDir)));
        sendBroadcast(scanIntent);
    }
    /**
     * With camera permission, this opens the capture screen for a result under REQUEST_CODE_SCAN,
     * which onActivityResult turns into a getScanSn call. Without permission, the grant callback
     * re-enters this method.
     */
    private void requestScanPermission() {
        if (!EasyPermissions.hasPermissions(mContext, PermissionUtils.getPermissions(Manifest.permission_group.CAMERA))) {
            EasyPermissions.requestPermissions(this, "允许APP访问相机权限，实现扫码权限等功能，否则无法正常使用",
                    REQUEST_CODE_SCAN, PermissionUtils.getPermissions(Manifest.permission_group.CAMERA));
        } else {
            Bundle bundle = new Bundle();
            bundle.putBoolean("isReqScanCode", false);
            goActivityForResult("/me/CaptureActivity", bundle, REQUEST_CODE_SCAN);
        }
    }
    private void checkSavePermission(int type) {
        // Runtime permissions exist only from Android 6.0; on older versions the save runs
        // directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String[] needPermission = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
            if (EasyPermissions.hasPermissions(mContext, needPermission)) {
                saveByType(type);
            } else {
                // Stays -1, with an empty message, if type is none of the three kinds.
                int requestCode = -1;
                String backStr = "";
                if (type == SAVE_TYPE_IMAGE) {
                    backStr = "保存图片需要存储权限";
                    requestCode = REQUEST_CODE_SAVE_IMAGE;
                } else if (type == SAVE_TYPE_VIDEO) {
                    backStr = "保存视频需要存储权限";
                    requestCode = REQUEST_CODE_SAVE_VIDEO;
                } else if (type == SAVE_TYPE_BITMAP) {
                    backStr = "保存图片需要存储权限";
                    requestCode = REQUEST_CODE_SAVE_BITMAP;
                }
                EasyPermissions.requestPermissions(this, backStr, requestCode, needPermission);
            }
        } else {
            saveByType(type);
        }
    }
    /**
     * With camera permission held, certType chooses the camera mode: "12" business licence, "9" or
     * "A013" ID front, "10" or "A014" ID back, "11" bank card, "16" liveness with the parent's
     * modeEnabled flag, and anything else a plain photo. Without permission, the grant callback
     * calls this method again.
     */
    public void takePhoto() {
        if (!EasyPermissions.hasPermissions(mContext, PermissionUtils.getPermissions(Manifest.permission_group.CAMERA))) {
            EasyPermissions.requestPermissions(this,
                    "允许APP访问相机权限，实现图片的上传权限等功能，否则无法正常使用"
                    , REQUEST_CODE_CAMERA, PermissionUtils.getPermissions(Manifest.permission_group.CAMERA));
        } else {
            if(TextUtils.equals("12",certType)){
                requestCameraWithCallback(true, 0, CameraActivity.CardType.BUSINESS_LICENSE);
            }else if(TextUtils.equals("9", certType)||TextUtils.equals("A013", certType)){
              requestCameraWithCallback(true, 0, CameraActivity.CardType.IDCARD_POSITIVE);
            } else if(TextUtils.equals("10", certType)||TextUtils.equals("A014", certType)){
                requestCameraWithCallback(true, 0, CameraActivity.CardType.IDCARD_NEGATIVE);
            }else if(TextUtils.equals("11", certType)){
                requestCameraWithCallback(true, 0, CameraActivity.CardType.BANK_CARD);
            }else if(TextUtils.equals("16", certType)){
                requestCameraWithFlag(true, 0, CameraActivity.CardType.LIVENESS, ABPhotoActivity.modeEnabled);
            }else{//默认拍照
                requestCameraWithItem(true, 0);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful scan results are handled here; every request code is still passed to the
        // parent first.
        if (REQUEST_CODE_SCAN == requestCode && Activity.RESULT_OK == resultCode) {
            final String resultStr = data.getStringExtra("codedContent");
            // Posted to the main-thread handler so the WebView is driven from the UI thread.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    webView.loadUrl("javascript:getScanSn(" + toJsStringLiteral(resultStr) + ")");
                }
            });
        }
    }

    /**
     * 转成单引号JS字符串，非ASCII字母数字的字符一律用Unicode转义，防止扫码内容注入脚本
     */
    private static String toJsStringLiteral(String text) {
        // A null input becomes the text "null" through String.valueOf instead of throwing.
        String value = String.valueOf(text);
        StringBuilder builder = new StringBuilder("'");
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if (c < 128 && Character.isLetterOrDigit(c)) {
                builder.append(c);
            } else {
                // Locale.ROOT keeps the hex digits ASCII whatever the device locale.
                builder.append(String.format(Locale.ROOT, "\\u%04x", (int) c));
            }
        }
        return builder.append('\'').toString();
    }

    @SuppressWarnings("all")
    private void requestLocationPermission() {
    }
    /**
     * Resumes the action that asked for permission, chosen by request code. The camera, storage
     * and scan paths re-enter their request methods, which now take the granted branch.
     */
    @Override
    @SuppressWarnings("all")
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {

        if (requestCode == REQUEST_CODE_CAMERA) {
            takePhoto();
        } else if (requestCode == REQUEST_CODE_STORAGE) {
            requestStoragePermission();
        } else if (requestCode == REQUEST_CODE_SCAN) {
            requestScanPermission();
        } else if (requestCode == REQUEST_CODE_LOCATION) {
            requestLocationPermission();
        } else if (requestCode == REQUEST_CODE_SAVE_IMAGE) {
            saveRemoteImage();
        } else if (requestCode == REQUEST_CODE_SAVE_BITMAP) {
            saveBase64Image();
        }
    }

    @Override
    @SuppressWarnings("all")
    @SuppressLint("StringFormatInvalid")
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Each denial opens the settings dialog with a hint from the string resources, formatted
        // with the app name.
        if (requestCode == REQUEST_CODE_CAMERA) {
            showPermissionSettingsDialog(String.format(getString(R.string.permission_camera_check_hint), getString(R.string.app_name)));
        } else if (requestCode == REQUEST_CODE_STORAGE) {
            showPermissionSettingsDialog(String.format(getString(R.string.permission_phone_check_hint), getString(R.string.app_name)));
        } else if (requestCode == REQUEST_CODE_SCAN) {
            showPermissionSettingsDialog(String.format(getString(R.string.permission_camera_check_hint), getString(R.string.app_name)));
        } else if (requestCode == REQUEST_CODE_LOCATION) {
            showPermissionSettingsDialog(String.format(getString(R.string.permission_location_check_hint), getString(R.string.app_name)));
        } else if (requestCode == REQUEST_CODE_SAVE_IMAGE) {
            showPermissionSettingsDialog(String.format(getString(R.string.permission_code_save_img), getString(R.string.app_name)));
        } else if (requestCode == REQUEST_CODE_SAVE_VIDEO) {
            showPermissionSettingsDialog(String.format(getString(R.string.permission_code_save_video), getString(R.string.app_name)));
        }
    }
    /**
     * Hands a download link to any app that can view the URL instead of downloading it inside the
     * WebView.
     */
    private class DownloadHandler implements DownloadListener {
        @Override
        public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        }
    }
    @Override
    protected void initView() {
        // Exposes JsBridge to page script as YLJsBridge, so pages call YLJsBridge.YLJsFn(json).
        webView.addJavascriptInterface(new JsBridge(), "YLJsBridge");
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setSupportZoom(false);
        settings.setBuiltInZoomControls(false);
        // 有缓存时优先使用缓存
        settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        // Appends markers to the default user agent so served pages can tell they run inside this
        // app with the bridge available.
        settings.setUserAgentString(settings.getUserAgentString() + ";YLV3_MER_APP;YLJSBRIDGE");

        settings.setDefaultTextEncodingName("utf-8");
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setLoadWithOverviewMode(true);
        settings.setDomStorageEnabled(true);
        //允许加载网络图片
        settings.setBlockNetworkImage(false);
        // 允许HTTPS页面加载HTTP图片等资源，不加载HTTP脚本
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // Without extras, no URL is loaded and neither client is installed.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
          // "0" hides the toolbar and adds 25dp of top padding to the root layout. Any other
          // value, including the default "1" when the extra is missing, keeps the toolbar.
          String closeJFWin = extras.getString("closeJFWin","1");
          if(TextUtils.equals(closeJFWin,"0")){
            ll_root.setPadding(0, DensityUtils.dip2px(25.0F), 0, 0);
          }
            isShowToolbar(!TextUtils.equals(closeJFWin, "0"));
            title = extras.getString("title");
            setTitle(extras.getString("title"));
            intentFlag = extras.getString("intent_flag");
            // Both branches load the URL from the "canps_query" extra. This branch keeps the
            // default SSL handling and does not hide loading on page finish; the other branch
            // cancels on SSL errors and hides loading when a page finishes.
            if ("canps_query".equals(intentFlag)) {
                webView.getSettings().setSupportZoom(true);
                url = extras.getString("canps_query");
                Logger.d("content = " + url);
                webView.loadUrl(url);
                webView.setWebViewClient(new WebViewClient() {
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        // Returning true in every case keeps navigation under this code:
                        // handleSpecialUrl gets the first claim, tel links open the dialer, and
                        // anything else loads in this same WebView.
                        if (!handleSpecialUrl(url)) {
                            if (url.startsWith("tel")) {
                                //跳转至拨号盘
                                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                                startActivity(intent);
                            } else {
                                view.loadUrl(url);
                            }
                        }
                        return true;
                    }

                    @Override
                    public void onPageStarted(WebView view, String url, Bitmap favicon) {

                    }

                    @Override
                    public void onPageFinished(WebView view, String url) {

                    }
                });

            } else {
                webView.getSettings().setSupportZoom(true);
                url = extras.getString("canps_query");
                Logger.d("content = " + url);
                webView.loadUrl(url);
                webView.setWebViewClient(new WebViewClient() {
                    @Override
                    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                        ToastUtils.showToast("onReceivedSslError");
                        handler.cancel();
                    }

                    @Override
                    public void onPageFinished(WebView view, String url) {
                        hideLoading();
                    }

                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        // Same routing as the other branch: special URLs first, then the dialer
                        // for tel links, otherwise an in-place load.
                        if (!handleSpecialUrl(url)) {
                            if (url.startsWith("tel")) {
                                //跳转至拨号盘
                                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                                startActivity(intent);
                            } else {
                                view.loadUrl(url);
                            }
                        }
                        return true;
                    }

                    @Override
                    public void onPageStarted(WebView view, String url, Bitmap favicon) {

                    }
                });
            }
            webView.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
                    // 一定要加上此行代码，才可以通过定位权限，否则定位会失败
                    callback.invoke(origin, true, false);
                    // The grant above applies to this request only because retain is false, so the
                    // page is asked again next time.
                    super.onGeolocationPermissionsShowPrompt(origin, callback);
                }

                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    // Loading is hidden once progress reaches 80, before the page finishes;
                    // onPageFinished and onReceivedTitle may hide it again.
                    if (newProgress >= 80) {
                        hideLoading();
                    }
                }

                @Override
                public void onReceivedIcon(WebView view, Bitmap icon) {
                    super.onReceivedIcon(view, icon);
                }

                @Override
                public void onReceivedTitle(WebView view, String title) {
                    super.onReceivedTitle(view, title);
                    // Reads the extras captured at setup; a missing or empty "title" extra lets
                    // the page's own title show.
                    if (TextUtils.isEmpty(extras.getString("title"))) {
                        setTitle(view.getTitle());
                    } else {
                        setTitle(WebViewActivity.this.title);
                    }
                    hideLoading();
                }
            });
        }
    }

    @Override
    protected WebView getWebView() {
        return webView;
    }

    @Override
    protected void eventOnClick() {
        super.eventOnClick();
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back button steps back through web history and closes the activity only when
                // there is no history left. Going back switches the cache mode to LOAD_NO_CACHE,
                // and that mode stays for later loads.
                if (webView.canGoBack()) {
                    webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
                    webView.goBack();
                } else {
                    finish();
                }
            }
        });
    }

    /**
     * 返回键优先在网页内后退
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Switches to LOAD_NO_CACHE before going back so the previous page is fetched again
        // instead of served from cache.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private boolean finished = true;

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Consumes a back key-down whenever history exists, before onKeyDown sees it, so onKeyDown
        // receives back presses only when there is no history. On this path the cache mode is left
        // unchanged.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                if (webView.canGoBack()) {
                    webView.goBack();
                    return true;
                }
            }
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    protected void onDestroy() {
        // The WebView is cleared and destroyed before super.onDestroy, so nothing after this point
        // may touch webView.
        hideLoading();
        finished = true;
        webView.freeMemory();
        webView.clearSslPreferences();
        webView.clearView();
        webView.clearFormData();
        webView.clearHistory();
        webView.clearCache(true);
        webView.clearMatches();
        webView.removeAllViews();
        webView.destroy();
        super.onDestroy();
    }
    @Override
    protected void onStart() {
        super.onStart();
        cacheDir2 = StorageUtils.getCacheDirectory(this);
        // mkdirs also creates any missing parent directories.
        if (!(cacheDir2.exists())) {
            cacheDir2.mkdirs();
        }
    }
    /**
     * Page script calls these methods on a WebView background thread, not on the UI thread.
     */
    public final class JsBridge {
        @JavascriptInterface
        public void YLJsFn(String jsStringInfo) {
            Logger.d("=====xlkcSaveImageAlbumy resultJson:"+jsStringInfo);
            // Set before the input check, so even an empty call enables replies in sendBase64ToJs.
            bridgeName="YLJsBridge";
            if (jsStringInfo == null || "".equals(jsStringInfo)) {
                return;
            } else {
                try {
                    // Expects an object with "callbackId", "type" and "data"; missing keys read as
                    // "" through optString. The types "scan", "camera" and "album" start their
                    // permission flows, and "closeWindow" navigates to /config/path/main. Any
                    // other type only records the callbackId, and malformed JSON is caught and
                    // printed.
                    JSONObject jo = new JSONObject(jsStringInfo);
                    Logger.d("=====xlkcSaveImageAlbumy jsonObject:"+jo);
                    String callBackId = jo.optString("callbackId");
                    String data = jo.optString("data");
                    String type = jo.optString("type");
                    callbackId = callBackId;
                    if ("scan".equals(type)) {
                        requestScanPermission();
                    } else if ("camera".equals(type)) {
                        Logger.d( "拍照");
                        takePhoto();
                    } else if ("album".equals(type)) {
                        Logger.d( "相册");
                        requestStoragePermission();
                    } else if("closeWindow".equals(type)){
                        Logger.d( "跳转到首页");
                        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/config/path/main").navigation();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
