package app.util;


import com.meituan.robust.ChangeQuickRedirect;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;

import androidx.annotation.Nullable;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ralsavex.uilib.util.UIImageUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Bitmap helpers: decoding from files, scaling, rotating, saving as JPEG and turning into bytes.
 * The image loading and cache helpers hand over to {@link UIImageUtils}.
 */
public final class ImageUtils {
    public static ChangeQuickRedirect changeQuickRedirect;


    private ImageUtils() {
    }

    /** The bitmap of the image file at path, or null when there is none or it cannot be decoded. */
    @Nullable
    public static Bitmap decodeBitmap(String path) {
        if (path == null || path.isEmpty() || !new File(path).exists()) {
            return null;
        }
        try {
            return BitmapFactory.decodeFile(path);
        } catch (OutOfMemoryError e) {
            return null;
        }
    }

    /** The bitmap of the image file at path (the context is not needed to read a file). */
    @Nullable
    public static Bitmap decodeBitmap(Context context, String path) {
        return decodeBitmap(path);
    }

    /** PNG bytes of the bitmap; with recycle the bitmap is recycled afterwards. */
    public static byte[] bitmapToBytes(Bitmap bitmap, boolean recycle) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        if (recycle) {
            bitmap.recycle();
        }
        return out.toByteArray();
    }

    /** The bitmap scaled to width x height. */
    public static Bitmap scaleBitmap(Bitmap bitmap, int width, int height) {
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }

    /**
     * The bitmap scaled by scaleX and scaleY; when there is no memory for the scaled copy the
     * original bitmap is returned.
     */
    public static Bitmap scaleBitmapSafe(Bitmap bitmap, float scaleX, float scaleY) {
        if (bitmap == null) {
            return null;
        }
        Matrix matrix = new Matrix();
        matrix.postScale(scaleX, scaleY);
        try {
            return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        } catch (OutOfMemoryError e) {
            return bitmap;
        }
    }

    /** The bitmap rotated by degrees; with recycle the source is recycled when a new one was made. */
    public static Bitmap rotateBitmap(Bitmap bitmap, int degrees, boolean recycle) {
        if (bitmap == null || degrees % 360 == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        if (recycle && rotated != bitmap) {
            bitmap.recycle();
        }
        return rotated;
    }

    /**
     * Writes the bitmap as JPEG at the given quality (0-100) to path, making its folder when
     * needed. Returns the file, or null when it could not be written.
     */
    @Nullable
    public static File saveJpeg(Bitmap bitmap, int quality, String path) {
        if (bitmap == null || path == null) {
            return null;
        }
        File file = new File(path);
        File parent = file.getParentFile();
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            return null;
        }
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, Math.max(0, Math.min(100, quality)), out)) {
                return null;
            }
            out.flush();
            return file;
        } catch (IOException e) {
            return null;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    /**
     * Writes the bitmap as a full-quality JPEG named fileName in dir. Returns the file's path, or
     * null when it could not be written.
     */
    @Nullable
    public static String saveJpegToDir(Bitmap bitmap, String dir, String fileName) {
        File file = saveJpeg(bitmap, 100, new File(dir, fileName).getPath());
        return file == null ? null : file.getAbsolutePath();
    }

    public static void fetchBitmap(String url, UIImageUtils.IProxyListener<Bitmap> listener) {
        UIImageUtils.fetchBitmap(url, listener);
    }

    public static String getDiskCachePathByString(String url) {
        return UIImageUtils.getDiskCachePathByString(url);
    }

    public static String getImageUrl(String url, int width) {
        return UIImageUtils.getImageUrl(url, width);
    }

    public static boolean loadImageNoAutoPlay(@Nullable SimpleDraweeView draweeView, String url) {
        return UIImageUtils.loadImageNoAutoPlay(draweeView, url);
    }

    public static void preDownload(Uri uri) {
        UIImageUtils.preDownload(uri);
    }
}
