/*
 * Lets a web-view screen get an image from the system camera, from a custom camera screen or from
 * the gallery. It then compresses the image into the app cache directory and hands the resulting
 * file and bitmap to the subclass through onImageReady. A request method first records its
 * settings (compressFlag, itemId, camera type, mode, bundle, text) in fields and asks for
 * permissions. That leads to a launcher, either at once when permissions are already held or later
 * from onPermissionsGranted. onActivityResult then sends the returned file to compressImage and
 * clears the camera fields. cacheDir is set in onStart, so every launcher and compression step
 * assumes onStart has already run.
 */
package com.albeza.albeza_v2.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;

import com.albeza.common.lib.permission.PermissionUtils;
import com.albeza.common.lib.utils.FileUtils;
import com.albeza.common.lib.utils.StorageUtils;
import com.albeza.common.lib.utils.ToastUtils;
import com.albeza.albeza_v2.ui.activity.webview.BaseWebViewAct;
import com.albeza.albeza_v2.util.AppDialogs;
import com.albeza.albeza_v2.util.PermissionDialogHelper;
import com.albeza.albeza_v2_hksmw.R;
import com.rmondjone.camera.CameraActivity;

import com.orhanobut.logger.Logger;

import java.io.File;
import java.io.IOException;
import java.util.Date;
import java.util.List;

import image.compress.core.CompressionPredicate;
import image.compress.core.ImageCompressor;
import image.compress.core.OnCompressListener;
import image.compress.core.OnRenameListener;

import pub.devrel.easypermissions.EasyPermissions;

/**
 *  调拍照上传,压缩处理
 */
public abstract class ABPhotoActivity extends BaseWebViewAct implements EasyPermissions.PermissionCallbacks {

    private static String selfTag = "self";
    /**
     * Mode values for the custom camera; cameraFlag is reset to 0 after every result, which equals
     * modeDisabled.
     */
    public static int modeEnabled = 1;
    public static int modeDisabled = 0;
    /**
     * Camera type, bundle and text are kept in fields so that a launch deferred until permissions
     * are granted can still read them; all are cleared in onActivityResult.
     */
    CameraActivity.CardType cameraCallback;
    Bundle cameraBundle;
    SpannableStringBuilder cameraText;
    //图片存储目录
    private File cacheDir;
    /**
     * Target file of the current capture; onActivityResult only proceeds for either camera code
     * while this is non-null.
     */
    private File photoFile;
    /**
     * The three request codes serve both as permission request codes and as activity result codes,
     * so one value routes a flow through both callbacks.
     */
    private final int captureRequestCode = 10;
    private final int pickRequestCode = 20;
    private final int cameraRequestCode = 30;
    /**
     * Base name without extension; empty means a millisecond-timestamp name is generated at each
     * use.
     */
    private String fileName = "";
    /**
     * Passed back to onImageReady; -99 until a request that takes an itemId sets it, and never
     * reset, so later plain requests reuse the last value.
     */
    private int itemId = -99;
    /**
     * Recorded by every request method and by startCapture; nothing in this class reads it back to
     * choose whether to compress.
     */
    private boolean compressFlag = false;
    public int cameraFlag = 0;

    /**
     * Camera flows need all three entries; onPermissionsGranted checks for at least three granted
     * permissions before launching.
     */
    private static final String[] cameraStoragePermissions = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA};
    //压缩后是否删除原图（自定义相机拍照时为true）
    private boolean deleteOriginal = false;
    //存储目录
    protected abstract String getSaveDirName();
    //压缩完成回调，可以做进一步处理
    protected abstract void onImageReady(File tempFile, Bitmap bitmap, int itemid);



    /**
     * 主线程调用压缩异步
     * @param toUpFile 要压缩的图片文件
     * @param newFileName 压缩后的文件名
     */
    private void compressImage(final File toUpFile, final String newFileName) {

        // The whole setup is in a try block because FileUtils.readBytes and a null cacheDir can
        // throw before compression starts; any such failure shows the retry error instead of
        // crashing.
        try {
            Logger.d("Compress===========压缩前:" + toUpFile.getAbsolutePath());
            Logger.d("Compress===========压缩前 newFileName:" + newFileName);
            Logger.d("Compress===========压缩前:" + FileUtils.readBytes(toUpFile).length);

            /**
             * 压缩图片文件到指定目录
             */
            ImageCompressor.with(this)
                    .load(toUpFile)                                             // 要被压缩的原图
                    .ignoreBy(200)
                    .setTargetDir(cacheDir.getAbsolutePath())                                   // 设置压缩后的路径
                    .setFocusAlpha(false)
                    .filter(new CompressionPredicate() {                 // 返回true 压缩，返回false 不压缩 针对 gif 判断
                        @Override
                        public boolean apply(String filePath) {
                            // Empty paths and GIFs are not compressed, matched case-insensitively,
                            // so "A.GIF" is skipped as well as "a.gif".
                            if (TextUtils.isEmpty(filePath) || filePath.toLowerCase().endsWith(".gif")) {
                                return false;
                            }
                            return true;
                        }
                    })
                    .setRenameListener(new OnRenameListener() {
                        @Override
                        public String rename(String filePath) {
                            // Every output gets the caller's name, so the result is written to
                            // cacheDir/newFileName no matter what the source was called.
                            return newFileName;
                        }
                    })
                    .setCompressListener(new OnCompressListener() {                          // 压缩结果回调
                        @Override
                        public void onStart() {

                        }
                        @Override
                        public void onSuccess(File mCompressFile) {
                            //压缩临时图片
                            File mTempImageFile = new File(mCompressFile.getAbsolutePath());
                            try {
                                Logger.d("Compress====压缩后=======tempImagePath mCompressFile:" + mCompressFile.getAbsolutePath());
                                Logger.d("Compress====压缩后=======tempImagePath mCompressFile:" + FileUtils.readBytes(mCompressFile).length);

                                //获取到压缩后的图片大小
                                int mCompressFileSize = (int) (mTempImageFile.length() / 1024);
                                Logger.d("Compress====压缩后=======mCompressFileSize:" + mCompressFileSize);
                                if (mCompressFileSize > 0) {

                                    //如果删除原自定义拍照图片，需要在这里执行删除图片
                                    if (deleteOriginal && !mTempImageFile.equals(toUpFile)) {
                                        Logger.d("Compress====压缩后=======原自定义图片删除:" +
                                                (toUpFile.delete() ? "成功" : "失败"));
                                    }

                                    // The bitmap is decoded fresh from the compressed file;
                                    // onImageReady gets the file, that bitmap and the itemId
                                    // stored by the request method.
                                    onImageReady(mTempImageFile,
                                            BitmapFactory.decodeFile(mTempImageFile.getAbsolutePath()),
                                            itemId);
                                } else {
                                    showError("当前图片异常,请重新选择!");
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            showError("图片异常,请重试!");
                        }
                    }).launch();
        }catch (Exception e){
            e.printStackTrace();
            showError("图片异常,请重试!");
        }

    }

    private void startPickImage() {
        // Gallery picker limited to images; the chosen Uri comes back under pickRequestCode.
        Intent intent = new Intent(Intent.ACTION_PICK, null);
        intent.setType("image/*");
        startActivityForResult(intent, pickRequestCode);
    }

    private void startCapture(boolean compressFlag) {
        this.compressFlag = compressFlag;
        if (!TextUtils.isEmpty(fileName)) {
            // The file is named fileName + ".jpg" when a name was set, or the current time in
            // milliseconds + ".jpg" otherwise; the camera app writes its picture to this path.
            photoFile = new File(cacheDir, fileName + ".jpg");
        } else {
            //如果不指定文件名,以时间戳命名文件,避免图片路径混乱
            photoFile = new File(cacheDir, new Date().getTime() + ".jpg");
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        Uri imageUri;

        //7.0以上不允许将带有file类型的uri传递给第三方应用，否则会抛出FileUriExposedException
        if (Build.VERSION.SDK_INT >= 24) {
            // The FileProvider authority is packageName + ".FileProvider", so it must match the
            // provider declared by the app, or getUriForFile throws.
            imageUri = FileProvider.getUriForFile(mContext, mContext.getPackageName() + ".FileProvider", photoFile);
            // The read grant lets the camera app open the content Uri.
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            imageUri = Uri.fromFile(photoFile);
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        startActivityForResult(intent, captureRequestCode);
    }

    /**
     * Only the mode, type and photoFile are set here; the picture's real path comes back in the
     * "imagePath" extra, and photoFile just has to be non-null for the result to be handled.
     */
    private void startCamera(CameraActivity.CardType en, int mode) {
        cameraFlag = mode;
        cameraCallback = en;
        if (!TextUtils.isEmpty(fileName)) {
            photoFile = new File(cacheDir, fileName + ".jpg");
        } else {
            //如果不指定文件名,以时间戳命名文件,避免图片路径混乱
            photoFile = new File(cacheDir, new Date().getTime() + ".jpg");
        }
        CameraActivity.startMe(this, cameraRequestCode, en, mode,cameraBundle,cameraText);

    }


    @Override
    public void onPermissionsDenied(final int requestCode, @NonNull final List<String> perms) {

        // Each of the three flows shows a settings dialog; both camera codes use the same
        // camera-and-storage text, and the gallery code uses the storage text. Other codes are
        // ignored.
        if (requestCode == captureRequestCode) {
            AppDialogs.showOpenSettingsDialog(mContext,
                    getString(R.string.permission_camera_storage_denied_title),
                    String.format(getString(R.string.permission_camera_storage_check_before),getString(R.string.app_name)));

        } else if (requestCode == cameraRequestCode) {

            AppDialogs.showOpenSettingsDialog(mContext,
                    getString(R.string.permission_camera_storage_denied_title),
                    String.format(getString(R.string.permission_camera_storage_check_before),getString(R.string.app_name)));
        }
        else if (requestCode == pickRequestCode) {
            AppDialogs.showOpenSettingsDialog(mContext,
                    getString(R.string.permission_storage_title),
                    String.format(getString(R.string.permission_storage_check_before),getString(R.string.app_name)));
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {

        if (requestCode == captureRequestCode) {

            // Both camera flows start only when at least three permissions were granted in this
            // callback, which means all of cameraStoragePermissions; a partial grant launches
            // nothing.
            if (perms.size() >= 3) {
                startCapture(compressFlag);
            }
        }
        else if (requestCode == cameraRequestCode) {

            if (perms.size() >= 3) {
                startCamera(cameraCallback,cameraFlag);
            }
        }
        else if (requestCode == pickRequestCode) {
            // The gallery needs no count check and opens on any grant reported with
            // pickRequestCode.
            startPickImage();
        }
    }

    /**
     * 获取照片
     *
     * @param compressFlag 要不要压缩图片
     */
    protected void requestStoragePermission(boolean compressFlag) {
        this.compressFlag = compressFlag;

        // When storage is already granted the picker opens at once; otherwise pickRequestCode
        // routes a later grant to onPermissionsGranted.
        PermissionDialogHelper.requestPermissionsWithDialog(
                (Activity) mContext,
                getString(R.string.permission_dialog_title_check_before),
                String.format(getString(R.string.permission_storage_check_before), getString(R.string.app_name)),
                new PermissionDialogHelper.PermissionCallback() {
                    @Override
                    public void onGranted() {
                    }
                    @Override
                    public void onAlreadyGranted() {
                        startPickImage();
                    }
                    @Override
                    public void onDenied() {
                    }
                },
                pickRequestCode,
                PermissionUtils.getPermissions(Manifest.permission_group.STORAGE)
        );
    }
    /**
     * Stores the item id first so the compressed result is tagged with it.
     */
    protected void requestStorageWithItem(boolean compressFlag, int itemId) {
        this.itemId = itemId;
        requestStoragePermission(compressFlag);
    }

    /**
     * 申请使用相机
     *
     * @param compressFlag 要不要压缩图片
     */
    protected void requestCameraPermission(boolean compressFlag) {

        this.compressFlag = compressFlag;
        // With permissions already held the system camera opens directly; a later grant comes back
        // through captureRequestCode.
        PermissionDialogHelper.requestPermissionsWithDialog(
                (Activity) mContext,
                getString(R.string.permission_dialog_title_check_before),
                String.format(getString(R.string.permission_camera_storage_check_before), getString(R.string.app_name)),
                new PermissionDialogHelper.PermissionCallback() {
                    @Override
                    public void onGranted() {
                    }
                    @Override
                    public void onAlreadyGranted() {
                        // 权限已经由当前页面或者其他页面获得，可以直接使用
                        startCapture(ABPhotoActivity.this.compressFlag);
                    }
                    @Override
                    public void onDenied() {
                    }
                },
                captureRequestCode,
                cameraStoragePermissions
        );
    }

    /**
     * compressFlag is stored here and again inside requestCameraPermission, which leaves it
     * unchanged.
     */
    protected void requestCameraWithItem(boolean compressFlag, int itemId) {
        this.itemId = itemId;
        this.compressFlag = compressFlag;
        this.requestCameraPermission(compressFlag);
    }
    /**
     * The camera opens in whatever mode cameraFlag already holds, which is 0 unless
     * requestCameraWithFlag set it earlier, because it is reset after every result.
     */
    protected void requestCameraWithCallback(boolean compressFlag, int itemId,CameraActivity.CardType en) {
        this.itemId = itemId;
        this.compressFlag = compressFlag;
        this.cameraCallback = en;
        PermissionDialogHelper.requestPermissionsWithDialog(
                (Activity) mContext,
                getString(R.string.permission_dialog_title_check_before),
                String.format(getString(R.string.permission_camera_storage_check_before),getString(R.string.app_name)),
                new PermissionDialogHelper.PermissionCallback() {
                    @Override
                    public void onGranted() {
                    }
                    @Override
                    public void onAlreadyGranted() {
                        // 权限已经由当前页面或者其他页面获得，可以直接使用
                        startCamera(en,cameraFlag);
                    }
                    @Override
                    public void onDenied() {
                    }
                },
                cameraRequestCode,
                cameraStoragePermissions
        );
    }
    /**
     * The flag and type are stored before the dialog so that a grant arriving later in
     * onPermissionsGranted launches startCamera with the same values.
     */
    protected void requestCameraWithFlag(boolean compressFlag, int itemId,CameraActivity.CardType en,int flag) {
        this.itemId = itemId;
        this.compressFlag = compressFlag;
        this.cameraFlag = flag;
        this.cameraCallback = en;
        PermissionDialogHelper.requestPermissionsWithDialog(
                (Activity) mContext,
                getString(R.string.permission_dialog_title_check_before),
                String.format(getString(R.string.permission_camera_storage_check_before),getString(R.string.app_name)),
                new PermissionDialogHelper.PermissionCallback() {
                    @Override
                    public void onGranted() {
                    }
                    @Override
                    public void onAlreadyGranted() {
                        // 权限已经由当前页面或者其他页面获得，可以直接使用
                        startCamera(en,flag);
                    }
                    @Override
                    public void onDenied() {
                    }
                },
                cameraRequestCode,
                cameraStoragePermissions
        );
    }

    /**
     * The bundle and text must be stored before delegating, because startCamera reads them from
     * fields rather than parameters.
     */
    protected void requestCameraWithBundle(boolean compressFlag, int itemId,CameraActivity.CardType en,int flag,Bundle bu,SpannableStringBuilder span) {
        this.cameraBundle = bu;
        this.cameraText = span;
        this.requestCameraWithFlag(compressFlag,itemId,en,flag);
    }

    /**
     * 定义文件名
     *
     * @param nowPath 文件名（不含扩展名）
     */
    protected void setFileName(String nowPath) {
        // The name stays in effect for all later captures and picks until changed; ".jpg" is
        // always appended.
        fileName = nowPath;
    }


    /**
     * 获取并处理返回结果，自定义拍照需要从getStringExtra获得图片路径，相册选择从getData获得
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Only successful results are processed and passed to super; cancelled ones just clear the
        // camera fields.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                //自定义相机
                case cameraRequestCode:
                    //标识压缩后需要删除原始自定义图片,如果走系统拍照或者相册选择图片，保持默认false即可
                    this.deleteOriginal = true;
                    // newFile is used only for its name; the compressed copy goes to cacheDir
                    // under that name, and the custom camera's own file is deleted after
                    // compression succeeds.
                    if (photoFile != null) {
                        try {
                            File newFile;
                            if (TextUtils.isEmpty(fileName)) {
                                //如果不指定文件名,以时间戳命名文件,避免图片路径混乱
                                newFile = new File(cacheDir, new Date().getTime() + ".jpg");
                            } else {
                                newFile = new File(cacheDir, fileName + ".jpg");
                            }
                            String intentFilePath = data.getStringExtra("imagePath");
                            if (!TextUtils.isEmpty(intentFilePath)) {
                                // photoFile is replaced by the custom camera's returned path, so
                                // that file becomes the compression source.
                                photoFile = new File(intentFilePath);
                                compressImage(photoFile, newFile.getName());
                            } else {
                                ToastUtils.showToast("拍照失败，请重试");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                    break;
                //拍照
                case captureRequestCode:
                    // The system camera wrote into photoFile through EXTRA_OUTPUT, so it is
                    // compressed directly and kept afterwards.
                    this.deleteOriginal = false;
                    if (photoFile != null) {
                        try {
                            File newFile;
                            if (TextUtils.isEmpty(fileName)) {
                                //如果不指定文件名,以时间戳命名文件,避免图片路径混乱
                                newFile = new File(cacheDir, new Date().getTime() + ".jpg");
                            } else {
                                newFile = new File(cacheDir, fileName + ".jpg");
                            }
                            compressImage(photoFile, newFile.getName());
                        } catch (Exception e) {
                            try {
                                e.printStackTrace();
                            } catch (Exception ex) {
                                ex.printStackTrace();

                            }
                        }
                    }
                    break;
                //相册
                case pickRequestCode:
                    this.deleteOriginal = false;
                    if (data != null) {
                        try {
                            Uri uri = data.getData();
                            File newFile;
                            if (TextUtils.isEmpty(fileName)) {
                                //如果不指定文件名,以时间戳命名文件,避免图片路径混乱
                                newFile = new File(cacheDir, new Date().getTime() + ".jpg");
                            } else {
                                newFile = new File(cacheDir, fileName + ".jpg");
                            }
                            // The picked image is decoded with newFile as its target, and newFile
                            // is then compressed under its own name into cacheDir, so source and
                            // output share one path. The returned bitmap is only recycled here.
                            Bitmap bitmap = FileUtils.decodeBitmapFromUri(this, uri, newFile);
                            if (bitmap != null && !bitmap.isRecycled()) {
                                bitmap.recycle();
                            }
                            compressImage(newFile, newFile.getName());

                        } catch (Exception e) {
                            e.printStackTrace();
                            Logger.t(TAG).e(e.getMessage());
                        }
                    }
                    break;
            }
            //不管走if分支还是走else分支都需要手动清除cameraFlag;
            cameraFlag = 0;
            // Clearing the camera fields makes the next request start from mode 0 with no leftover
            // bundle or text.
            cameraCallback = null;
            cameraBundle = null;
            cameraText = null;

            super.onActivityResult(requestCode, resultCode, data);
        }else{
            //用户没有做选择直接返回的需要在这里清除cameraFlag。
            cameraFlag = 0;
            cameraCallback = null;
            cameraBundle = null;
            cameraText = null;
        }

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Resolved on every start, and the directory is created if missing, so capture, camera and
        // compression always find an existing folder.
        cacheDir = StorageUtils.getCacheDirectory(this);
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }
    }


}
