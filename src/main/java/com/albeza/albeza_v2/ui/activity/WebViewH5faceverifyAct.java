/*
 * Hosts a web verification page inside a WebView and turns its outcome into a merchant onboarding
 * request or a hand-off to another screen. initView copies launch values from the inherited
 * bundle, and initWebView loads the page. After each page load, the URL is checked for two
 * markers: "repeat" asks the server for a fresh verification link, and "success" runs a one-time
 * result query. The four presenter callbacks then do one of three things: relaunch this same route
 * with a cloned bundle, route to liveness or commitment-signature screens, or submit an add or
 * update request. The shared bundle is modified throughout and carries the order number,
 * attachment list and verification flags between these steps.
 */
package com.albeza.albeza_v2.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.RequiresPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.ToastUtils;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.FialMerComboInfo;
import com.albeza.albeza_v2.bean.GetVoiceAuthRsBean;
import com.albeza.albeza_v2.bean.MerchantMerInfoAddInfo;
import com.albeza.albeza_v2.bean.QueryVoiceAuthRsBean;
import com.albeza.albeza_v2.bean.RequireItemInfo;
import com.albeza.albeza_v2.bean.UpdateMerchantInfo;
import com.albeza.albeza_v2.merchant2.MerInfoAddPresenter;
import com.albeza.albeza_v2.merchant2.MerInfoAddView;
import com.albeza.albeza_v2.merchant2.UpdateMerchantPresenter;
import com.albeza.albeza_v2.merchant2.UpdateMerchantView;
import com.albeza.albeza_v2.voiceauth.VoiceAuthPresenter;
import com.albeza.albeza_v2.voiceauth.VoiceAuthQueryPresenter;
import com.albeza.albeza_v2.voiceauth.VoiceAuthQueryView;
import com.albeza.albeza_v2.voiceauth.VoiceAuthView;
import com.albeza.albeza_v2.util.AppDialogs;
import com.albeza.albeza_v2.util.FileChooserChromeClient;
import com.albeza.albeza_v2.util.PicAttachmentUtils;
import com.albeza.albeza_v2.util.StringUtils;
import com.albeza.albeza_v2.util.WebViewHelper;
import com.albeza.albeza_v2.ui.view.CommonCustomDialog;
import com.albeza.albeza_v2.ui.view.CustomShowDialog;
import com.albeza.albeza_v2_hksmw.R;
import com.google.gson.Gson;

import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * @Description: 意愿核身标准版入驻H5--使用webview
 */
@Route(path = "/config/path/WebViewH5faceverifyAct")
@RequiresPresenter(presenter = {VoiceAuthQueryPresenter.class, VoiceAuthPresenter.class,
        MerInfoAddPresenter.class, UpdateMerchantPresenter.class})
public class WebViewH5faceverifyAct extends BaseMvpActivity implements VoiceAuthView, VoiceAuthQueryView, MerInfoAddView, UpdateMerchantView {
    // Bound from R.id.main_webview. It shows the verification page, and the back button checks its
    // history before closing the screen.
    @BindView(R.id.main_webview)
    WebView mainWebview;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    // Declared as a TextView; eventOnClick gives it the back behaviour.
    @BindView(R.id.iv_back)
    TextView ivBack;

    // Overwritten in initWebView from the bundle key contentType, which defaults to 1.
    private int contentType = 1;

    // Read from the bundle in initWebView and shown in tvTitle.
    private String title = "";
    private String intentFlag = "";

    //以下参数用于意愿核身完成后的进件接口
    private String addBaseType = "0"; //进件类型：0：新增进件 3：商户升级 其他：更新商户
    // Compared against "1" by both submit builders, onVoiceAuthSuccess and the relaunch paths. Any
    // other value takes the non-micro branch, which adds license fields or opens the signature
    // page.
    private String merchantType = "1";//1 小微进件 2个体进件
    // When this equals "shoukuan_fuwu", onVoiceAuthSuccess sends a broadcast instead of
    // submitting. onUpdateMerchantResult also adds a one-item list for this value and then
    // finishes.
    private String goEntityType = "xiao_wei";//xiao_wei 小微 shoukuan_fuwu:收款服务
    // Set from the result image in showVoiceAuthQuery and appended to the attachment list in both
    // submit maps. It stays empty until a query returns a non-empty image.
    private String picPath = "";

    // Order number of the current verification. requestQueryVoiceAuth sends it as orderNo, and
    // several steps write it back into the bundle under voice_order_no.
    private String voiceOrderNo = "";
    // Sent as activityTypeNo with actAmount in both submit maps, and forwarded in the broadcast.
    private String activityTypeNo = "";
    private String actAmount = "";
    // The URL loaded into the WebView, taken from the bundle key canps_query. Each relaunch
    // carries a new value under that key.
    private String canpsQueryUrl = "";
    // Keeps the success marker from querying the result more than once. It is set just before the
    // query and cleared only when the query's header reports failure, so the next success page can
    // query again.
    private boolean voiceAuthQueried = false;

    private static final int SETTINGS_REQUEST_CODE = 10000;
    // Kept in a field so the dialog's own button listeners can dismiss it. Each button sets it
    // back to null.
    CustomShowDialog tipsDialog = null;

    //摄像头、录音权限请求码
    private static final int CAMERA_PERMISSION_REQUEST_CODE = 11;
    private static final String[] CAMERA_PERMISSIONS = {Manifest.permission.CAMERA};
    //请求多个权限录像需要
    private static final String[] CAMERA_AUDIO_STORAGE_PERMISSIONS = {
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    private ValueCallback<Uri> uploadMessage;
    private ValueCallback<Uri[]> uploadMessages;

    // Created in initWebView. The permission paths call onPermissionsGranted on it, so they must
    // not run before initWebView has assigned it.
    private FileChooserChromeClient webChromeClient;
    private FileChooserChromeClient chromeClientHelper;

    // Stored by requestCameraAndAudioPermissions. In the shown code, showRationale is only written
    // to the log.
    private boolean belowApi21;
    private boolean showRationale;


    // Requests a new verification link; the reply arrives in showVoiceAuth.
    @InjectPresenter
    VoiceAuthPresenter voiceAuthPresenter;
    //意愿核身 查询
    @InjectPresenter
    VoiceAuthQueryPresenter queryVoiceAuthPresenter;

    // Submits a new merchant; the reply arrives in showMerInfoAdd.
    @InjectPresenter
    MerInfoAddPresenter addMerchantPresenter;
    // Submits a merchant update; the reply arrives in onUpdateMerchantResult.
    @InjectPresenter
    UpdateMerchantPresenter updateMerchantPresenter;


    /**
     * 检查并申请摄像头、录音权限
     */
    public void requestCameraAndAudioPermissions(boolean belowApi21, boolean will) {
        // Makes sure camera and microphone are both granted before the chrome client continues. If
        // both are already granted, it reports success at once. On API 23 and above it requests
        // both in one call with code 11. Below API 23 it shows the settings guide.
        // onActivityResult calls it again, with will=true, when the user returns from settings.
        Log.d(TAG, "requestCameraAndSomePermissionsNew");
        // Both arguments are only stored; the checks below do not depend on them.
        this.belowApi21 = belowApi21;
        this.showRationale = will;
        //判断权限
        if (checkPermissionCompat(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                && checkPermissionCompat(Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
            // Both permissions are held, so control goes straight back to the chrome client with
            // no prompt.
            webChromeClient.onPermissionsGranted();
        } else {
            Log.d(TAG, "checkSelfPermissionNew false");
            // Runtime permission prompts exist only from API 23. Below that, grants are fixed at
            // install time, so the only option is sending the user to settings.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // 无论是否需要给出解释，都直接申请权限
                if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)
                        || ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.RECORD_AUDIO)) {
                    // The rationale check only changes the log line. Both branches request camera
                    // then microphone with code 11, so grantResults arrives in
                    // onRequestPermissionsResult in that order.
                    Log.d(TAG, "shouldShowRequestPermissionRationale true");
                    ActivityCompat.requestPermissions(this,
                            new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO},
                            CAMERA_PERMISSION_REQUEST_CODE);
                } else {
                    Log.d(TAG, "shouldShowRequestPermissionRationale false");
                    ActivityCompat.requestPermissions(this,
                            new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO},
                            CAMERA_PERMISSION_REQUEST_CODE);
                }
            } else { // < 6.0 的系统
                // Before API 23 there is no runtime prompt, so the user is offered the app
                // settings page instead.
                guideToSettings(CAMERA_PERMISSION_REQUEST_CODE);
            }
        }
    }


    /**
     * 适配 api 23 以上的权限检查方法
     */
    private int checkPermissionCompat(String permission) {
        // Returns PackageManager.PERMISSION_GRANTED (0) or PERMISSION_DENIED (-1). From API 23 it
        // reads the runtime grant through ContextCompat; before that, it reads the install-time
        // grant for this package from PackageManager.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //PackageManager.PERMISSION_GRANTED
            @SuppressLint("WrongConstant") int checkSdkPermission = ContextCompat.checkSelfPermission(this,
                    permission);
            Log.d(TAG, "checkSdkPermission >=23 " + checkSdkPermission + " permission=" + permission);
            return checkSdkPermission;
        } else {
            //PackageManager.PERMISSION_GRANTED
            int checkSelfPermission = getPackageManager().checkPermission(permission,
                    getPackageName());
            Log.d(TAG, "checkSdkPermission <23 =" + checkSelfPermission + " permission=" + permission);
            return checkSelfPermission;
        }
    }

    /**
     * 缺少权限时, 进入权限配置页面
     */
    private void openAppSettings(int requestCode) {
        // Builds a package URI for this app so the system opens its details page.
        Uri packageURI = Uri.fromParts("package", getApplicationContext().getPackageName(), null);
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
        // If no activity can handle the settings intent, the method does nothing. Otherwise it
        // starts for result with the given code, so onActivityResult can recheck permissions when
        // the user comes back.
        if (this.getPackageManager().resolveActivity(intent, 0) == null) {

        } else
            startActivityForResult(intent, requestCode);
    }

    /**
     * 权限被拒绝时，弹出提示框引导去设置里开启对应权限
     */
    private void guideToSettings(final int requestCode) {
        // Permission denial always leads to the same dialog, whichever request code is passed.
        showGoSettingsDialog(requestCode);
    }

    private void showGoSettingsDialog(final int requestCode) {
        // The message is a string resource formatted with the app name.
        final String message = String.format(
                getString(R.string.permission_record_camera_check_before),
                getString(R.string.app_name));

        //创建一个新的请求权限专用dialog
        tipsDialog = AppDialogs.createDialogText(mContext, "温馨提示",
                message, "取消", "开启", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The "开启" button closes the dialog and clears the field before opening
                        // settings. A later denial therefore builds a fresh dialog instead of
                        // reusing this one.
                        if (tipsDialog != null && tipsDialog.isShowing()) {
                            tipsDialog.dismiss();
                        }
                        tipsDialog = null;
                        openAppSettings(requestCode);
                    }
                });

        // Replaces the negative-button listener. This one clears the field only when the dialog
        // was still showing at the moment of the click.
        tipsDialog.setNegativeButton("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tipsDialog != null && tipsDialog.isShowing()) {
                    tipsDialog.dismiss();
                    tipsDialog = null;
                }
            }
        });
        tipsDialog.setDismissOnclick(true);
        tipsDialog.show();
    }

    // Handles only the combined request with code 11. An empty grantResults, which happens when
    // the request is interrupted, is ignored. Index 0 is the camera and index 1 the microphone,
    // matching the order of the requested array.
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {

        if (requestCode == CAMERA_PERMISSION_REQUEST_CODE && grantResults.length > 0) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {//摄像头权限获取成功
                if (grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    //可以录音;
                    Log.d(TAG, "PERMISSION_QUEST_CAMERA_RECORD_VERIFY GRANTED  will=" + showRationale);
                    // Both permissions granted, so the chrome client may proceed.
                    webChromeClient.onPermissionsGranted();
                } else { //权限获取失败
                    //不可以录像；RECORD_AUDIO给予提示需要打开，前往设置
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.RECORD_AUDIO)) {
                        //引导
                        guideToSettings(CAMERA_PERMISSION_REQUEST_CODE);
                    } else {//直接拒绝了
                        // The microphone was refused but the prompt can still appear, so this is
                        // treated as a refusal and the screen closes, as for the camera below.
                        Log.d(TAG, "onRequestPermissionsResult  record deny");
                        finishOnPermissionDenied();
                    }
                }

            } else {//摄像头权限获取失败，引导去设置 或者 退出界面
                // After a denial, shouldShowRequestPermissionRationale returning false means the
                // system will not show the prompt again, so the user is sent to settings.
                // Returning true means an ordinary refusal, which closes the screen.
                if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
                    //引导，弹出提示去设置
                    guideToSettings(CAMERA_PERMISSION_REQUEST_CODE);
                } else {
                    Log.d(TAG, "onRequestPermissionsResult  camera deny");
                    finishOnPermissionDenied();
                }
            }
        }
    }

    // Shows a toast and closes the screen. The isFinishing check avoids calling finish on an
    // activity that is already closing.
    private void finishOnPermissionDenied() {
        Toast.makeText(this, "用户拒绝了权限,退出刷脸", Toast.LENGTH_SHORT).show();
        if (!this.isFinishing()) {
            this.finish();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses and releases permissionDialog if it is still set when the activity is
        // destroyed.
        if (permissionDialog != null) {
            if (permissionDialog.isShowing()) {
                permissionDialog.dismiss();
            }
            permissionDialog = null;
        }
    }

    AlertDialog permissionDialog;

    @Override
    protected int getContentView() {
        return R.layout.activity_webview_face_rz;
    }

    @Override
    protected void initView() {
        // Keys without a default return null here when absent. For example, a missing
        // add_base_type leaves addBaseType null, and submitMerchantByType then takes the update
        // path. These assignments must come before initWebView, which loads canpsQueryUrl.
        merchantType = bundle.getString("merchantType", "1");
        goEntityType = bundle.getString("goEntityType", "xiao_wei");
        addBaseType = bundle.getString("add_base_type");
        canpsQueryUrl = bundle.getString("canps_query");
        voiceOrderNo = bundle.getString("voice_order_no");
        activityTypeNo = bundle.getString("voice_activity_type_no");
        actAmount = bundle.getString("act_amount");
        initWebView();
    }

    @Override
    protected void eventOnClick() {
        // Back steps through the WebView's history first and finishes the screen only when there
        // is no earlier page.
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mainWebview.canGoBack()) {
                    mainWebview.goBack();
                } else {
                    finish();
                }
            }
        });
    }

    @Override
    protected void initData() {
    }

    @Override
    protected String setTitle() {
        // Title string handed to the base activity.
        return "意愿核身";
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.d(TAG, "onActivityResult --------" + requestCode);
        // Only the settings page is started with code 11. Returning from it re-runs the permission
        // check: if the user granted access there, the chrome client is notified; otherwise the
        // prompt or the settings guide appears again.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CAMERA_PERMISSION_REQUEST_CODE) { // 摄像头/拍照
            Log.d(TAG, "onActivityResult cameraAndSome");
            //从设置页返回，重新请求权限
            requestCameraAndAudioPermissions(false, true);
        }
    }

    private void initWebView() {
        // Navigation, page-finish detection and certificate errors for the verification page are
        // all handled in this client.
        mainWebview.setWebViewClient(new WebViewClient() {
            /**
             * 防止WebView跳转至外部浏览器
             */
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // view.getUrl() is the current page, not the URL being requested.
                Logger.d("============shouldOverrideUrlLoading:url::" + view.getUrl());
                Logger.d("============super.shouldOverrideUrlLoading(view, request)" + super.shouldOverrideUrlLoading(view, request));
                // Returns the default decision, so links load inside this WebView rather than an
                // external browser.
                return super.shouldOverrideUrlLoading(view, request);
            }

       @Override
       public void onPageFinished(WebView view, String url) {
           // The marker checks use view.getUrl() rather than url, and they have side effects.
           // isRepeatUrl requests a new link and isSuccessUrl queries the result. Because repeat
           // is tested first, a URL containing both "repeat" and "success" only requests a new
           // link.
           String viewUrl = view.getUrl();
           Logger.d("============onPageFinished:viewUrl::" + viewUrl);
           Logger.d("============onPageFinished:url::" + url);
           //检查url有没有重新核验的标识
           if (isRepeatUrl(viewUrl)) {
               Logger.d("============重新核验");
           } else {
               //检查url有没有核验成功的标识
               if (isSuccessUrl(viewUrl)) {
                   Logger.d("============核验成功");
               }
           }
           super.onPageFinished(view, url);
       }

            @Override
            public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {
                Log.e(TAG, "webview访问网址ssl证书无效！询问客户");
                // Cancels loading of any page whose certificate fails validation; the user sees
                // only what the WebView shows for a cancelled load.
                handler.cancel();
            }
        });

        // The chrome client receives this activity. It is stored in webChromeClient so the
        // permission callbacks can reach it.
        webChromeClient = new FileChooserChromeClient(WebViewH5faceverifyAct.this);
        mainWebview.setWebChromeClient(webChromeClient);

        //=====================Webview 的设置
        WebViewHelper.getInstance().initWebSettings(mainWebview, getApplicationContext());
        Logger.d("===================content::" + canpsQueryUrl);
        Logger.d("===================orderNo::" + voiceOrderNo);
        // contentType, intent_flag and title are read here rather than in initView.
        contentType = bundle.getInt("contentType", 1);
        intentFlag = bundle.getString("intent_flag");
        title = bundle.getString("title");
        tvTitle.setText(title);

        // Starts the page flow. Everything after this point is driven by onPageFinished and the
        // presenter callbacks.
        mainWebview.loadUrl(canpsQueryUrl);
    }

    /**
     * 检查url有没有重新核验的标识，有则重新获取意愿核身链接
     */
    private boolean isRepeatUrl(String strUrl) {
        // A plain substring match anywhere in the URL. For example, ".../check?state=repeat"
        // returns true and ".../check" returns false. A null or empty URL, or any exception,
        // returns false.
        try {
            if (StringUtils.isNotEmpty(strUrl)) {
                int index = strUrl.indexOf("repeat");
                //index=-1为未包含指定字符串，则判为false
                if (index != -1) {
                    // Runs on every finished page that carries the marker. Unlike the success
                    // path, there is no once-only guard.
                    requestGetVoiceAuth();
                    return true;
                } else {
                    return false;
                }
            } else {
                return false;
            }
        } catch (Exception e) {
            return false;
        }
    }

    //检查url有没有核验成功的标识，有则查询意愿核身结果
    private boolean isSuccessUrl(String strUrl) {
        // Same matching rules as isRepeatUrl. It returns true for a matching URL even when the
        // query was already sent, but requests the result only once.
        try {
            if (StringUtils.isNotEmpty(strUrl)) {
                int index = strUrl.indexOf("success");
                //index=-1为未包含指定字符串，则判为false
                if (index != -1) {
                    // The flag is set before the request, so a second success page that loads
                    // while the query is in flight does not send another query.
                    if (!voiceAuthQueried) {
                        voiceAuthQueried = true;
                        requestQueryVoiceAuth();
                    }
                    return true;
                } else {
                    return false;
                }
            } else {
                return false;
            }
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 提交进件信息（add_base_type 为 0）
     */
    private void submitAddMerchant() {
        // Builds the new-merchant request. Most values are copied from the bundle unchanged, so
        // absent keys are put in as null. User identity comes from the stored user data.
        Map<String, Object> map = new HashMap<>();
        map.put("mobilephone", UserData.getUserDataInSP().getMobilephone());
        map.put("userId", UserData.getUserDataInSP().getUser_id());
        map.put("merchantType", merchantType);
        map.put("businessExtendType", "MER_MCC,COMPANY");
        map.put("business_type", bundle.getString("business_type"));
        map.put("industryType", bundle.getString("industryType"));
        map.put("brandName", bundle.getString("brandName"));
        map.put("shopType", bundle.getString("shopType"));
        map.put("address", bundle.getString("address"));
        map.put("account_name", bundle.getString("account_name"));
        map.put("id_card_no", bundle.getString("id_card_no"));

        map.put("bpId", bundle.getString("bpId"));
        map.put("agentNo", bundle.getString("agentNo"));
        map.put("parentNode", bundle.getString("parentNode"));
        // The stored list goes through PicAttachmentUtils.removeByPrefix with prefix "16_".
        // picPath and a comma are then appended, so with picPath "a.jpg" the value ends in
        // "a.jpg,".
        map.put("picAttachment", PicAttachmentUtils.removeByPrefix(new String[]{"16_"}, bundle.getString("picAttachment")) + picPath + ",");
        map.put("sn", bundle.getString("sn"));
        // pasmNo is sent with the same value as sn.
        map.put("pasmNo", bundle.getString("sn"));
        map.put("autoOcr", bundle.getString("autoOcr"));
        map.put("cardAccountNo", bundle.getString("cardAccountNo"));
        map.put("account_no", bundle.getString("account_no"));
        map.put("bank_name", bundle.getString("bank_name"));
        map.put("zh_name", bundle.getString("zh_name"));
        map.put("zh_address", bundle.getString("zh_address"));
        map.put("cnaps_no", bundle.getString("cnaps_no"));
        // License fields are sent only when merchantType is not "1".
        if (!"1".equals(merchantType)) {
            //标准版字段，非小微
            map.put("licenseName", bundle.getString("licenseName"));
            map.put("licenseNo", bundle.getString("licenseNo"));
            map.put("licenseArea", bundle.getString("licenseArea"));
        }
        //新增-人工编辑参数
        map.put("account_type", bundle.getString("accountType"));
        map.put("bankMobilePhone", bundle.getString("bankMobilePhone"));
        //初始为否
        String isCommitment = "false";
        if (bundle.getSerializable("commitment") != null) {
            GetVoiceAuthRsBean.CommitmentBean bodyBean = (GetVoiceAuthRsBean.CommitmentBean) bundle.getSerializable("commitment");
            if (!TextUtils.isEmpty(bodyBean.getTitle()) && !TextUtils.isEmpty(bodyBean.getContent()) && !TextUtils.isEmpty(bodyBean.getActAmount())) {
                isCommitment = "true";
            }
        }
        map.put("isCommitment", isCommitment);
        // If the bundle is marked as verified, the later put overwrites this. For example, when
        // both CommitmentLetterSignature and is_voice_auth=true are present, signature is sent as
        // "".
        if (!TextUtils.isEmpty(bundle.getString("CommitmentLetterSignature"))) {
            map.put("signature", bundle.getString("CommitmentLetterSignature"));//承诺函签名
        }
        //意愿核身验证通过相关参数
        if (bundle.getBoolean("is_voice_auth", false)) {
            // Reads the number that onVoiceAuthSuccess wrote into the bundle from voiceOrderNo.
            String orderNo = bundle.getString("voice_order_no", "");
            map.put("isVoiceAuth", "true");
            map.put("authOrderNo", orderNo);//电签订单的订单号
            map.put("signature", "");//承诺函签名--如果有意愿核身，不需要这个字段
        }

        //强制不更换律师
        map.put("isNoChangeLawyer", true);
        map.put("activityTypeNo", activityTypeNo);
        map.put("actAmount", actAmount);
        Logger.d("picAttachment4_1-->" + bundle.getString("picAttachment"));
        //上传的材料列表
        String materialsList = bundle.getString("materialsList", "");
        // materialsList is sent only when non-empty; otherwise the key is left out.
        if (!TextUtils.isEmpty(materialsList)) {
            map.put("materialsList", materialsList);
        }
        Logger.d(TAG, "params=" + new Gson().toJson(map));
        // The reply is handled in showMerInfoAdd.
        addMerchantPresenter.onMerchantQuery(map);
    }

    /**
     * 更新商户基本信息
     */
    private void submitUpdateMerchant() {
        // Builds the update request. It mirrors submitAddMerchant but differs in four ways: the
        // merchant is identified by the stored entity id, the name goes in as merchantName, the
        // attachment list goes under "attachment", and an upgrade flag is added.
        Map<String, Object> map = new HashMap<>();
        map.put("merchantNo", UserData.getUserDataInSP().getEntity_id());
        map.put("mobilephone", UserData.getUserDataInSP().getMobilephone());
        map.put("userId", UserData.getUserDataInSP().getUser_id());
        map.put("merchantType", merchantType);
        map.put("businessExtendType", "MER_MCC,COMPANY");
        map.put("business_type", bundle.getString("business_type"));
        map.put("industryType", bundle.getString("industryType"));//行业类型
        map.put("merchantName", bundle.getString("merchantName"));
        map.put("address", bundle.getString("address"));
        map.put("account_name", bundle.getString("account_name"));
        map.put("id_card_no", bundle.getString("id_card_no"));

        map.put("bpId", bundle.getString("bpId"));
        map.put("agentNo", bundle.getString("agentNo"));
        // Built the same way as picAttachment in submitAddMerchant: filtered with prefix "16_",
        // then picPath and a comma are appended.
        map.put("attachment", PicAttachmentUtils.removeByPrefix(new String[]{"16_"}, bundle.getString("picAttachment")) + picPath + ",");
        map.put("autoOcr", bundle.getString("autoOcr"));
        map.put("cardAccountNo", bundle.getString("cardAccountNo"));
        map.put("account_no", bundle.getString("account_no"));
        map.put("bank_name", bundle.getString("bank_name"));
        map.put("zh_name", bundle.getString("zh_name"));
        map.put("zh_address", bundle.getString("zh_address"));
        map.put("cnaps_no", bundle.getString("cnaps_no"));
        map.put("bankMobilePhone", bundle.getString("bankMobilePhone"));
        if (!"1".equals(merchantType)) {
            //标准版字段，非小微
            map.put("licenseName", bundle.getString("licenseName"));
            map.put("licenseNo", bundle.getString("licenseNo"));
            map.put("licenseArea", bundle.getString("licenseArea"));
        }
        //新增-人工编辑参数
        map.put("account_type", bundle.getString("accountType"));
        // parentNode, sn and pasmNo are always sent empty on update, whatever the bundle holds.
        map.put("parentNode", "");
        map.put("sn", "");
        map.put("pasmNo", "");
        //初始为否
        String isCommitment = "false";
        // Same commitment and signature rules as submitAddMerchant. A verified bundle ends with
        // signature set to "".
        if (bundle.getSerializable("commitment") != null) {
            GetVoiceAuthRsBean.CommitmentBean bodyBean = (GetVoiceAuthRsBean.CommitmentBean) bundle.getSerializable("commitment");
            if (!TextUtils.isEmpty(bodyBean.getTitle()) && !TextUtils.isEmpty(bodyBean.getContent()) && !TextUtils.isEmpty(bodyBean.getActAmount())) {
                isCommitment = "true";
            }
        }
        map.put("isCommitment", isCommitment);

        if (!TextUtils.isEmpty(bundle.getString("CommitmentLetterSignature"))) {
            map.put("signature", bundle.getString("CommitmentLetterSignature"));//承诺函签名
        }
        //意愿核身验证通过相关参数
        if (bundle.getBoolean("is_voice_auth", false)) {
            String orderNo = bundle.getString("voice_order_no", "");
            map.put("isVoiceAuth", "true");
            map.put("authOrderNo", orderNo);//电签订单的订单号
            map.put("signature", "");//承诺函签名--如果有意愿核身，不需要这个字段
        }
        //进件基本数据没有修改参数
        map.put("businessEndTime", bundle.getString("businessEndTime", ""));
        map.put("timelimit", bundle.getString("timelimit", ""));

        //强制不更换律师
        map.put("isNoChangeLawyer", true);
        map.put("activityTypeNo", activityTypeNo);
        map.put("actAmount", actAmount);
        // Defaults to false when the bundle has no upgrade key.
        map.put("upgrade", bundle.getBoolean("upgrade", false));
        //上传的材料列表
        String materialsList = bundle.getString("materialsList", "");
        if (!TextUtils.isEmpty(materialsList)) {
            map.put("materialsList", materialsList);
        }
        Logger.d("params=" + new Gson().toJson(map));
        // The reply is handled in onUpdateMerchantResult.
        updateMerchantPresenter.reqUpdateMerchant(map);
    }

    /**
     * 商户升级确认弹框
     *
     * @param mContext
     * @param message
     */
    private void showUpgradeConfirmDialog(Context mContext, String message) {

        // Only the "确认升级" button leads to submitUpdateMerchant; "取消" runs no code of its own.
        // setCancelable(false) stops the back key from dismissing it. The mContext parameter
        // shadows the inherited field of the same name.
        Dialog dialog = CommonCustomDialog.with(mContext)
                .setTitles("商户升级确认提示")
                .setMessage(message)
                .setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                }).setPositiveButton("确认升级", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        submitUpdateMerchant();
                    }
                });

        dialog.setCancelable(false);
        dialog.show();
    }

    // Handles the reply to requestGetVoiceAuth. A failed header shows its error. On success, the
    // body code picks the next step: "0000" relaunches this screen with a new link, "0001" goes to
    // the commitment or liveness flow, and anything else goes to liveness.
    @Override
    public void showVoiceAuth(GetVoiceAuthRsBean dataBean) {
        if (dataBean == null) {
            return;
        }
        if (dataBean.getHeader().getSucceed()) {
            //请求成功
            if (dataBean.getBody() != null) {
                GetVoiceAuthRsBean.Body bodyBean = dataBean.getBody();
                String code = bodyBean.getCode();
                if (!TextUtils.isEmpty(code)) {
                    // The clone carries changes to the next screen without touching this screen's
                    // bundle; the new Bundle is replaced at once by the clone.
                    Bundle clone = new Bundle();
                    clone = (Bundle) bundle.clone();
                    // Code "0000" carries a new link. The clone receives the new URL, order
                    // number, activity type and amount, this same route is opened with it, and the
                    // current instance finishes.
                    if (code.equals("0000")) {
                        // 返回了授权书的链接
                        clone.putString("canps_query", bodyBean.getUrl());
                        clone.putString("voice_order_no", bodyBean.getOrderNo());
                        clone.putString("voice_activity_type_no", bodyBean.getActivityTypeNo());
                        clone.putString("act_amount", bodyBean.getActAmount());
                        // A non-empty attachment list is passed through removeByPrefix with prefix
                        // "16_"; an absent or empty one becomes "".
                        clone.putString("picAttachment", !TextUtils.isEmpty(clone.getString("picAttachment")) ? PicAttachmentUtils.removeByPrefix(new String[]{"16_"}, clone.getString("picAttachment")) : "");
                        goActivity("/config/path/WebViewH5faceverifyAct", clone);
                        this.finish();
                    } else if (code.equals("0001")) {
                        //冒用身份，需要签署承诺函 判断是否要签名
                        GetVoiceAuthRsBean.CommitmentBean commitment = bodyBean.getCommitment();
                        // Code "0001" clears the order number and stores the commitment. A
                        // requireSignature of "1" opens the signature page; any other value opens
                        // liveness. A missing commitment also opens liveness.
                        if (commitment != null) {
                            clone.putString("voice_order_no", "");
                            clone.putString("voice_activity_type_no", commitment.getActivityTypeNo());
                            clone.putString("act_amount", commitment.getActAmount());
                            clone.putSerializable("commitment", commitment);
                            //判断是否需要签名
                            if (TextUtils.equals("1", commitment.getRequireSignature())) {
                                //跳承诺函页面 同时携带数据
                                goActivity("/hksmw/addMerchantInfo/AddCommitmentLetterSignActivity", clone);
                            } else {
                                goLivenessActivity(clone);
                            }
                        } else {
                            goLivenessActivity(clone);
                        }

                    } else {
                        // Any other code, an empty code or a missing body goes to liveness with
                        // the original bundle, not the clone.
                        goLivenessActivity(bundle);
                    }
                } else {
                    goLivenessActivity(bundle);
                }

            } else {
                goLivenessActivity(bundle);
            }

        } else {
            showError(dataBean.getHeader().getErrMsg());
        }
    }

    private void goLivenessActivity(Bundle clone) {
        // merchantType is read from the passed bundle, not from the field. "1" opens micro
        // liveness; any other value, including null, opens entity liveness.
        if (TextUtils.equals("1", clone.getString("merchantType"))) {
            //1 小微进件
            goActivity("/hksmw/addMerchantInfo/AddLivenessInfoActivity", clone);
        } else {
            //2个体进件
            goActivity("/hksmw/addMerchantInfo/AddEntityLivenessActivity", clone);
        }
    }


    // Handles the reply to requestQueryVoiceAuth. A successful header with a non-empty image
    // records the image and moves on to onVoiceAuthSuccess. A failed header clears
    // voiceAuthQueried so a later success page can query again.
    @Override
    public void showVoiceAuthQuery(QueryVoiceAuthRsBean dataBean) {
        if (dataBean == null) {
            return;
        }
        if (dataBean.getHeader().getSucceed()) {
            //请求成功
            QueryVoiceAuthRsBean.Body body = dataBean.getBody();
            if (body == null) {
                return;
            }
            // With an empty image nothing further happens. voiceAuthQueried then stays true, so
            // later success pages do not query again.
            if (StringUtils.isNotEmpty(body.getHtImage())) {
                this.picPath = body.getHtImage();
                String picAttachment = bundle.getString("picAttachment");
                if (!TextUtils.isEmpty(picAttachment)) {
                    // picPath is appended only if the list does not already contain it. For
                    // example, "x.jpg," with picPath "y.jpg" becomes "x.jpg,y.jpg,".
                    if (picAttachment.contains(picPath)) {//包含
                    } else {//不包含
                        int index = picAttachment.indexOf(picPath);
                        if (index < 0) {
                            picAttachment = picAttachment + picPath + ",";
                            bundle.putString("picAttachment", picAttachment);
                        }
                    }
                } else {
                    // An absent or empty list becomes picPath followed by a comma.
                    bundle.putString("picAttachment", picPath + ",");
                }

                onVoiceAuthSuccess();
            }
        } else {
            // Clearing the guard lets the next finished success page retry the query.
            voiceAuthQueried = false;
            showError(dataBean.getHeader().getErrMsg());
        }
    }

    // Marks the bundle as verified and chooses where the flow goes next.
    private void onVoiceAuthSuccess() {
        //意愿核身验证通过相关参数
        bundle.putString("voice_auth_status", "SUCCESS");
        bundle.putBoolean("is_voice_auth", true);
        bundle.putString("voice_order_no", voiceOrderNo);
        // Collection-service flow: the broadcast is limited to this app's package by setPackage
        // and carries the image and order data. The screen then finishes without submitting
        // anything.
        if ("shoukuan_fuwu".equals(goEntityType)) {
            Intent intent = new Intent();
            intent.setAction("serve_detail_receiver");
            intent.setPackage(getPackageName());
            intent.putExtra("receiver_type", "voiceauth");
            intent.putExtra("tempLivPic", picPath);
            intent.putExtra("voice_order_no", voiceOrderNo);
            intent.putExtra("voice_activity_type_no", activityTypeNo);
            intent.putExtra("act_amount", actAmount);
            sendBroadcast(intent);
            finish();
        } else {
            // A repeat submission, or a micro merchant, submits straight away. Other types open
            // the signature page with the bundle, and this screen stays open.
            if (bundle.getBoolean("ISAddMerchantInfoAgain", false)) {
                submitMerchantByType();
            } else {
                if ("1".equals(merchantType)) {
                    submitMerchantByType();
                } else {
                    //非小微：跳转签名页
                    goActivity("/hksmw/addMerchantInfo/AddEntitySignActivity", bundle);
                }
            }
        }
    }

    /**
     * 根据类型提交 商户进件 或者  商户更新
     */
    private void submitMerchantByType() {
        // "0" adds a new merchant. "3" shows the upgrade confirmation first and updates only if
        // the user confirms. Any other value, including null, updates directly.
        if ("0".equals(addBaseType)) {
            submitAddMerchant();
        } else {
            if ("3".equals(addBaseType)) {//商户升级：先弹确认框
                String message = this.bundle.getString("upgradeTips", "");
                showUpgradeConfirmDialog(mContext, message);
            } else {
                submitUpdateMerchant();
            }
        }
    }

    // Handles the reply to submitAddMerchant. On success it stores the returned codes and opens
    // the main screen with this bundle's extras. On failure it shows the message and, for header
    // error "0000" or "0001", reroutes as showVoiceAuth does.
    @Override
    public void showMerInfoAdd(MerchantMerInfoAddInfo dataBean) {
        if (dataBean.getHeader().getSucceed()) {
            //请求成功
            UserData.getUserDataInSP().setAuthCode(dataBean.getBody().getAuthCode());
            UserData.getUserDataInSP().setMerchantNo(dataBean.getBody().getMerchantNo());
            // entity_id receives the same merchant number as merchantNo, which is what
            // requestGetVoiceAuth and submitUpdateMerchant read later.
            UserData.getUserDataInSP().setEntity_id(dataBean.getBody().getMerchantNo());
            UserData.getUserDataInSP().setMerchantName(bundle.getString("merchantName"));
            // This activity is not finished after opening the main screen.
            startActivity(new Intent(mContext, MainAutoActivity.class).putExtras(bundle));
        } else {
            showError(dataBean.getHeader().getErrMsg());
            String error = dataBean.getHeader().getError();
            // A failure with no error code stops after showing the message.
            if (TextUtils.isEmpty(error)) {
                return;
            }
            Bundle clone = new Bundle();
            clone = (Bundle) bundle.clone();
            // Code "0000" removes the old commitment, verification flag, order number and
            // signature from the clone before adding the new link values, then relaunches this
            // route.
            if (error.equals("0000")) {
                // 返回了授权书的链接
                clone.remove("commitment");
                clone.remove("is_voice_auth");
                clone.remove("voice_order_no");
                clone.remove("CommitmentLetterSignature");
                clone.putString("canps_query", dataBean.getBody().getVoiceAuth().getUrl());
                clone.putString("voice_order_no", dataBean.getBody().getVoiceAuth().getOrderNo());
                clone.putString("voice_activity_type_no", dataBean.getBody().getVoiceAuth().getActivityTypeNo());
                clone.putString("act_amount", dataBean.getBody().getVoiceAuth().getActAmount());
                // Here picPath is appended with no trailing comma, unlike the submit builders.
                clone.putString("picAttachment", PicAttachmentUtils.removeByPrefix(new String[]{"16_"}, bundle.getString("picAttachment")) + picPath);
                goActivity("/config/path/WebViewH5faceverifyAct", clone);
                this.finish();
            } else if (error.equals("0001")) {
                //冒用身份，需要签署承诺函 判断是否要签名
                GetVoiceAuthRsBean.CommitmentBean commitment = dataBean.getBody().getCommitment();
                // Code "0001" follows the same routing as showVoiceAuth: a signature page when
                // requireSignature is "1", otherwise liveness by merchant type.
                if (commitment != null) {
                    clone.putString("voice_order_no", "");
                    clone.putString("voice_activity_type_no", commitment.getActivityTypeNo());
                    clone.putString("act_amount", commitment.getActAmount());
                    clone.putSerializable("commitment", commitment);
                    //判断是否需要签名
                    if (TextUtils.equals("1", commitment.getRequireSignature())) {
                        //跳承诺函页面 同时携带数据
                        goActivity("/hksmw/addMerchantInfo/AddCommitmentLetterSignActivity", clone);
                    } else {
                        //跳活体
                        if (TextUtils.equals("1", clone.getString("merchantType"))) {
                            //1 小微进件
                            goActivity("/hksmw/addMerchantInfo/AddLivenessInfoActivity", clone);
                        } else {
                            //2个体进件
                            goActivity("/hksmw/addMerchantInfo/AddEntityLivenessActivity", clone);
                        }
                    }
                } else {
                    if (TextUtils.equals("1", clone.getString("merchantType"))) {
                        //1 小微进件
                        goActivity("/hksmw/addMerchantInfo/AddLivenessInfoActivity", clone);
                    } else {
                        //2个体进件
                        goActivity("/hksmw/addMerchantInfo/AddEntityLivenessActivity", clone);
                    }
                }
            }
        }
    }

    // Handles the reply to submitUpdateMerchant. Success and failure both toast the header
    // message. Success stores the merchant name and opens the main screen; failure codes "0000"
    // and "0001" reroute as in showMerInfoAdd.
    @Override
    public void onUpdateMerchantResult(UpdateMerchantInfo dataBean) {
        if (dataBean.getHeader().getSucceed()) {
            //请求成功
            ToastUtils.showToast(dataBean.getHeader().getErrMsg());
            UserData.getUserDataInSP().setMerchantName(bundle.getString("merchantName"));
            startActivity(new Intent(mContext, MainAutoActivity.class).putExtras(bundle));
        } else {
            ToastUtils.showToast(dataBean.getHeader().getErrMsg());
            String error = dataBean.getHeader().getError();
            if (TextUtils.isEmpty(error)) {
                return;
            }
            Bundle clone = new Bundle();
            clone = (Bundle) bundle.clone();
            if (error.equals("0000")) {
                // 返回了授权书的链接
                clone.remove("commitment");
                clone.remove("is_voice_auth");
                clone.remove("voice_order_no");
                clone.remove("CommitmentLetterSignature");
                clone.putString("canps_query", dataBean.getBody().getVoiceAuth().getUrl());
                clone.putString("voice_order_no", dataBean.getBody().getVoiceAuth().getOrderNo());
                clone.putString("voice_activity_type_no", dataBean.getBody().getVoiceAuth().getActivityTypeNo());
                clone.putString("act_amount", dataBean.getBody().getVoiceAuth().getActAmount());
                // On this path the attachment list is only filtered; picPath is not appended.
                clone.putString("picAttachment", PicAttachmentUtils.removeByPrefix(new String[]{"16_"}, bundle.getString("picAttachment")));
                goActivity("/config/path/WebViewH5faceverifyAct", clone);
                this.finish();
            } else if (error.equals("0001")) {
                //冒用身份，需要签署承诺函 判断是否要签名
                GetVoiceAuthRsBean.CommitmentBean commitment = dataBean.getBody().getCommitment();
                if (commitment != null) {
                    clone.putString("voice_order_no", "");
                    clone.putString("voice_activity_type_no", commitment.getActivityTypeNo());
                    clone.putString("act_amount", commitment.getActAmount());
                    clone.putSerializable("commitment", commitment);
                    // For the collection service, the clone also gets a one-item ariList with item
                    // id 16, name and remark, for the next screen.
                    if ("shoukuan_fuwu".equals(goEntityType)) {
                        //收款服务
                        ArrayList<RequireItemInfo.BodyBean.AriListBean> ariList = new ArrayList<>();
                        RequireItemInfo.BodyBean.AriListBean bean = new RequireItemInfo.BodyBean.AriListBean();
                        FialMerComboInfo.BodyBean.ItemPhotoBean photoBean = new FialMerComboInfo.BodyBean.ItemPhotoBean();
                        bean.setItem_id(16);
                        bean.setItem_name("真人认证");
                        bean.setRemark("1、必须为法人本人；\u21b5" +
                                "2、照片清晰、五官无遮挡；\u21b5" +
                                "3、与手持身份证照片不可同一场景拍摄");
                        ariList.add(bean);
                        clone.putSerializable("ariList", ariList);
                    }
                    //判断是否需要签名
                    if (TextUtils.equals("1", commitment.getRequireSignature())) {
                        //跳承诺函页面 同时携带数据
                        goActivity("/hksmw/addMerchantInfo/AddCommitmentLetterSignActivity", clone);
                    } else {
                        //跳活体
                        if (TextUtils.equals("1", clone.getString("merchantType"))) {
                            //1 小微进件
                            goActivity("/hksmw/addMerchantInfo/AddLivenessInfoActivity", clone);
                        } else {
                            //2个体进件
                            goActivity("/hksmw/addMerchantInfo/AddEntityLivenessActivity", clone);
                        }
                    }
                    // Only the collection-service flow closes this screen after routing; other
                    // types leave it open behind the next screen.
                    if ("shoukuan_fuwu".equals(goEntityType)) {
                        //收款服务
                        this.finish();
                    }
                } else {
                    if (TextUtils.equals("1", clone.getString("merchantType"))) {
                        //1 小微进件
                        goActivity("/hksmw/addMerchantInfo/AddLivenessInfoActivity", clone);
                    } else {
                        //2个体进件
                        goActivity("/hksmw/addMerchantInfo/AddEntityLivenessActivity", clone);
                    }
                }
            }
        }
    }

    /**
     * 请求获取意愿核身链接
     */
    private void requestGetVoiceAuth() {
        //意愿核身相关参数
        bundle.putString("voice_auth_status", "SUCCESS");
        // Marks the bundle as not verified before asking for a new link, so submit builders no
        // longer take the verified signature rule until a later success sets the flag again.
        bundle.putBoolean("is_voice_auth", false);
        bundle.putString("voice_order_no", voiceOrderNo);

        HashMap<String, Object> map = new HashMap<>();
        map.put("agentNo", bundle.getString("agentNo"));
        map.put("bpId", bundle.getString("bpId"));
        map.put("lawyer", bundle.getString("lawyer"));
        try {
            map.put("idCardNo", bundle.getString("idCardNo"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        //系统版本
        map.put("osVersion", Build.VERSION.RELEASE);
        // isCardAuth is always sent as true.
        map.put("idCardImg", bundle.getString("idCardImg"));
        //冒名的状态默认true
        map.put("isCardAuth", true);
        //sn 和 merchantNo 二选一
        if (TextUtils.isEmpty(bundle.getString("sn"))) {
            // With no sn in the bundle, the merchant is identified by the stored entity id.
            // Otherwise sn is sent and merchantNo is sent empty.
            map.put("merchantNo", UserData.getUserDataInSP().getEntity_id());
        } else {
            map.put("sn", bundle.getString("sn"));
            map.put("merchantNo", "");
        }

        // The reply is handled in showVoiceAuth.
        voiceAuthPresenter.reqGetVoiceAuth(map);
    }

    /**
     * 查询意愿核身签名结果
     */
    private void requestQueryVoiceAuth() {
        //意愿核身验证通过相关参数
        bundle.putString("voice_auth_status", "SUCCESS");
        // The bundle is marked verified before the result arrives. onVoiceAuthSuccess sets the
        // same values again once a non-empty image comes back.
        bundle.putBoolean("is_voice_auth", true);
        bundle.putString("voice_order_no", voiceOrderNo);

        HashMap<String, Object> map = new HashMap<>();
        //电签订单号 orderNo
        map.put("orderNo", voiceOrderNo);
        // Only orderNo is sent. The reply is handled in showVoiceAuthQuery.
        queryVoiceAuthPresenter.reqQueryVoiceAuth(map);
    }

}
