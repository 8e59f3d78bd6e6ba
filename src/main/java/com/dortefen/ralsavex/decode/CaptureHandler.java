/*
 * Drives barcode capture on the UI thread by starting a DecodeThread, asking the camera to send
 * preview frames to that thread's handler, and reacting to the decode results that come back as
 * messages. The state field gates the loop: PREVIEW while a frame is out, SUCCESS after a decode,
 * DONE after quitSynchronously. A failed decode requests one new frame, so frames flow one at a
 * time until a result arrives. Other messages open a URL or return a result Intent and finish the
 * activity.
 */
package com.dortefen.ralsavex.decode;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.fragment.CaptureFragment;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.log.Logger;

import app.lib.ui.scan.DialogBuilder;

import java.util.Vector;

/**
 * This class handles all the messaging which comprises the state machine for capture.
 */
public final class CaptureHandler extends Handler {

    private static final String logTag = CaptureHandler.class.getSimpleName();

    private final CaptureFragment fragment;
    private final DecodeThread decodeThread;
    private DecodeState state;

    static {
        Class<Hack> hackClass = Hack.class;
    }

    public CaptureHandler(CaptureFragment fragment, Vector<BarcodeFormat> decodeFormats,
                          String characterSet) {
        this.fragment = fragment;
        decodeThread = new DecodeThread(
                fragment, decodeFormats, characterSet, new DialogBuilder(fragment.getViewfinderView()));
        // The thread is started before restartPreviewAndDecode calls getHandler, which blocks
        // until the thread has built its handler.
        decodeThread.start();
        // Starting in SUCCESS lets restartPreviewAndDecode, which acts only from SUCCESS, request
        // the first frame.
        state = DecodeState.SUCCESS;

        // Start ourselves capturing previews and decoding.
        fragment.mCameraManager.startPreview();
        restartPreviewAndDecode();
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void handleMessage(Message message) {
        switch (message.what) {
            case R.id.auto_focus:
                // Autofocus is requested again only while a frame is pending, so the focus cycle
                // stops once a result arrives or capture quits.
                if (state == DecodeState.PREVIEW) {
                    fragment.mCameraManager.requestAutoFocus(this, R.id.auto_focus);
                }
                break;
            case R.id.restart_preview:
                restartPreviewAndDecode();
                break;
            case R.id.decode_succeeded:
                state = DecodeState.SUCCESS;
                fragment.handleDecode((Result) message.obj);
                break;
            case R.id.decode_failed:
                // Going back to PREVIEW keeps autofocus cycling while exactly one new frame is
                // requested for the decode thread.
                state = DecodeState.PREVIEW;
                fragment.mCameraManager.requestPreviewFrame(decodeThread.getHandler(), R.id.decode);
                break;
            case R.id.launch_product_query:
                Logger.log(logTag, "Got product query message");
                String url = (String) message.obj;
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                // NEW_DOCUMENT opens the viewer as a separate task entry rather than inside the
                // scanner's task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                fragment.startActivity(intent);
                break;
            case R.id.return_scan_result:
                Logger.log(logTag, "Got return scan result message");
                fragment.getActivity().setResult(Activity.RESULT_OK, (Intent) message.obj);
                fragment.getActivity().finish();
                break;
        }
    }

    /**
     * Setting DONE first makes later auto_focus messages do nothing; this method blocks the caller
     * until the decode thread's looper has quit, though an interrupt ends the wait early.
     */
    public void quitSynchronously() {
        state = DecodeState.DONE;
        fragment.mCameraManager.stopPreview();
        Message quit = Message.obtain(decodeThread.getHandler(), R.id.quit);
        quit.sendToTarget();
        try {
            decodeThread.join();
        } catch (InterruptedException e) {
            // continue
        }

        // Be absolutely sure we don't send any queued up messages
        removeMessages(R.id.decode_succeeded);
        removeMessages(R.id.decode_failed);
    }

    /**
     * The SUCCESS guard means a repeated restart while a frame is already pending does not request
     * a second frame.
     */
    private void restartPreviewAndDecode() {
        if (state == DecodeState.SUCCESS) {
            state = DecodeState.PREVIEW;
            fragment.mCameraManager.requestPreviewFrame(decodeThread.getHandler(), R.id.decode);
            fragment.mCameraManager.requestAutoFocus(this, R.id.auto_focus);
            fragment.drawViewfinder();
        }
    }

}
