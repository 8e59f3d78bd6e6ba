/*
 * Runs barcode decoding on the looper of the thread that owns this handler and turns two kinds of
 * request into result messages for the capture screen's handler. A decode message carries a
 * preview frame with its width and height; the frame is rotated, wrapped by the camera manager and
 * read with a HybridBinarizer. A decode_img message carries a file path; the image is downsampled,
 * converted to YUV and read through ImageDecoder. Both paths share one MultiFormatReader whose
 * hints are set once and which is reset after each attempt.
 */
package app.scan.decode;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.Nullable;

import app.res3.DecodeMessages;
import app.scan.camera.CameraManager2;
import app.scan.camera.PlanarYuvSource;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.ralsavex.uilib.zxing.decoding.Capture;

import java.util.Hashtable;

/**
 * Decodes camera preview frames and image files on the decode thread and
 * reports the result to the capture handler.
 */
@NBSInstrumented
public final class DecodeHandler extends Handler {
 public static ChangeQuickRedirect changeQuickRedirect;

    private static final String TAG = DecodeHandler.class.getSimpleName();
    private final Capture activity;
    private final MultiFormatReader multiFormatReader;
    private CameraManager2 mCameraManager;
    private static final int MAX_PICTURE_PIXEL = 512;
    public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

    public DecodeHandler( Capture  activity, Hashtable<DecodeHintType, Object> hints) {
        multiFormatReader = new MultiFormatReader();
        multiFormatReader.setHints(hints);
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message message) {
        if (PatchProxy.proxy(new Object[]{message}, this, changeQuickRedirect, false, 93144, new Class[]{Message.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSRunnableInstrumentation.preRunMethod(this);
        int what = message.what;
        if (what == DecodeMessages.decode_img) {
            decodeImage((String) message.obj);

        } else if (what == DecodeMessages.decode) {
            decode((byte[]) message.obj, message.arg1, message.arg2);
        } else if (what == DecodeMessages.quit) {
            // Stopping the looper ends Looper.loop in DecodeThread.run, so the decode thread exits
            // after this message.
            Looper.myLooper().quit();
        }
        NBSRunnableInstrumentation.sufRunMethod(this);
    }

    /**
     * Rotates the preview frame and decodes it, reusing the same reader
     * from one decode to the next.
     *
     * @param data   The YUV preview frame.
     * @param width  The width of the preview frame.
     * @param height The height of the preview frame.
     */
    private void decode(byte[] data, int width, int height) {
        if (PatchProxy.proxy(new Object[]{data, new Integer(width), new Integer(height)}, this, changeQuickRedirect, false, 93145, new Class[]{byte[].class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        Result rawResult = null;

        // Only the first width*height bytes, the luminance plane, are rotated; later bytes stay
        // zero. Pixel (x, y) moves to row x, column height-1-y, which is a quarter turn clockwise.
        // With width 4 and height 2, source index 1 (x=1, y=0) lands at 1*2+2-0-1 = 3, which is
        // row 1, column 1 of the 2-wide result.
        byte[] rotatedData = new byte[data.length];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                rotatedData[x * height + height - y - 1] = data[x + y * width];
            }
        }


        try {
            // the rotated frame is height wide and width high
            PlanarYuvSource source = mCameraManager.buildSource(rotatedData, height, width);

            BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(source));
            rawResult = multiFormatReader.decodeWithState(bitmap);

        } catch (Exception re) {


        } finally {
            // Resetting in finally clears the reader's per-decode state whether the attempt
            // succeeded or threw, so the next frame starts clean.
            multiFormatReader.reset();
        }

        if (rawResult != null) {
            System.currentTimeMillis();

            // A frame that reaches this point always gets one reply: success carries the Result
            // and failure carries nothing, so the capture side can request the next frame either
            // way.
            Message message = Message.obtain(activity.getHandler(), DecodeMessages.decode_succeeded, rawResult);
            message.sendToTarget();

        } else {
            Message message = Message.obtain(activity.getHandler(), DecodeMessages.decode_failed);
            message.sendToTarget();
        }
    }

    private void decodeImage(String imgPath) {
        if (PatchProxy.proxy(new Object[]{imgPath}, this, changeQuickRedirect, false, 93146, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }


        Result result = null;
        try {
            // Loads the file downsampled toward 512 on each side. A file that cannot be decoded
            // yields null, and decoding is skipped.
            Bitmap bitmap = ImageDecoder.decodeSampledBitmap(imgPath, MAX_PICTURE_PIXEL, MAX_PICTURE_PIXEL);
            if (bitmap != null) {
                result = decodeImage(bitmap);
            }
        } catch (Throwable e) {
            result = null;
        }

        // Reset even on failure, so image decoding leaves the shared reader ready for the next
        // preview frame.
        multiFormatReader.reset();

        //发送结果
        sendResultMessage(result);
    }

    @Nullable
    private Result decodeImage(Bitmap bitmap) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{bitmap}, this, changeQuickRedirect, false, 93147, new Class[]{Bitmap.class}, Result.class);
        if (proxy.isSupported) {
            return (Result) proxy.result;
        }

        Result result = null;
        if (bitmap != null) {
            try {
                int width = bitmap.getWidth();
                int height = bitmap.getHeight();
                // Zero-sized bitmaps are skipped. toYuv420 recycles the bitmap, so it must not be
                // used after this call.
                if (width > 0 && height > 0) {
                    byte[] yuv = ImageDecoder.toYuv420(width, height, bitmap);
                    result = ImageDecoder.decodeWithReader(yuv, width, height, multiFormatReader);
                }
            } catch (Throwable e) {
                result = null;
            }
        }
        return result;
    }

    private void sendResultMessage(Result result) {
        if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 93148, new Class[]{Result.class}, Void.TYPE).isSupported) {
            return;
        }
        Message msg;

        if (result != null) {
            // Image results use their own message codes, separate from the preview-frame codes, so
            // the capture side can tell the two kinds of request apart.
            msg = Message.obtain(activity.getHandler(), DecodeMessages.decode_img_succeeded, result);
        } else {
            msg = Message.obtain(activity.getHandler(), DecodeMessages.decode_img_failed);
        }

        msg.sendToTarget();

    }

    /**
     * DecodeThread.run calls this before publishing the handler, so a handler built there has its
     * manager before any caller can obtain it.
     */
    public void setCameraManger(CameraManager2 cameraManager) {
        this.mCameraManager = cameraManager;
    }


}
