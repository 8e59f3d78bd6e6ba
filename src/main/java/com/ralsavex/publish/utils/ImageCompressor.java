/*
 * Downsamples an image file toward a target size, applies its EXIF rotation, and can write the
 * result to a new file. scaleBitmap decodes bounds first, then pixels with a sample size, then
 * resizes and rotates. compressToFile passes its bitmap and a writable file to saveBitmap, which
 * recycles the bitmap after compressing it, so callers must not use that bitmap afterwards.
 */
package com.ralsavex.publish.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import com.dortefen.lego.clientlog.ClientLog;
import com.dortefen.ralsavex.l.log.core.Logger;
import com.ralsavex.uilib.common2.ImageLoader;
import com.ralsavex.util.impl.ServiceRegistry;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;

public class ImageCompressor {

    /**
     * Returns null on an empty path, a non-positive target, or a file that cannot be decoded;
     * otherwise the source divided by one integer scale, turned by its EXIF rotation.
     */
    public static Bitmap scaleBitmap(String filePath, float targetWidth, float targetHeight) {
        if (ServiceRegistry.getTextHelper().isEmpty(filePath, false) || targetWidth <= 0 || targetHeight <= 0) {
            Logger.warn("图片压缩参数错误");
            return null;
        }

        BitmapFactory.Options opt = new BitmapFactory.Options();
        opt.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, opt);

        int scale;
        int outWidth;
        int outHeight;

        if (opt.outWidth > opt.outHeight) {//横向
            // Landscape: the shorter height is held to targetHeight and the width to 1.5 times
            // targetWidth, taking the larger integer divisor and at least 1. E.g. 4000x3000 with
            // target 800x600: 3000/600 gives 5 and 4000/1200 truncates to 3, so scale is 5 and
            // output 800x600; portrait and square images use the same rule with the roles swapped.
            scale = Math.max(1, Math.max(((int) (opt.outHeight / targetHeight)), (int) (opt.outWidth / (targetWidth * 1.5f))));
            float sc = 1.0f / scale;
            outWidth = (int) (sc * opt.outWidth);
            outHeight = (int) (sc * opt.outHeight);
        } else {
            scale = Math.max(1, Math.max(((int) (opt.outWidth / targetWidth)), (int) (opt.outHeight / (targetHeight * 1.5f))));
            float sc = 1.0f / scale;
            outWidth = (int) (sc * opt.outWidth);
            outHeight = (int) (sc * opt.outHeight);
        }
        // The decoder may round inSampleSize down to a power of two, so a scale of 5 can decode
        // 4000x3000 at 1000x750; createScaledBitmap below then brings it to exactly outWidth by
        // outHeight.
        opt.inSampleSize = scale;
        opt.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(filePath, opt);

        if (bitmap == null)
            return null;
        Bitmap bitmapSc = Bitmap.createScaledBitmap(bitmap, outWidth, outHeight, true);
        // createScaledBitmap can hand back the same object when the size already matches, so the
        // source is recycled only when a new bitmap was made.
        if (bitmapSc != bitmap) {
            bitmap.recycle();
        }

        int degree = ImageLoader.getExifRotation(filePath);
        // A rotated copy is built and the unrotated one recycled; at 90 or 270 degrees the
        // returned width and height are swapped relative to outWidth and outHeight.
        if (degree != 0) {
            Matrix matrix = new Matrix();
            matrix.postRotate(degree);
            Bitmap b = Bitmap.createBitmap(bitmapSc, 0, 0, bitmapSc.getWidth(), bitmapSc.getHeight(), matrix, true);
            bitmapSc.recycle();
            return b;
        }
        return bitmapSc;
    }

    public static File compressToFile(String filePath, float targetWidth, float targetHeight, Bitmap.CompressFormat format) {
        Bitmap bitmap = scaleBitmap(filePath, adjustWidth(targetWidth), adjustHeight(targetHeight));
        if (bitmap == null) {
            return null;
        }
        File file = new File(ServiceRegistry.getAppInfo().getExternalDirPath() + File.separator + System.currentTimeMillis() + Thread.currentThread().getId() + ".jpg");
        // When the external file cannot be created or written, the failure is logged and a file of
        // the same naming scheme is tried in the internal directory; if that also fails, only
        // logging happens and saveBitmap is still called with the internal file.
        if (!ensureWritable(file)) {
            ServiceRegistry.getLogger().logInfo("fileuploadexp", "isL1");
            ClientLog.log(ServiceRegistry.getAppInfo().getApplicationContext(), "fileupload", "sd file not file can write : " + ServiceRegistry.getAppInfo().getExternalDirPath());
            ClientLog.trace(ServiceRegistry.getAppInfo().getApplicationContext(), "ZZWebImageMonitor", "FSError", "ErrorType", "sd file system cann't write");
            file = new File(ServiceRegistry.getAppInfo().getInternalDirPath() + File.separator + System.currentTimeMillis() + Thread.currentThread().getId() + ".jpg");
            if (!ensureWritable(file)) {
                ServiceRegistry.getLogger().logInfo("fileuploadexp", "isL2");
                ClientLog.log(ServiceRegistry.getAppInfo().getApplicationContext(), "fileupload", "current not file can write");
                ClientLog.trace(ServiceRegistry.getAppInfo().getApplicationContext(), "ZZWebImageMonitor", "FSError", "ErrorType", "inner file system cann't write");
            }
        }
        return saveBitmap(bitmap, file, 90, format);
    }

    /**
     * Creates the file if missing, then also requires canWrite; a file that ends up unusable, even
     * one that already existed, is deleted, and any exception counts as false.
     */
    private static boolean ensureWritable(File file) {
        boolean ret = false;
        try {
            if (!file.exists()) {
                ret = file.createNewFile();
            } else {
                ret = true;
            }
            ret &= file.canWrite();
            if (!ret) {
                file.delete();
            }
        } catch (Exception e) {
            ServiceRegistry.getLogger().logInfo("fileuploadexp", "e1" + e.getMessage());
            ret = false;
        }
        return ret;
    }

    private static float adjustWidth(float width) {
        return width;
    }

    private static float adjustHeight(float height) {
        return height;
    }

    /**
     * Returns fileOut on success, or null when compress reports failure or any step throws. A null
     * format means JPEG, and quality outside 61 to 100 becomes 90, e.g. 50 or 120 become 90 while
     * 61 and 100 are kept.
     */
    public static File saveBitmap(Bitmap bitmap, File fileOut, int quality, Bitmap.CompressFormat format) {
        if (format == null) {
            format = Bitmap.CompressFormat.JPEG;
        }
        BufferedOutputStream outputStream = null;
        try {
            outputStream = new BufferedOutputStream(new FileOutputStream(fileOut));
            if (quality <= 60 || quality > 100) {
                quality = 90;
            }
            if (!bitmap.compress(format, quality, outputStream)) {
                fileOut = null;
            }
            outputStream.flush();
            outputStream.close();
            outputStream = null;
            if (bitmap != null && !bitmap.isRecycled()) {
                bitmap.recycle();
            }
            System.gc();
        } catch (Exception e) {
            ServiceRegistry.getLogger().logInfo("fileuploadexp", "isLe" + e.getMessage());
            ClientLog.trace(ServiceRegistry.getAppInfo().getApplicationContext(), "ZZWebImageMonitor", "FSError", "ErrorType", e.getMessage());
            e.printStackTrace();
            fileOut = null;
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return fileOut;
    }
}
