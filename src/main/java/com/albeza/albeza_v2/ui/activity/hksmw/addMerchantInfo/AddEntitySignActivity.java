/*
 * Shows a landscape handwriting pad sized to the display and saves what the user draws as a PNG
 * image. Cancel swaps in a fresh pad. Next asks for storage permission first, then checks the
 * drawing with isSignOk. If the drawing passes, the pad's drawing cache is copied to a bitmap, and
 * a worker thread writes it to a timestamp-named file and posts message 1 to the main-thread
 * handler. The handler then either opens the confirm screen with the path or returns the path to
 * the caller as the result. signBitmap and signFilePath are written before the message is sent and
 * read after it arrives.
 */
package com.albeza.albeza_v2.ui.activity.hksmw.addMerchantInfo;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.permission.PermissionUtils;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.DensityUtils;
import com.albeza.common.lib.utils.StorageUtils;
import com.albeza.common.lib.view.CommomDialog;
import com.albeza.albeza_v2.ui.view.CustomButton;
import com.albeza.albeza_v2.ui.view.ElectronWriteNameView;
import com.albeza.albeza_v2.util.AppDialogs;
import com.albeza.albeza_v2.util.PermissionDialogHelper;
import com.albeza.albeza_v2_hksmw.R;

import com.albeza.common.lib.utils.BitmapUtils;
import com.githang.statusbar.StatusBarCompat;
import com.orhanobut.logger.Logger;

import java.io.File;
import java.util.List;

import me.jessyan.autosize.internal.CustomAdapt;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Registered with ARouter so other screens open it by this path; CustomAdapt lets it give
 * AndroidAutoSize its own design size at the end of the class.
 */
@Route(path = "/hksmw/addMerchantInfo/AddEntitySignActivity")
public class AddEntitySignActivity extends BaseMvpActivity  implements EasyPermissions.PermissionCallbacks, CustomAdapt {
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.writeLayout)
    LinearLayout writeLayout;
    @BindView(R.id.tv_sign_hint)
    TextView tvSignHint;
    @BindView(R.id.ctb_cancel)
    CustomButton ctbCancel;
    @BindView(R.id.ctb_next)
    CustomButton ctbNext;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_back)
    TextView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Display size read in initView and reused so a pad rebuilt by resetSignView matches the first
     * one.
     */
    private int screenWidth;
    private int screenHeight;
    private CommomDialog commonDialog = null;

    // 签名文件名称
    private String signFileName = "entity_sign.png";

    // 基础保存目录
    public static String basePath = "/albeza/";

    //电子签名View
    private ElectronWriteNameView signView;

    /**
     * Set on the UI thread in takeScreenShot and read by the worker thread that writes the file.
     */
    private Bitmap signBitmap = null;
    /**
     * Set from signFilePath when the save finishes and passed on under the key "signPicPath".
     */
    private String signPicPath="";
    /**
     * Used by checkStoragePermission with EasyPermissions request code 40.
     */
    private static final String[] storagePermissions = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Replaced in initView by the caller's value; the handler compares it with "geti_qiye" to
     * choose where to send the path.
     */
    private String entityType = "xiao_wei";
    /**
     * Written by the worker thread before it posts message 1, then read by the handler.
     */
    private String signFilePath = "";

    @Override
    protected int getContentView() {
        return R.layout.activity_entity_sign;
    }

    @Override
    protected String setTitle() {
        return "签字确认";
    }

    @Override
    protected void initView() {
        // A missing key gives null, and "geti_qiye".equals(null) is false, so the handler then
        // takes the return-result branch.
        entityType = bundle.getString("goEntityType");
        DisplayMetrics dm = new DisplayMetrics();
        // Landscape is requested in setContentViewBefore, so these metrics are expected to have
        // the long side as the width.
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;
        /** 创建电子手写签名View */
        signView = new ElectronWriteNameView(mContext, screenWidth, screenHeight);
        signView.setDrawBackgroundColor(mContext.getResources().getColor(R.color.white));
        // The pad is added to the end of writeLayout; resetSignView later removes child 0, so it
        // expects the pad to be the first child.
        writeLayout.addView(signView);
        Drawable drawable = getResources().getDrawable(R.mipmap.icon_withe_back_arrow);
        // setCompoundDrawables draws nothing unless the drawable has bounds, so they are set from
        // its minimum size first.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        ivBack.setCompoundDrawables(drawable,null,null,null);
        ivBack.setTextSize(DensityUtils.scaleTextSize(18.0F));
        ivBack.setTextColor(getResources().getColor(R.color.white));

        toolbar.setBackgroundColor(getResources().getColor(R.color.unify_bg));
        tvTitle.setTextColor(getResources().getColor(R.color.white));
        //修改状态栏颜色
        StatusBarCompat.setStatusBarColor(this, ContextCompat.getColor(mContext, R.color.unify_bg),false);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void eventOnClick() {

    }

    @OnClick({R.id.ctb_cancel, R.id.ctb_next})
    public void onClick(View view) {
        switch (view.getId()) {
            // The old pad is replaced first, so cleanSignStatus and intNum = 0 act on the new
            // instance.
            case R.id.ctb_cancel:
                resetSignView();
                signView.cleanSignStatus();
                signView.intNum = 0;
                break;
            // Saving starts from onAlreadyGranted, or from onPermissionsGranted when the request
            // code is 40.
            case R.id.ctb_next:
                showPermissionDialogThenSave();
                break;
        }
    }

    @Override
    protected void setContentViewBefore() {
        super.setContentViewBefore();
        //设置为横屏
        setLandscape(true);
    }




    /**
     * 获取签名目录
     * @return 目录路径
     */
    private String getSignDirectory() {
        // The directory is created if it is missing; the returned path ends with a separator so a
        // file name can be appended directly.
        File dir = StorageUtils.getStorageDir(this);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath() + File.separator;
    }

    /**
     * 重新设置 电子签名View
     */
    private void resetSignView() {
        // The old view is removed from writeLayout and a new one with the same size and white
        // background takes index 0.
        if (signView != null) {
            signView = null;
            writeLayout.removeViewAt(0);
            signView = new ElectronWriteNameView(mContext, screenWidth, screenHeight);
            signView.setDrawBackgroundColor(mContext.getResources().getColor(R.color.white));
            writeLayout.addView(signView, 0);
            writeLayout.invalidate();
        }
    }

    /**
     * 申请权限以保存图片
     */
    private void showPermissionDialogThenSave() {
        PermissionDialogHelper.requestPermissionsWithCommonDialog((Activity) mContext,
                getString(R.string.permission_dialog_title_check_before),
                String.format(getString(R.string.permission_storage_check_before), getString(R.string.app_name)),
                new PermissionDialogHelper.PermissionCallback() {
                    @Override
                    public void onGranted() {

                    }
                    @Override
                    public void onAlreadyGranted() {
                        saveSign();
                    }
                    @Override
                    public void onDenied() {

                    }
                },
                40, PermissionUtils.getPermissions("android.permission-group.STORAGE"));
    }

    /**
     * 保存签字
     */
    private void saveSign() {
        try {
            // Next stays disabled while the worker thread saves, so a second tap cannot start
            // another save; the handler enables it again.
            if (signView.isSignOk()) {
                ctbNext.setEnabled(false);
                takeScreenShot(signView);
            } else {
                ctbNext.setEnabled(true);
                showError("请正确签名");
            }
        } catch (Exception e) {
            e.printStackTrace();
            Logger.d(TAG, "提交"+e.toString());
            ctbNext.setEnabled(true);
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // When storage is denied for request 40, a dialog offers to open the app settings.
        if (requestCode == 40) {
            AppDialogs.showOpenSettingsCommonDialog(mContext,
                    getString(R.string.permission_storage_title),
                    String.format(getString(R.string.permission_storage_check_before), getString(R.string.app_name)));
        }
    }

    /**
     * 检查存储空间权限(检查 内存数据读写权限-写)
     */
    protected void checkStoragePermission() {
        try {
            // Saves at once if both permissions are held; otherwise the result arrives in
            // onPermissionsGranted or onPermissionsDenied.
            if (!EasyPermissions.hasPermissions(mContext, storagePermissions)) {
                EasyPermissions.requestPermissions(this,
                        mContext.getString(R.string.permission_storage_hint),
                        40,
                        storagePermissions);
            } else {
                saveSign();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        if (requestCode == 40) {
            saveSign();
        }
    }


    public void takeScreenShot(final View view) throws Exception {
        // 开启Cache
        view.setDrawingCacheEnabled(true);

        view.buildDrawingCache();
        // Cache转换为Bitmap
        signBitmap = view.getDrawingCache().copy(Bitmap.Config.ARGB_8888, false);
        // 创建一个工作线程保存图片
        new Thread(new Runnable() {
            @Override
            public void run() {
                String signFileDir = getSignDirectory();
                signFileName = System.currentTimeMillis()+".png";
                signFilePath = signFileDir + signFileName;
                BitmapUtils.saveBitmap(signFilePath, signBitmap, 800);
                Message message = Message.obtain();
                // what = 1 means the file was written; the handler then uses signFilePath.
                message.what = 1;
                handler.sendMessage(message);
            }
        }).start();
    }

    /**
     * Created during activity construction on the main thread, so handleMessage runs there and can
     * update views.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            switch (message.what) {
                case 0:
                    ctbNext.setEnabled(true);
                    showError("签名不符合规则，请重新签名");
                    break;
                case 1:
                    ctbNext.setEnabled(true);
                    signPicPath = signFilePath;
                    // "geti_qiye" goes on to the confirm screen with the path in bundle; any other
                    // type returns the path to the caller with RESULT_OK and closes.
                    if ("geti_qiye".equals(entityType)) {
                        bundle.putString("signPicPath",signPicPath);
                        goActivity("/hksmw/addMerchantInfo/AddEntitySignConfirmActivity",bundle);
                    } else {
                        Intent dataIntent = getIntent();
                        dataIntent.putExtra("signPicPath", signPicPath);
                        setResult(Activity.RESULT_OK, dataIntent);
                        finish();
                    }
                    break;
            }
        }
    };

    @Override
    public boolean isBaseOnWidth() {
        // false makes AutoSize scale by screen height, using 350 dp from getSizeInDp as the design
        // height.
        return false;
    }

    @Override
    public float getSizeInDp() {
        return 350;
    }
}
