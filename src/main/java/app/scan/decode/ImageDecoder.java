/*
 * Static helpers for the file-decoding path. decodeSampledBitmap loads an image file at a reduced
 * power-of-two scale, and toYuv420 turns the bitmap's ARGB pixels into a YUV 4:2:0 buffer and then
 * recycles the bitmap. decodeWithReader and decodeQRCode wrap such a buffer as a luminance source,
 * binarize it with a GlobalHistogramBinarizer and read it. A ReaderException from decoding becomes
 * a null result. DecodeHandler chains the loader, the converter and decodeWithReader, using its
 * shared reader.
 */
package app.scan.decode;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.annotation.Nullable;

import app.scan.camera.PlanarYuvSource;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.GlobalHistogramBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import java.util.Hashtable;

/**
 * Helpers for loading image files and decoding codes from YUV data.
 */
@NBSInstrumented
public class ImageDecoder {
 public static ChangeQuickRedirect changeQuickRedirect;

    public static Result decodeQRCode(byte[] data, int width, int height) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{data, new Integer(width), new Integer(height)}, null, changeQuickRedirect, true, 93161, new Class[]{byte[].class, Integer.TYPE, Integer.TYPE}, Result.class);
        if (proxy.isSupported) {
            return (Result) proxy.result;
        }
        // Builds fresh hints and a fresh QR-only reader on each call, so unlike decodeWithReader
        // it keeps no state between calls.
        Hashtable<DecodeHintType, Object> hints = new Hashtable<DecodeHintType, Object>();
        hints.put(DecodeHintType.CHARACTER_SET, "utf-8");
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, BarcodeFormat.QR_CODE);
        Result rawResult = null;
        try {
            PlanarYuvSource source = new PlanarYuvSource(data, width, height, 0, 0, width, height);
            BinaryBitmap bitmap = new BinaryBitmap(new GlobalHistogramBinarizer(source));
            QRCodeReader reader = new QRCodeReader();
            rawResult = reader.decode(bitmap, hints);
        } catch (ReaderException re) {
            // continue
        }
        return rawResult;
    }


    public static Result decodeWithReader(byte[] data, int width, int height, MultiFormatReader multiFormatReader) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{data, new Integer(width), new Integer(height), multiFormatReader}, null, changeQuickRedirect, true, 93162, new Class[]{byte[].class, Integer.TYPE, Integer.TYPE, MultiFormatReader.class}, Result.class);
        if (proxy.isSupported) {
            return (Result) proxy.result;
        }
        Result rawResult = null;
        try {
            PlanarYuvSource source = new PlanarYuvSource(data, width, height, 0, 0, width, height);
            BinaryBitmap bitmap = new BinaryBitmap(new GlobalHistogramBinarizer(source));
            // The caller's reader keeps its own hints and state. This method does not reset it;
            // DecodeHandler does that after each attempt.
            rawResult = multiFormatReader.decodeWithState(bitmap);
        } catch (ReaderException re) {
            // continue
        }
        return rawResult;

    }


    @Nullable
    public static Bitmap decodeSampledBitmap(String path, int reqWidth, int reqHeight) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{path, new Integer(reqWidth), new Integer(reqHeight)}, null, changeQuickRedirect, true, 93160, new Class[]{String.class, Integer.TYPE, Integer.TYPE}, Bitmap.class);
        if (proxy.isSupported) {
            return (Bitmap) proxy.result;
        }
        final BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the header, which gives the size without allocating pixels.
        options.inJustDecodeBounds = true;
        NBSBitmapFactoryInstrumentation.decodeFile(path, options);

        int height = options.outHeight;
        int width = options.outWidth;
        int inSampleSize = 1;


        // Example: a 2000x1500 image with 512 requested has halves of 1000 and 750. Both exceed
        // 512 at factor 1, so the factor becomes 2; then 500 fails the check, leaving 2 and a
        // decoded size near 1000x750. Images already within the bound keep factor 1.
        if (height > reqHeight || width > reqWidth) {
            final int halfHeight = height / 2;
            final int halfWidth = width / 2;
            // Calculate the largest inSampleSize value that is a power of 2 and keeps both
            // height and width larger than the requested height and width.
            while ((halfHeight / inSampleSize) > reqHeight
                    && (halfWidth / inSampleSize) > reqWidth) {
                inSampleSize *= 2;
            }
        }

        options.inSampleSize = inSampleSize;
        options.inJustDecodeBounds = false;

        return NBSBitmapFactoryInstrumentation.decodeFile(path, options);

    }


    public static byte[] toYuv420(int width, int height, Bitmap bitmap) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(width), new Integer(height), bitmap}, null, changeQuickRedirect, true, 93158, new Class[]{Integer.TYPE, Integer.TYPE, Bitmap.class}, byte[].class);
        if (proxy.isSupported) {
            return (byte[]) proxy.result;
        }

        int[] argb = new int[width * height];
        bitmap.getPixels(argb, 0, width, 0, 0, width, height);

        // Both sizes are rounded up to even so the chroma pairs fit. A 3x3 bitmap gets 4*4*3/2 =
        // 24 bytes, of which 9 are luminance and 8 hold the four VU pairs.
        byte[] yuv = new byte[(width % 2 == 0 ? width : width + 1) * (height % 2 == 0 ? height : height + 1) * 3 / 2];
        if (PatchProxy.proxy(new Object[]{yuv, argb, new Integer(width), new Integer(height)}, null, changeQuickRedirect, true, 93159, new Class[]{byte[].class, int[].class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            bitmap.recycle();
            return yuv;
        }


        int yIndex = 0;
        int uvIndex = width * height;     //帧内y数据长度（数组下标）
        int R, G, B, Y, U, V, index = 0;
        for (int j = 0; j < height; j++) {
            for (int i = 0; i < width; i++) {
                R = (argb[index] & 0xff0000) >> 16;       //%256等同于&0xff
                G = (argb[index] & 0xff00) >> 8;
                B = (argb[index] & 0xff);
                index++;
                // These are integer BT.601 coefficients with studio range. White (255, 255, 255)
                // gives Y = (56100+128)>>8 + 16 = 235 and U = V = 128.
                Y = ((66 * R + 129 * G + 25 * B + 128) >> 8) + 16;
                U = ((-38 * R - 74 * G + 112 * B + 128) >> 8) + 128;
                V = ((112 * R - 94 * G - 18 * B + 128) >> 8) + 128;

                // Clamping keeps each value within one unsigned byte before the narrowing cast.
                Y = Math.max(0, Math.min(Y, 255));
                U = Math.max(0, Math.min(U, 255));
                V = Math.max(0, Math.min(V, 255));


                yuv[yIndex++] = (byte) Y;
                // interleaved V/U samples for every 2x2 block
                if (j % 2 == 0 && i % 2 == 0) {
                    yuv[uvIndex++] = (byte) V;
                    yuv[uvIndex++] = (byte) U;
                }
            }


        }

        // The bitmap is recycled here, so callers must not touch it after this returns.
        bitmap.recycle();
        return yuv;
    }
}
