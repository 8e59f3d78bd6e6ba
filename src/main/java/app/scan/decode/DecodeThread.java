/*
 * Owns a dedicated looper thread for decoding. The constructor assembles the decode hints, run
 * creates the DecodeHandler on this thread and starts its message loop, and getHandler lets other
 * threads obtain that handler. A CountDownLatch with a count of one orders these steps: getHandler
 * blocks until run has built the handler and given it the camera manager. The loop ends when the
 * handler receives its quit message.
 */
package app.scan.decode;

import android.os.Handler;
import android.os.Looper;

import app.scan.camera.CameraManager2;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;
import com.google.zxing.ResultPointCallback;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.uilib.zxing.decoding.Capture;

import java.util.Hashtable;
import java.util.Vector;
import java.util.concurrent.CountDownLatch;

/**
 * This thread does all the heavy lifting of decoding the images.
 */
public final class DecodeThread extends Thread {
 public static ChangeQuickRedirect changeQuickRedirect;

    public static final String BARCODE_BITMAP = "barcode_bitmap";
    private final Capture activity;
    private final Hashtable<DecodeHintType, Object> hints;
    private Handler handler;
    private final CountDownLatch handlerInitLatch;
    private CameraManager2 mCameraManager;


    public DecodeThread(Capture activity, Vector<BarcodeFormat> decodeFormats, String characterSet, ResultPointCallback resultPointCallback, CameraManager2 cameraManager) {

        this.activity = activity;
        handlerInitLatch = new CountDownLatch(1);

        hints = new Hashtable<DecodeHintType, Object>(3);

        // Without requested formats, fall back to the default format sets.
        if (decodeFormats == null || decodeFormats.isEmpty()) {
            decodeFormats = new Vector<BarcodeFormat>();
            decodeFormats.addAll(DecodeFormats.formatsFirst);
            decodeFormats.addAll(DecodeFormats.formatsSecond);
        }

        // The hint table is handed to DecodeHandler when run starts, so any hint must be added
        // here, before start.
        hints.put(DecodeHintType.POSSIBLE_FORMATS, decodeFormats);
        if (characterSet != null) {
            hints.put(DecodeHintType.CHARACTER_SET, characterSet);
        }
        // Lets the reader report candidate points found during decoding to the given callback.
        hints.put(DecodeHintType.NEED_RESULT_POINT_CALLBACK, resultPointCallback);

        this.mCameraManager = cameraManager;
    }



    public Handler getHandler() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 93149, new Class[0], Handler.class);
        if (proxy.isSupported) {
            return (Handler) proxy.result;
        }
        try {
            // Blocks a caller that arrives before run has counted down, so a call made before
            // start waits until the thread has started.
            handlerInitLatch.await();
        } catch (InterruptedException ie) {
        }
        return handler;
    }

    @Override
    public void run() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 93150, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        Looper.prepare();
        this.handler = new DecodeHandler(this.activity, this.hints);
        ((DecodeHandler) this.handler).setCameraManger(mCameraManager);
        // Counted down only after the camera manager is set, so no caller can get a handler that
        // lacks it.
        handlerInitLatch.countDown();
        Looper.loop();
    }

}
