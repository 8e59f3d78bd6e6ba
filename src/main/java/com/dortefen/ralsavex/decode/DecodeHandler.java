/*
 * Runs on the decode thread's looper and turns each decode message into one decode attempt. The
 * message carries a YUV preview frame with its width in arg1 and height in arg2; the frame is
 * rotated, decoded with a reused MultiFormatReader, and answered with decode_succeeded (carrying
 * the Result) or decode_failed on the fragment's handler. A quit message stops this looper.
 */
package com.dortefen.ralsavex.decode;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.fragment.CaptureFragment;
import com.dortefen.ralsavex.hackdex.Hack;

import app.scan.camera.PlanarYuvSource;

import java.util.Hashtable;

final class DecodeHandler extends Handler {

    private static final String logTag = DecodeHandler.class.getSimpleName();

    private final CaptureFragment fragment;
    private final MultiFormatReader reader;

    static {
        Class<Hack> hackClass = Hack.class;
    }

    DecodeHandler(CaptureFragment fragment, Hashtable<DecodeHintType, Object> hints) {
        // Hints are set once here and kept for every frame this reader decodes.
        reader = new MultiFormatReader();
        reader.setHints(hints);
        this.fragment = fragment;
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void handleMessage(Message message) {
        switch (message.what) {
            case R.id.decode:
                decode((byte[]) message.obj, message.arg1, message.arg2);
                break;
            case R.id.quit:
                // Quitting makes Looper.loop in DecodeThread.run return, so the thread ends and
                // the join in quitSynchronously can finish.
                Looper.myLooper().quit();
                break;
        }
    }

    /**
     * Decode the data within the viewfinder rectangle. For efficiency,
     * reuse the same reader objects from one decode to the next.
     *
     * @param data   The YUV preview frame.
     * @param width  The width of the preview frame.
     * @param height The height of the preview frame.
     */
    private void decode(byte[] data, int width, int height) {
        Result rawResult = null;

        // Rotates the luminance plane 90 degrees clockwise: pixel (x, y) goes to row x, column
        // height-1-y of a frame height pixels wide. With width 4, height 3, pixel (0,0) lands at
        // index 2 and pixel (3,2) at index 9.
        byte[] rotatedData = new byte[data.length];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                rotatedData[x * height + height - y - 1] = data[x + y * width];
            }
        }
        int tmp = width; // the rotated frame has width and height swapped
        width = height;
        height = tmp;

        PlanarYuvSource source = fragment.mCameraManager
                .buildSource(rotatedData, width, height);
        BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(source));
        try {
            // A ReaderException means no code was found in this frame and is handled as a failed
            // decode.
            rawResult = reader.decodeWithState(bitmap);
        } catch (ReaderException re) {
            // continue
        } finally {
            // Reset runs after every attempt, successful or not, so no state carries into the next
            // frame.
            reader.reset();
        }

        if (rawResult != null) {
            long end = System.currentTimeMillis();
            Message message = Message.obtain(fragment.getHandler(), R.id.decode_succeeded, rawResult);
            message.sendToTarget();
        } else {
            Message message = Message.obtain(fragment.getHandler(), R.id.decode_failed);
            message.sendToTarget();
        }
    }

}
