package com.ralsavex.uilib.zxing.decode;

import android.graphics.Bitmap;

import com.dortefen.ralsavex.zxing.decoding.QrUtils;
import com.google.zxing.Result;

/**
 * Reads a QR (or other barcode) from a picture file, in the steps QrUtils takes: load the file
 * scaled down, turn it into YUV420sp bytes, decode those.
 */
public final class ZxingDecoder {

    private ZxingDecoder() {
    }

    /** The picture at path, reduced to no less than reqWidth x reqHeight; null if unreadable. */
    public static Bitmap loadBitmap(String path, int reqWidth, int reqHeight) {
        return QrUtils.decodeSampledBitmapFromFile(path, reqWidth, reqHeight);
    }

    /** Same as {@link #loadBitmap}. */
    public static Bitmap decodeSampledBitmap(String path, int reqWidth, int reqHeight) {
        return QrUtils.decodeSampledBitmapFromFile(path, reqWidth, reqHeight);
    }

    /** The width x height picture as YUV420sp bytes, the input of {@link #decode}. */
    public static byte[] createLuminanceSource(int width, int height, Bitmap bitmap) {
        return QrUtils.getYUV420sp(width, height, bitmap);
    }

    /** The code found in the YUV420sp picture, or null when there is none. */
    public static Result decode(byte[] yuv, int width, int height) {
        return QrUtils.decodeImage(yuv, width, height);
    }
}
