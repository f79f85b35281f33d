/*
 * Stand-in for Luban's image compressor (top.zibin.luban.Luban 1.1.8, not served; the served fork
 * has other callbacks). Same builder: a file the filter accepts and larger than ignoreBy KB is
 * decoded (halved until its long side is at most 1920 px) and written as JPEG to the target dir
 * under the renamed name, lowering the quality in steps of 10 until it fits ignoreBy KB (or 10);
 * other files are handed back as they are. Work runs on a background thread, callbacks on the
 * main thread.
 */
package image.compress.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageCompressor {
    private File source;
    private int ignoreByKb = 100;
    private String targetDir;
    private boolean focusAlpha;
    private CompressionPredicate filter;
    private OnRenameListener renameListener;
    private OnCompressListener compressListener;
    private final Context context;

    private ImageCompressor(Context context) {
        this.context = context;
    }

    public static ImageCompressor with(Context context) {
        return new ImageCompressor(context);
    }

    public ImageCompressor load(File file) {
        source = file;
        return this;
    }

    public ImageCompressor ignoreBy(int kb) {
        ignoreByKb = kb;
        return this;
    }

    public ImageCompressor setTargetDir(String dir) {
        targetDir = dir;
        return this;
    }

    /** Keep transparency (PNG) instead of JPEG. */
    public ImageCompressor setFocusAlpha(boolean focusAlpha) {
        this.focusAlpha = focusAlpha;
        return this;
    }

    public ImageCompressor filter(CompressionPredicate filter) {
        this.filter = filter;
        return this;
    }

    public ImageCompressor setRenameListener(OnRenameListener listener) {
        renameListener = listener;
        return this;
    }

    public ImageCompressor setCompressListener(OnCompressListener listener) {
        compressListener = listener;
        return this;
    }

    public void launch() {
        final Handler main = new Handler(Looper.getMainLooper());
        if (compressListener != null) {
            compressListener.onStart();
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    final File result = compress();
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            if (compressListener != null) {
                                compressListener.onSuccess(result);
                            }
                        }
                    });
                } catch (final Exception e) {
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            if (compressListener != null) {
                                compressListener.onError(e);
                            }
                        }
                    });
                }
            }
        }, "ImageCompressor").start();
    }

    private File compress() throws IOException {
        String path = source.getAbsolutePath();
        if (!source.isFile()) {
            throw new IOException("no file " + path);
        }
        if ((filter != null && !filter.apply(path)) || source.length() <= ignoreByKb * 1024L) {
            return source;
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / options.inSampleSize > 1920) {
            options.inSampleSize *= 2;
        }
        // The picture is not turned by its EXIF orientation in this stub, unlike Luban, which
        // rotates a JPEG source to its stored orientation before encoding.
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            throw new IOException("not a picture: " + path);
        }
        Bitmap.CompressFormat format = focusAlpha ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Luban encodes once at a fixed quality of 60 with no size target; this stub starts at 90
        // and drops by 10 while the bytes exceed ignoreBy KB.
        int quality = 90;
        bitmap.compress(format, quality, out);
        while (out.size() > ignoreByKb * 1024L && quality > 10) {
            quality -= 10;
            out.reset();
            bitmap.compress(format, quality, out);
        }
        bitmap.recycle();
        // Without a target dir, Luban writes into a luban_disk_cache folder inside the cache dir;
        // this stub writes straight into the cache dir.
        File dir = targetDir != null ? new File(targetDir) : context.getCacheDir();
        dir.mkdirs();
        String name = renameListener != null ? renameListener.rename(path) : System.currentTimeMillis() + ".jpg";
        File target = new File(dir, name);
        try (FileOutputStream file = new FileOutputStream(target)) {
            out.writeTo(file);
        }
        return target;
    }
}
