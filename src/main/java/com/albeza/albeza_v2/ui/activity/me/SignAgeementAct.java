/*
 * Signature-capture screen: the user unlocks a drawing board, signs and taps upload, which checks
 * storage permission and validates the strokes. The board is then snapshotted into a bitmap on the
 * UI thread and saved as a PNG on a worker thread. The worker posts message 1 to a main-thread
 * Handler, which sends the file to one of two presenters chosen by the intent_flag extra: a
 * small-sign upload for an order, or an agreement-image upload. A successful agreement upload
 * triggers an agreement-status request, whose callback routes on by flag and closes the screen. A
 * successful small-sign upload returns RESULT_OK to the caller.
 */
package com.albeza.albeza_v2.ui.activity.me;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.RequiresPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.BitmapUtils;
import com.albeza.common.lib.utils.DisplayUtils;
import com.albeza.common.lib.utils.StorageUtils;
import com.albeza.common.lib.view.CommomDialog;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.AgreementGetStatusUrlInfo;
import com.albeza.albeza_v2.bean.AgreementImageInfo;
import com.albeza.albeza_v2.bean.UploadImgInfo;
import com.albeza.albeza_v2.callback.me.AgreementImagePresenter;
import com.albeza.albeza_v2.callback.me.AgreementImageView;
import com.albeza.albeza_v2.callback.sign.UploadSmallSignPresenter;
import com.albeza.albeza_v2.callback.sign.UploadSmallSignView;
import com.albeza.albeza_v2.mvp.mine.AgreementStatusPresenter;
import com.albeza.albeza_v2.ui.view.ElectronWriteNameView;
import com.albeza.albeza_v2.util.AppDialogs;
import com.albeza.albeza_v2.util.PermissionDialogHelper;
import com.albeza.albeza_v2_hksmw.R;

import com.orhanobut.logger.Logger;
import pub.devrel.easypermissions.EasyPermissions;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 电子协议签名
 */
@Route(path = "/me/SignAgeementAct")
@RequiresPresenter(presenter = {AgreementImagePresenter.class, AgreementStatusPresenter.class, UploadSmallSignPresenter.class})
public class SignAgeementAct extends BaseMvpActivity implements com.albeza.albeza_v2.mvp.mine.AgreementImageView, AgreementImageView, EasyPermissions.PermissionCallbacks, UploadSmallSignView {
    public static String storageDirPrefix = "/albeza/";

    @BindView(R.id.txt_hint)
    TextView txtHint;
    @BindView(R.id.writeLayout)
    LinearLayout writeLayout;
    @BindView(R.id.tv_clean)
    TextView tvClean;
    @BindView(R.id.iv_hint)
    ImageView ivHint;
    @BindView(R.id.btn_upload)
    Button btnUpload;

    @InjectPresenter
    private AgreementImagePresenter agreementImagePresenter;

    @InjectPresenter
    private AgreementStatusPresenter agreementStatusPresenter;

    @InjectPresenter
    private UploadSmallSignPresenter uploadSmallSignPresenter;


    private CommomDialog dialog = null;

    // Copied from the intent_flag extra in initView. "UploadSmallSign" picks the small-sign path;
    // "agreement" or "home_activity" pick the screen opened after the status callback.
    private String flag = "";

    // Board size in pixels (full display width by 200 dp), reused whenever the board is rebuilt.
    private int signViewWidth;
    private int signViewHeight;

    private ElectronWriteNameView signView;
    private String imageFileName = "signAgreement.png";
    // Written by the saving thread and read on the main thread once message 1 arrives, so it only
    // holds the new file's path after that message.
    private String imagePath = "";
    // Independent copy of the drawing cache, recycled in onDestroy.
    private Bitmap signBitmap = null;

    // Shared request buffers. Every upload method clears them before filling, so each request
    // carries exactly one path and fresh parameters.
    private List<String> imagePaths = new ArrayList<>();
    private Map<String, Object> params = new HashMap<>();
    // Created without a Looper argument, so it runs on the thread that constructs the activity and
    // lets the saving thread hand results back to the UI.
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    btnUpload.setEnabled(true);
                    showError("签名不符合规则，请重新签名");
                    break;
                // Message 1 means the PNG is on disk. The button is re-enabled and the flag
                // chooses which upload receives the path.
                case 1:
                    btnUpload.setEnabled(true);
                    String imagePath = SignAgeementAct.this.imagePath;
                    if (TextUtils.equals(flag, "UploadSmallSign")) {
                        uploadSmallSign(imagePath);
                    } else {
                        uploadAgreementImage(imagePath);
                    }
                    break;
            }
        }
    };

    // Both storage permissions are requested together under request code 40, which the
    // EasyPermissions callbacks below check.
    private static final String[] storagePermissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    @Override
    protected int getContentView() {
        return R.layout.activity_sign_agreement;
    }

    @Override
    protected String setTitle() {
        return "协议签署";
    }

    @Override
    protected void initView() {
        signViewWidth = getWindowManager().getDefaultDisplay().getWidth();
        // dp2px converts 200 dp to pixels for the current screen density.
        signViewHeight = DisplayUtils.dp2px(200.0F, mContext);

        signView = new ElectronWriteNameView(mContext, signViewWidth, signViewHeight);
        // 设置画板的背景色
        signView.setDrawBackgroundColor(0xfff0f4f9);
        // 设置是否允许画板
        signView.setDrawable(false);
        writeLayout.addView(signView);
        // Assumes the inherited bundle is non-null. A missing flag defaults to "", which takes the
        // agreement-image path.
        flag = bundle.getString("intent_flag", "");
        if (TextUtils.equals(flag, "UploadSmallSign")) {
            setTitle("补签名");
        } else {
            setTitle("协议签署");
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void eventOnClick() {

    }

    @Override
    protected void onDestroy() {
        if (signBitmap != null && !signBitmap.isRecycled()) {
            signBitmap.recycle();
        }
        super.onDestroy();
    }

    private void resetSignView() {
        if (signView != null) {
            signView = null;
            // Assumes the board is the layout's first child. The replacement goes back at index 0,
            // so its position stays the same.
            writeLayout.removeViewAt(0);
            signView = new ElectronWriteNameView(mContext, signViewWidth, signViewHeight);
            // 设置画板的背景色
            signView.setDrawBackgroundColor(0xfff0f4f9);
            writeLayout.addView(signView, 0);
            writeLayout.invalidate();
        }
    }

    @OnClick({R.id.tv_clean, R.id.iv_hint, R.id.btn_upload})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_upload:
                requestStoragePermission();
                break;
            case R.id.tv_clean:
                // The board is rebuilt first, so the status and intNum resets that follow act on
                // the new board.
                resetSignView();
                signView.cleanSignStatus();
                signView.intNum = 0;
                break;
            case R.id.iv_hint:
                signView.setDrawable(true);
                ivHint.setVisibility(View.GONE);
                break;
            default:
        }
    }

    private void requestStoragePermission() {
        // onGranted is empty here, and only onAlreadyGranted submits. onPermissionsGranted below
        // also calls submitSignature for code 40.
        PermissionDialogHelper.requestPermissionsWithDialog(((Activity) mContext),
                getString(R.string.permission_dialog_title_check_before),
                String.format(getString(R.string.permission_storage_check_before),
                        getString(R.string.app_name)),
                new PermissionDialogHelper.PermissionCallback() {
                    @Override
                    public void onAlreadyGranted() {
                        submitSignature();
                    }

                    @Override
                    public void onGranted() {
                    }

                    @Override
                    public void onDenied() {
                    }
                }, 40, storagePermissions);
    }

    private void submitSignature() {
        try {
            // Strokes that fail isSignOk keep the button enabled and show an error instead of
            // saving.
            if (!signView.isSignOk()) {
                btnUpload.setEnabled(true);
                showError("请正确签名");
                return;
            }
            // Disabled before capture so repeated taps cannot start a second save. The Handler
            // re-enables it when the file is ready, and the catch block re-enables it if capture
            // throws.
            btnUpload.setEnabled(false);
            takeScreenShot(signView);
        } catch (Exception x) {
            x.printStackTrace();
            Logger.d("提交" + x.toString());
            btnUpload.setEnabled(true);
        }
    }

    /**
     * 读写内存卡的权限申请
     */
    protected void checkStoragePermission() {
        try {
            if (!EasyPermissions.hasPermissions(mContext, storagePermissions))
                EasyPermissions.requestPermissions(this, mContext.getString(R.string.permission_storage_hint), 40, storagePermissions);
            else {
                submitSignature();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    // 生成保存签名的路径
    private String getSignImageDir() {
        // Creates the storage directory if needed and returns it with a trailing separator, so a
        // file name can be appended directly.
        File file = StorageUtils.getStorageDir(this);
        if (!file.exists()) {
            file.mkdirs();
        }
        String dir = file.getAbsolutePath() + File.separator;
        return dir;
    }

    public void takeScreenShot(View view) throws Exception {

        // Capture runs on the calling UI thread; only the file write moves to the background
        // thread.
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache();
        // copy() yields an immutable ARGB_8888 bitmap that stays usable after the view's drawing
        // cache is rebuilt.
        signBitmap = view.getDrawingCache().copy(Bitmap.Config.ARGB_8888, false);
        new Thread(new Runnable() {

            @Override
            public void run() {
                String dir = getSignImageDir();
                // A millisecond-timestamp name gives each submission a new file; for example, a
                // currentTimeMillis() of 1234 yields the directory path followed by "1234.png".
                imageFileName = System.currentTimeMillis() + ".png";
                imagePath = dir + imageFileName;
                BitmapUtils.saveBitmap(imagePath, signBitmap, 800);
                // 发送图片完成消息
                Message msg = Message.obtain();
                msg.what = 1;
                // what = 1 is the value handleMessage treats as a finished save.
                handler.sendMessage(msg);
            }
        }).start();
    }

    @Override
    public void onAgreementStatusUrl(AgreementGetStatusUrlInfo response) {
        if ("agreement".equals(flag)) {
            goActivity("/me/AgreementAct", bundle);
        } else if ("home_activity".equals(flag)) {
            goActivity("/config/path/main", bundle);
        }
        finish();
    }

    @Override
    public void onAgreementImageUploaded(AgreementImageInfo response) {
        // A failed header shows its error and leaves the screen open. Success asks for the
        // agreement status using the stored merchant number.
        if (!response.getHeader().getSucceed()) {
            showError(response.getHeader().getErrMsg());
        } else {
            params.clear();
            params.put("merchantNo", UserData.getUserDataInSP().getMerchantNo());
            agreementStatusPresenter.reqAgreementGetStatusUrl(params);
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> list) {
        // Only code 40, the storage request, continues to submission.
        if (requestCode == 40) {
            submitSignature();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> list) {
        if (requestCode == 40) {
            // On denial, a dialog explains the storage need using the app name and points the user
            // to system settings.
            AppDialogs.showOpenSettingsDialog(mContext,
                    getString(R.string.permission_storage_title),
                    String.format(getString(R.string.permission_storage_check_before),
                            getString(R.string.app_name)));
        }
    }

    private void uploadAgreementImage(String path) {
        params.clear();
        // Calls trim() on the stored merchant number, so it must be non-null here.
        String merchantNo = UserData.getUserDataInSP().getMerchantNo().trim();
        params.put("merchantNo", merchantNo);
        imagePaths.clear();
        imagePaths.add(path);
        agreementImagePresenter.reqAgreementImage(imagePaths, params);
    }

    private void uploadSmallSign(String path) {
        params.clear();
        String merchantNo = UserData.getUserDataInSP().getMerchantNo().trim();
        params.put("merchantNo", merchantNo);
        // The order number comes from the launching bundle and is sent alongside the merchant
        // number.
        params.put("orderNo", bundle.getString("orderNo"));
        imagePaths.clear();
        imagePaths.add(path);
        uploadSmallSignPresenter.reqUploadSmallSign(imagePaths, params);
    }

    @Override
    public void onUploadSmallSignResult(UploadImgInfo dataBean) {
        if (!dataBean.getHeader().getSucceed()) {
            showError(dataBean.getHeader().getErrMsg());
        } else {
            showError(dataBean.getHeader().getError());
            // Success reports RESULT_OK with an empty Intent to the caller and closes the screen.
            setResult(RESULT_OK, new Intent());
            finish();
        }
    }
}
