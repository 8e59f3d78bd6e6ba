/*
 * Shrinks photos for upload. decodeSampledBitmap reads the image bounds and picks a sample size so
 * the longer side lands near the limit. It then decodes at that size and rotates the result
 * upright from the EXIF orientation tag. compressToFile runs that decode and hands the bitmap to
 * saveBitmapToFile, which writes a quality-100 JPEG into the app cache path and recycles the
 * bitmap. Decode, rotate and write failures turn into a null result instead of an exception.
 */
package com.dortefen.ralsavex.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.util.Log;

import com.dortefen.ralsavex.log.Logger;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageCompressUtils {
    /**
     * 读取图片属性：旋转的角
     *
     * @param path String
     * @return int
     */
    private static int readExifRotation(String path) {
        // Stays 0 for normal, unknown or mirrored orientations and when the file cannot be read,
        // so only the three pure rotations turn the bitmap.
        int rotate = 0;
        try {
            ExifInterface exifInterface = new ExifInterface(path);
            int orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    rotate = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    rotate = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    rotate = 270;
                    break;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return rotate;
    }

    /**
     * 对图片进行压缩
     *
     * @param srcPath   String
     * @param maxHeight float
     * @param maxWidth  float
     * @return Bitmap
     */
    public static Bitmap decodeSampledBitmap(String srcPath, float maxHeight, float maxWidth) {
        Logger.debug("CompressUtils", "srcPath=" + srcPath);
        Bitmap bitmap = null;

        int degree = readExifRotation(srcPath);

        BitmapFactory.Options newOpts = new BitmapFactory.Options();
        // The first pass fills only outWidth and outHeight without allocating pixels; the flag is
        // reset so the second decode returns a real bitmap.
        newOpts.inJustDecodeBounds = true;

        BitmapFactory.decodeFile(srcPath, newOpts);
        newOpts.inJustDecodeBounds = false;
        // A zero width or height means the bounds decode failed, e.g. for a missing or non-image
        // file, so null is returned.
        if (newOpts.outWidth != 0 && newOpts.outHeight != 0) {
            Logger.debug("CompressUtils", "newOpts.outWidth=" + newOpts.outWidth + "  newOpts.outHeight=" + newOpts.outHeight);
            int be = 1;
            // Scales from the longer side, rounded. A 4000x3000 image with limit 800 gives
            // (int)(5.0 + 0.5) = 5, which BitmapFactory rounds down to 4, giving 1000x750. Square
            // images scale by whichever limit they exceed, width first.
            if (newOpts.outWidth >= newOpts.outHeight && newOpts.outWidth > maxWidth) {
                be = (int) (newOpts.outWidth / maxWidth + 0.5F);
            } else if (newOpts.outWidth <= newOpts.outHeight && newOpts.outHeight > maxHeight) {
                be = (int) (newOpts.outHeight / maxHeight + 0.5F);
            }
            if (be <= 0) {
                be = 1;
            }
            newOpts.inSampleSize = be;
            try {
                bitmap = BitmapFactory.decodeFile(srcPath, newOpts);
                if (bitmap == null) {
                    return null;
                }
                Logger.debug("CompressUtils", "degree=" + degree);
                // Rotates by the EXIF angle; at 90 or 270 degrees width and height swap, so a
                // 1000x750 decode comes out as 750x1000.
                if (0 != degree) {
                    Matrix matrix = new Matrix();
                    matrix.postRotate(degree);
                    bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                }
            } catch (Exception e) {
                Log.e("CompressUtils", "Exception", e);
            } catch (Error e) {
                Log.e("CompressUtils", "Error", e);
            }
            if (bitmap == null) {
                return null;
            }
            Logger.debug("CompressUtils", "be=" + be + "  bitmap.getWidth()=" + bitmap.getWidth() + " " + bitmap.getHeight());
            Logger.debug("CompressUtils", "----------------------------------------------");
            return bitmap;
        } else {
            return null;
        }
    }


    /**
     * 压缩图片，并返回相应文件
     *
     * @param srcPath String
     * @param h       float
     * @param w       float
     * @return File
     */
    public static File compressToFile(String srcPath, float h, float w) {
        h = limitWidth(h);
        w = limitHeight(w);
        Bitmap bitmap = decodeSampledBitmap(srcPath, h, w);
        if (bitmap == null) {
            return null;
        }
        // The name is the current millisecond time followed by the thread id, so two threads
        // saving in the same millisecond write different files.
        File file = new File(AppUtils.getCachePath() + "/" + System.currentTimeMillis() + Thread.currentThread().getId() + ".jpg");
        return saveBitmapToFile(bitmap, file);
    }

    // returns the value unchanged
    private static float limitWidth(float maxWidth) {
        return maxWidth;
    }

    // returns the value unchanged
    private static float limitHeight(float maxHeight) {
        return maxHeight;
    }

    /**
     * 把位图存储到文件中
     *
     * @param bitmap Bitmap
     * @param file   File
     * @return File
     */
    public static File saveBitmapToFile(Bitmap bitmap, File file) {
        BufferedOutputStream fOut = null;
        try {
            fOut = new BufferedOutputStream(new FileOutputStream(file));
            // Quality 100 keeps JPEG loss minimal; the size reduction comes from the sampling in
            // decodeSampledBitmap.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
            fOut.flush();
            fOut.close();
            // Nulling the stream after a clean close stops the finally block from closing it a
            // second time.
            fOut = null;
            // The bitmap is recycled only after a successful write, so callers must not draw it
            // afterwards; on failure it is left as it was.
            if (bitmap != null && !bitmap.isRecycled()) {
                bitmap.recycle();
            }
            System.gc();
        } catch (Exception e) {
            e.printStackTrace();
            // A failed write returns null instead of the file.
            file = null;
        } finally {
            if (fOut != null) {
                try {
                    fOut.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return file;
    }
}
