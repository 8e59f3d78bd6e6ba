/*
 * One method: a Bitmap, target File and CompressFormat in, a boolean out.
 */
package com.ralsavex.util.interf;

import android.graphics.Bitmap;

import java.io.File;

public interface BitmapCompressor {
    boolean compress(Bitmap bitmap, File file, Bitmap.CompressFormat format);
}
