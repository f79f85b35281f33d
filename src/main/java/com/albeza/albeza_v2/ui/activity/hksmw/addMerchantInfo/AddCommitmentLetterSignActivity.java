/*
 * Collects a handwritten signature on a landscape screen beneath a commitment letter whose text
 * comes from the bundle, uploads the signature image and forwards to the next onboarding step.
 * Tapping Next checks storage permission. Once access is confirmed, saveSignature verifies the
 * drawing, disables Next and calls takeScreenShot, which copies the signature view's bitmap and
 * writes it to a timestamped PNG on a worker thread. That thread posts message 1 to signHandler on
 * the main thread, which re-enables Next and hands the file to the presenter with brId 211.
 * onUploadImageResult records the local path and the server file name in the bundle and routes by
 * entityType, while Cancel swaps in a fresh, empty signature view.
 */
package com.albeza.albeza_v2.ui.activity.hksmw.addMerchantInfo;

import android.Manifest;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.permission.PermissionUtils;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.RequiresPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.DensityUtils;
import com.albeza.common.lib.utils.StorageUtils;
import com.albeza.common.lib.view.CommomDialog;
import com.albeza.albeza_v2.bean.GetVoiceAuthRsBean;
import com.albeza.albeza_v2.bean.UploadImgInfo;
import com.albeza.albeza_v2.merchant2.MerchantAddView;
import com.albeza.albeza_v2.merchant2.OcrUploadPresenter;
import com.albeza.albeza_v2.util.AppDialogs;
import com.albeza.albeza_v2.util.PermissionDialogHelper;
import com.albeza.albeza_v2.ui.view.CustomButton;
import com.albeza.albeza_v2.ui.view.ElectronWriteNameView;
import com.albeza.albeza_v2_hksmw.R;

import com.albeza.common.lib.utils.BitmapUtils;
import com.githang.statusbar.StatusBarCompat;

import com.orhanobut.logger.Logger;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.autosize.internal.CustomAdapt;
import pub.devrel.easypermissions.EasyPermissions;

@RequiresPresenter(presenter = OcrUploadPresenter.class)
@Route(path = "/hksmw/addMerchantInfo/AddCommitmentLetterSignActivity")
public class AddCommitmentLetterSignActivity extends BaseMvpActivity implements EasyPermissions.PermissionCallbacks,
        CustomAdapt, MerchantAddView {

    @BindView(R.id.line_view)
    View lineView;
    @BindView(R.id.scroll_view)
    ScrollView scrollView;
    @BindView(R.id.txt_title)
    TextView txt_title;
    @BindView(R.id.txt_content)
    TextView tvContent;
    @BindView(R.id.iv_back)
    TextView ivBack;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.ctb_cancel)
    CustomButton ctbCancel;
    @BindView(R.id.ctb_next)
    CustomButton ctbNext;
    @BindView(R.id.writeLayout)
    LinearLayout writeLayout;// 存放用户签名的Layout
    @BindView(R.id.tv_sign_hint)
    TextView tvSignHint;

    private CommomDialog dialog = null;
    /**
     * screenWidth and screenHeight are the display size in pixels, read in initView. signWidth is
     * set only when a complete commitment letter is shown; otherwise it keeps its default of 0.
     */
    private int screenWidth, screenHeight, signWidth;
    private String signFileName = "commitment_letter_sign.png";// 签名文件名字
    private ElectronWriteNameView signView;// 签名view
    private Bitmap signBitmap = null;
    /**
     * Reused list that uploadSignImage empties and refills with the single file to send.
     */
    private List<String> filePaths;
    /**
     * Local path of the last signature file sent for upload, stored in the bundle when the upload
     * succeeds.
     */
    private String uploadFilePath = "";
    private String serverFileName = "";
    public static String savePathPrefix = "/albeza/";
    /**
     * Selects the next screen in onUploadImageResult. initView replaces it from the goEntityType
     * extra.
     */
    private String entityType = "xiao_wei";

    @InjectPresenter
    OcrUploadPresenter presenter;

    /**
     * Creates the storage directory on first use and returns its path with a trailing separator,
     * so callers can append a bare file name.
     */
    private String getSavePath() {
        File file = StorageUtils.getStorageDir(this);
        if (!file.exists()) {
            file.mkdirs();
        }
        return file.getAbsolutePath() + File.separator;
    }

    /**
     * 重新生成一个签名View
     */
    private void recreateSignView() {
        // Does nothing before initView has created the first view. The old view is assumed to be
        // the child at index 0. The new one, sized like the first at signWidth by screenHeight, is
        // inserted back into that slot.
        if (null != signView) {
            signView = null;
            writeLayout.removeViewAt(0);
            signView = new ElectronWriteNameView(mContext, signWidth, screenHeight);
            signView.setDrawBackgroundColor(mContext.getResources().getColor(
                    R.color.white));
            writeLayout.addView(signView, 0);
            writeLayout.invalidate();
        }
    }

    /**
     * Request code 40 matches the checks in onPermissionsDenied and onPermissionsGranted. Here
     * only onAlreadyGranted saves directly; a grant delivered to onPermissionsGranted with code 40
     * also leads to saveSignature.
     */
    private void checkStoragePermission(){
        PermissionDialogHelper.requestPermissionsWithCommonDialog(
                (Activity) mContext,
                getString(R.string.permission_dialog_title_check_before), String.format(
                        getString(R.string.permission_storage_check_before),
                        getString(R.string.app_name)),
                new PermissionDialogHelper.PermissionCallback() {
                    @Override
                    public void onGranted() {

                    }

                    @Override
                    public void onAlreadyGranted() {
                        saveSignature();
                    }

                    @Override
                    public void onDenied() {

                    }
                }, 40, PermissionUtils.getPermissions(Manifest.permission_group.STORAGE));
    }

    /**
     * Next is disabled while the file is written. It is re-enabled by signHandler, by the
     * not-signed branch, or when takeScreenShot throws, so it cannot be tapped again while a save
     * is pending.
     */
    private void saveSignature() {

        try {
            if (signView.isSignOk()) {
                ctbNext.setEnabled(false);
                takeScreenShot(signView);
            } else {
                ctbNext.setEnabled(true);
                showError("请正确签名");
            }

        } catch (Exception e) {
            e.printStackTrace();
            Logger.e(TAG, "提交" + e.toString());
            ctbNext.setEnabled(true);
        }
    }

    /**
     * Created with the no-argument Handler constructor while the activity is constructed, so it
     * runs on the main thread's looper. This lets the worker in takeScreenShot reach the views
     * only through messages.
     */
    private Handler signHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    ctbNext.setEnabled(true);
                    showError("签名不符合规则，请重新签名");
                    break;
                case 1:
                    ctbNext.setEnabled(true);
                    // The worker writes screenshotPath before it sends message 1. An empty path
                    // skips the upload and leaves Next enabled.
                    if (!TextUtils.isEmpty(screenshotPath)) {
                        uploadFilePath = screenshotPath;
                        uploadSignImage(uploadFilePath, 211);
                    }
                    break;

                default:
                    break;
            }
        }
    };
    private String screenshotPath = "";

    /**
     * The presenter receives the one-element file list plus a map whose brId is the item id as
     * text; for example, 211 becomes "211". The result arrives in onUploadImageResult.
     */
    private void uploadSignImage(final String filepath, final int itemid) {
        filePaths.clear();
        filePaths.add(filepath);
        Map map = new HashMap<>();
        map.put("filePath", filepath);
        map.put("brId", itemid + "");

        presenter.reqUploadImageOcr(filePaths, map);

    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        if (requestCode == 40) {
            AppDialogs.showOpenSettingsDialog(mContext,
                    getString(R.string.permission_storage_title),
                    String.format(getString(R.string.permission_storage_check_before), getString(R.string.app_name)));
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        if (requestCode == 40) {
            saveSignature();
        }
    }

    /**
     * 请求存储权限
     */
    protected void requestStoragePermission() {
        // Asks for read and write external storage with request code 40 when either is missing.
        // When both are held it saves at once, and any exception is only printed.
        try {
            if (!EasyPermissions.hasPermissions(mContext, storagePermissions)) {
                EasyPermissions.requestPermissions(
                        this,
                        mContext.getString(R.string.permission_storage_hint),
                        40, storagePermissions);
            } else {
                saveSignature();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static final String[] storagePermissions = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,};
    @Override
    protected String setTitle() {
        return "签字确认";
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_commitment_letter_sign;
    }

    @Override
    protected void setContentViewBefore() {
        super.setContentViewBefore();
        // 设置横屏
        setLandscape(true);
    }

    @Override
    protected void initView() {
        filePaths = new ArrayList<>();

        entityType = bundle.getString("goEntityType", "xiao_wei");

        // 获取屏幕宽高
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);

        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;
        // The letter area is hidden unless a commitment bean is present with title, content and
        // actual amount all non-empty.
        if (bundle.getSerializable("commitment") != null) {

            GetVoiceAuthRsBean.CommitmentBean commitmentBean = (GetVoiceAuthRsBean.CommitmentBean) bundle.getSerializable("commitment");
            if (TextUtils.isEmpty(commitmentBean.getTitle()) ||
                    TextUtils.isEmpty(commitmentBean.getContent()) ||
                    TextUtils.isEmpty(commitmentBean.getActAmount())) {

                scrollView.setVisibility(View.GONE);
                lineView.setVisibility(View.GONE);
            } else {
                scrollView.setVisibility(View.VISIBLE);
                lineView.setVisibility(View.VISIBLE);
                // Leaves 200dp beside the signature pad. For example, if 200dp converts to 600 px
                // on a 1920 px wide screen, the pad is 1320 px wide.
                signWidth = screenWidth - DensityUtils.dip2px(200.0F);

                txt_title.setText(commitmentBean.getTitle());
                String content = commitmentBean.getContent();
                // Prefixes two full-width spaces as a first-line indent. Placeholder {1} is filled
                // with the account name from the bundle, {2} with a string resource and {3} with a
                // fixed agreement title.
                content = "　　" + content.replace("{1}", bundle.getString("account_name"));
                content = content.replace("{2}", getString(R.string.signnature_pay_agreement2));
                content = content.replace("{3}", "《用户协议》");
                tvContent.setText(content);

            }

        }

        // The first signature view is appended to writeLayout, and recreateSignView later replaces
        // the child at index 0.
        signView = new ElectronWriteNameView(mContext, signWidth, screenHeight);
        signView.setDrawBackgroundColor(mContext.getResources().getColor(
                R.color.white));
        writeLayout.addView(signView);

        Drawable drawable = getResources().getDrawable(
                R.mipmap.icon_withe_back_arrow);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(),
                drawable.getMinimumHeight());
        ivBack.setCompoundDrawables(drawable, null, null, null);

        ivBack.setTextSize(DensityUtils.scaleTextSize(18.0F));
        ivBack.setTextColor(getResources().getColor(R.color.white));
        toolbar.setBackgroundColor(getResources().getColor(R.color.unify_bg));

        tvTitle.setTextColor(getResources().getColor(R.color.white));
        StatusBarCompat.setStatusBarColor(this, ContextCompat.getColor(mContext, R.color.unify_bg), false);

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void eventOnClick() {

    }

    /**
     * With isBaseOnWidth false, AutoSize scales this screen against a 350dp design height rather
     * than width, which suits the landscape layout.
     */
    @Override
    public float getSizeInDp() {
        return 350;
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    /**
     * Exceptions from building or copying the drawing cache propagate to saveSignature, which
     * re-enables Next.
     */
    public void takeScreenShot(View view) throws Exception {
        // 允许当前View保存绘制缓存
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache();
        // A copy of the view's drawing-cache bitmap is passed to the worker thread started below.
        signBitmap = view.getDrawingCache().copy(Bitmap.Config.ARGB_8888, false);
        new Thread(new Runnable() {
            @Override
            public void run() {
                // 文件名
                String savePath = getSavePath();
                // Each save is named after the current time in milliseconds, as <millis>.png, so
                // an earlier signature file is not overwritten.
                signFileName = System.currentTimeMillis() + ".png";
                screenshotPath = savePath + signFileName;
                BitmapUtils.saveBitmap(screenshotPath, signBitmap, 800);
                // Message 1 is the only outcome posted here, and handleMessage on the main thread
                // starts the upload from it.
                Message msg = Message.obtain();
                msg.what = 1;
                signHandler.sendMessage(msg);
            }
        }).start();

    }

    @Override
    public void onUploadImageResult(UploadImgInfo dataBean) {
        // A failed header returns without feedback. signHandler has already re-enabled Next, so
        // the user can retry.
        if (!dataBean.getHeader().getSucceed()) {
            return;
        }

        bundle.putString("CommitmentLetterSignPicPath", uploadFilePath);
        bundle.putString("CommitmentLetterSignature", dataBean.getBody().getFileName());
        if (!TextUtils.isEmpty(dataBean.getBody().getFileName())) {
            serverFileName = dataBean.getBody().getFileName();
        }

        // xiao_wei and shoukuan_fuwu both open AddLivenessInfoActivity, but only shoukuan_fuwu
        // finishes this screen. geti_qiye opens AddEntityLivenessActivity, and any other type
        // stays here.
        if ("xiao_wei".equals(entityType)) {
            goActivity("/hksmw/addMerchantInfo/AddLivenessInfoActivity", bundle);

        } else if ("geti_qiye".equals(entityType)) {
            goActivity("/hksmw/addMerchantInfo/AddEntityLivenessActivity", bundle);

        }else if("shoukuan_fuwu".equals(entityType)){
            goActivity("/hksmw/addMerchantInfo/AddLivenessInfoActivity", bundle);
            finish();
        }


    }

    @OnClick({R.id.ctb_cancel, R.id.ctb_next})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ctb_cancel:
                // The replacement view starts blank, and the sign status and counter are reset on
                // it as well.
                recreateSignView();
                signView.cleanSignStatus();
                signView.intNum = 0;

                break;
            case R.id.ctb_next:
                // Next always goes through the permission check, so saving starts only once
                // storage access is confirmed.
                checkStoragePermission();

                break;
        }
    }

}
