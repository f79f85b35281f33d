/*
 * Saves an image as a JPEG into a folder on external storage and reports the outcome through a
 * callback. The image is either a Bitmap already in memory or a network URL that Glide downloads
 * first. A Builder collects the callback, context, bitmap or URL and folder name, and build()
 * copies them into the saver. saveBitmap and saveFromUrl check their inputs and throw
 * IllegalStateException when one is missing. Both then funnel into compressAndWrite, which encodes
 * the image, writes the file, asks the media scanner to index it and calls onSuccess or onFailed.
 */
package com.albeza.albeza_v2.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.webkit.URLUtil;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;

/**
 * 保存位图
 */
public final class ImageSaver {

    private SaveResultCallback callback;
    private Context context;
    private Bitmap bitmap;
    private String folderName;
    private String url;

    /**
     * 保存结果回调
     * */

    public interface SaveResultCallback{
        void onFailed(String s);//失败
        void onSuccess(String s);//成功
    }

    /**
     * 相关链式调用
     * */
    public static class Builder{
        private SaveResultCallback callback;
        private Context context;
        private Bitmap bitmap;
        private String url;
        /**
         * Default folder under the external storage root when setFolderName is not called.
         */
        private String folderName="WebViewImageLongSave";

        public Builder(Context context){
            this.context=context;
        }
        /**
         * 设置保存位图
         *
         * @param b 位图
         * @return 构建者
         */
        public Builder setBitmap(@NonNull Bitmap b) {
            bitmap = b;
            return this;
        }

        /**
         * 设置文件夹名称
         *
         * @param folderName 文件夹名字
         * @return 构建者
         */
        public Builder setFolderName(@NonNull String folderName) {
            this.folderName = folderName;
            return this;
        }

        /**
         * 设置结果回调
         *
         * @param ru 结果回调
         * @return 构建者
         */
        public Builder setResultCallback(@NonNull SaveResultCallback ru) {
            callback = ru;
            return this;
        }

        /**
         * 设置地址
         *
         * @param u 网址
         * @return 构建者
         */
        public Builder setUrl(@NonNull String u) {
            url = u;
            return this;
        }

        /**
         * 构建保存者
         *
         * @return 保存者
         */
        public ImageSaver build() {
            return new ImageSaver(this);
        }
    }
    /**
     * Copies the builder's fields, so later builder setter calls do not change this saver.
     */
    private ImageSaver(Builder builder){
        this.callback = builder.callback;
        this.context = builder.context;
        this.url = builder.url;
        this.bitmap = builder.bitmap;
        this.folderName=builder.folderName;
    }

    /**
     * 构建者
     *
     * @param context 上下文
     * @return {@link Builder}
     */
    public static Builder builder(Context context) {
        return new Builder(context);
    }

    /**
     * 保存位图
     */
    public void saveBitmap() {
        // The checks run in this order, so a missing callback is reported first. These failures
        // throw instead of going through the callback, since the callback may be absent.
        if (callback == null) {
            throw new IllegalStateException("===ResultCallBack is null,you can must implement.===");
        }

        if (context == null) {
            throw new IllegalStateException("===mContext is null,you can must implement.===");
        }

        if (bitmap == null) {
            throw new IllegalStateException("===bitmap is null.===");
        }

        // The name is the current time in milliseconds. Two saves in the same millisecond get the
        // same name, and the later write replaces the earlier file.
        String fileName = System.currentTimeMillis() + ".jpg";

        compressAndWrite(fileName, bitmap);
    }

    /**
     * 保存素材
     */
    public void saveFromUrl() {
        if (callback == null) {
            throw new IllegalStateException("===ResultCallBack is null,you can must implement.===");
        }

        if (context == null) {
            throw new IllegalStateException("===mContext is null,you can must implement.===");
        }

        // isNetworkUrl accepts only http and https addresses, so file or data URLs are rejected
        // here along with empty ones.
        if (TextUtils.isEmpty(url) || !URLUtil.isNetworkUrl(url)) {
            throw new IllegalStateException("===url is null or Illegal address");
        }

        // The result arrives asynchronously, once Glide delivers the bitmap or fails.
        String fileName = System.currentTimeMillis() + ".jpg";

        //开始下载
        downloadImage(fileName, url);
    }

    /**
     * 转换位图字节数组
     *
     * @param fileName 文件名称
     * @param bmp      位图
     */
    private void compressAndWrite(final String fileName, Bitmap bmp) {
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // Quality 100 is the maximum JPEG quality, and the whole encoded image is held in
            // memory before it is written.
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, baos);
            byte[] bytes;
            bytes = baos.toByteArray();
            writeFileToStorage(fileName, bytes);
        } catch (Exception e) {
            e.printStackTrace();
            callback.onFailed("图片保存失败，请稍后重试");
        }
    }

    /**
     * 写文件到外部存储器
     */
    private void writeFileToStorage(String fileName, byte[] bytes) throws Exception {

        // 首先判断是否存在外存
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            // Writes only when the external storage state is exactly MEDIA_MOUNTED.
            try {
                // The path is the canonical external storage root plus folderName, and the folder
                // is created along with any missing parents.
                String dirPath = Environment.getExternalStorageDirectory().getCanonicalPath() + File.separator + folderName;
                //首先新建目录
                File dir = new File(dirPath);
                if (!dir.exists()) {
                    dir.mkdirs();
                }

                String path = dirPath + "/" + fileName;
                // A FileOutputStream replaces any existing file with that name. close() runs in
                // the finally block even if write or flush throws.
                FileOutputStream out = new FileOutputStream(path);
                try {
                    out.write(bytes);
                    out.flush();
                } finally {
                    out.close();
                }

                //通知系统图库更新
                context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(path))));

                // The success message carries the folder path, not the full file path.
                callback.onSuccess("图片已成功保存到" + dirPath);
            } catch (Exception e) {
                e.printStackTrace();
                callback.onFailed("图片保存失败，请稍后重试");
            }
        } else {
            // Reached for any storage state other than mounted, for example read-only.
            callback.onFailed("SD卡不存在或者不可读写");
        }
    }

    /**
     * 下载图片
     *
     * @param fileName 文件名称
     * @param url      网址
     */
    private void downloadImage(final String fileName, String url) {
        // Glide decodes the URL as a Bitmap. The target then either reuses compressAndWrite with
        // the file name fixed before the download started, or reports failure.
        Glide.with(context)
                .asBitmap()
                .load(url)
                .into(new SimpleTarget<Bitmap>() {

                    @Override
                    public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                        compressAndWrite(fileName, bitmap);
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        callback.onFailed("图片保存失败，请稍后重试");
                    }
                });
    }

}
