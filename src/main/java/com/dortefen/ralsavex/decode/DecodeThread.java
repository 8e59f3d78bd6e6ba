/*
 * Builds decode hints and runs a looper thread whose DecodeHandler receives preview frames. With
 * no formats given it falls back to two default format lists, and a character set is added only
 * when non-null. getHandler blocks on a one-count latch until run has created the handler, so
 * other threads get it non-null unless their wait is interrupted.
 */
package com.dortefen.ralsavex.decode;

import android.os.Handler;
import android.os.Looper;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;
import com.google.zxing.ResultPointCallback;
import com.dortefen.ralsavex.fragment.CaptureFragment;
import com.dortefen.ralsavex.hackdex.Hack;

import app.scan.decode.DecodeFormats;

import java.util.Hashtable;
import java.util.Vector;
import java.util.concurrent.CountDownLatch;

final class DecodeThread extends Thread {

    private final CaptureFragment fragment;
    private final Hashtable<DecodeHintType,Object> hints;
    private Handler handler;
    private final CountDownLatch decodeLatch;

    DecodeThread(CaptureFragment fragment,
                 Vector<BarcodeFormat> decodeFormats,
                 String characterSet,
                 ResultPointCallback resultPointCallback) {
        this.fragment = fragment;
        decodeLatch = new CountDownLatch(1);
        // At most three hints are put, hence the capacity.
        hints = new Hashtable<>(3);
        if (decodeFormats == null || decodeFormats.isEmpty()) {
            decodeFormats = new Vector<>();
            decodeFormats.addAll(DecodeFormats.formatsFirst);
            decodeFormats.addAll(DecodeFormats.formatsSecond);
        }
        hints.put(DecodeHintType.POSSIBLE_FORMATS, decodeFormats);
        if (characterSet != null) {
            hints.put(DecodeHintType.CHARACTER_SET, characterSet);
        }
        hints.put(DecodeHintType.NEED_RESULT_POINT_CALLBACK, resultPointCallback);
        Class<Hack> hackClass = Hack.class;
    }

    Handler getHandler() {
        try {
            decodeLatch.await();
        } catch (InterruptedException ie) {
            // continue
        }
        return handler;
    }

    @Override
    public void run() {
        // The looper must exist before the handler is created, since the handler binds to this
        // thread's looper.
        Looper.prepare();
        handler = new DecodeHandler(fragment, hints);
        // Counting down only after assignment releases getHandler waiters, and the latch makes the
        // new handler visible to them.
        decodeLatch.countDown();
        Looper.loop();
    }

}
