/*
 * Loads a downscaled Bitmap from a file path in two passes. A bounds-only decode reads the image
 * size, calculateInSampleSize turns that size and a target box into a sampling factor, and a
 * second decode applies that factor.
 */
package com.dortefen.bangbang.im.sdk.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.dortefen.bangbang.im.sdk.logger.Logger;

public class BitmapUtils {
    private static final String TAG = "BitmapUtils";

    private BitmapUtils() {
    }

    public static Bitmap getSmallBitmap(String filePath) {
        // The default target box is 240 wide by 320 high.
        return getSmallBitmap(filePath, 240, 320);
    }

    public static Bitmap getSmallBitmap(String filePath, int picWidth, int picHeight) {
        final BitmapFactory.Options options = new BitmapFactory.Options();
        // With inJustDecodeBounds set, decodeFile only fills outWidth and outHeight and allocates
        // no pixels. The flag must be cleared before the second decode, or no bitmap comes back.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);
        options.inSampleSize = calculateInSampleSize(options, picWidth, picHeight);
        options.inJustDecodeBounds = false;
        Logger.d(TAG, "getSmallBitmap inSampleSize:" + options.inSampleSize);
        return BitmapFactory.decodeFile(filePath, options);
    }

    private static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight){
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;
        Logger.d(TAG, "calculateInSampleSize " + reqWidth + " " + reqHeight + " " + width + " " + height);
        // Images that already fit keep factor 1. Otherwise both ratios are rounded and the smaller
        // one wins, so the tighter side is not shrunk past its target. Example: 3000x4000 into
        // 800x800 gives widthRatio round(3.75)=4 and heightRatio 5, so inSampleSize is 4.
        if (height > reqHeight || width > reqWidth) {
            final int heightRatio = Math.round((float)height / (float)reqHeight);
            final int widthRatio = Math.round((float)width / (float)reqWidth);
            inSampleSize = heightRatio < widthRatio ? heightRatio : widthRatio;
        }
        Logger.d(TAG, "calculateInSampleSize:" + inSampleSize);
        return inSampleSize;
    }

}
