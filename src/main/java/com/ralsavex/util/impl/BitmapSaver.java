/*
 * Writes a bitmap to a file and reports success as a boolean, printing exceptions instead of
 * throwing them.
 */
package com.ralsavex.util.impl;

import android.graphics.Bitmap;

import com.ralsavex.util.interf.BitmapCompressor;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;

final class BitmapSaver implements BitmapCompressor {

    @Override
    public boolean compress(final Bitmap bitmap, final File file, final Bitmap.CompressFormat format) {

        if (null == bitmap || null == file) {
            return false;
        }

        BufferedOutputStream bos = null;
        boolean flag = false;

        try {
            bos = new BufferedOutputStream(new FileOutputStream(file));
            // A null format falls back to JPEG; quality 100 is the maximum, and PNG ignores it.
            if (!bitmap.compress(format == null ? Bitmap.CompressFormat.JPEG : format, 100, bos)) {
                // The stream has already created or truncated the file, so a false result can
                // leave an empty or partial file; the finally block still closes the stream.
                return false;
            }
            bos.flush();
            bos.close();
            // On success the caller's bitmap is recycled, so it must not be drawn or read
            // afterwards.
            if (!bitmap.isRecycled()) {
                bitmap.recycle();
            }
            System.gc();
            flag = true;
        } catch (Exception e1) {
            e1.printStackTrace();
        } finally {
            if (bos != null) {
                try {
                    bos.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return flag;
    }
}
