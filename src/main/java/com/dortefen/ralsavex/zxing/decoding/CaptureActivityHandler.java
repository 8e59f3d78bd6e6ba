/*
 * Runs on the UI thread and drives a camera decode loop through a three-state machine. The
 * constructor starts the decode thread and the camera preview, then asks for the first frame. Each
 * failed decode triggers a request for another frame, and a successful one goes to
 * Capture.handleDecode. An auto-focus loop re-arms itself only while the state is PREVIEW.
 * quitSynchronously sets DONE, stops the preview and waits for the decode thread to end.
 */
package com.dortefen.ralsavex.zxing.decoding;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.view.zxing.ViewfinderResultPointCallback;
import app.scan.camera.CameraManager2;
import app.scan.decode.DecodeThread;

import java.util.Vector;

/**
 * This class handles all the messaging which comprises the state machine for
 * capture.
 */
public final class CaptureActivityHandler extends Handler {

    private static final String TAG = CaptureActivityHandler.class
            .getSimpleName();

    private final Capture activity;
    private final DecodeThread decodeThread;
    /**
     * PREVIEW means a frame request is outstanding. SUCCESS means the loop is idle until
     * restart_preview arrives, and DONE is set by quitSynchronously.
     */
    private DecodeState state;

    private CameraManager2 mCameraManager;

    private enum DecodeState {
        PREVIEW, //预览解析
        SUCCESS,
        DONE
    }

    public CaptureActivityHandler(Capture activity, Vector<BarcodeFormat> decodeFormats,
                                  String characterSet, CameraManager2 cameraManager) {
        this.activity = activity;
        decodeThread = new DecodeThread(activity, decodeFormats, characterSet,
                new ViewfinderResultPointCallback(activity.getViewfinderView()), cameraManager);
        decodeThread.start();
        // SUCCESS is set first so that the restartPreviewAndDecode call below gets past its guard
        // and requests the first frame.
        state = DecodeState.SUCCESS;

        // Start ourselves capturing previews and decoding.
        cameraManager.startPreview();

        // This field has to be assigned before restartPreviewAndDecode runs, because that method
        // calls into it.
        mCameraManager = cameraManager;
        restartPreviewAndDecode();
    }

    @Override
    public void handleMessage(Message message) {
        switch (message.what) {
            case R.id.restart_preview:
                restartPreviewAndDecode();
                break;
            case R.id.decode_succeeded:
                // After a success the state stays SUCCESS, so no further frame is requested until
                // a restart_preview message comes in. If isContinue is false, the result is simply
                // dropped.
                if(activity.isContinue()) {
                    state = DecodeState.SUCCESS;
                    activity.handleDecode((Result) message.obj);
                }
                break;

            case R.id.decode_failed:
                // We're decoding as fast as possible, so when one decode fails,
                // start another.
                if(activity.isContinue()) {
                    state = DecodeState.PREVIEW;
                    mCameraManager.requestPreviewFrame(decodeThread.getHandler(),
                            R.id.decode);
                }
                break;

            case R.id.return_scan_result:
                Logger.d(TAG, "Got return scan result message");
                activity.getActivity().setResult(Activity.RESULT_OK, (Intent) message.obj);
                activity.getActivity().finish();
                break;

            case R.id.launch_product_query:
                Logger.d(TAG, "Got product query message");
                String url = (String) message.obj;
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
                activity.startActivity(intent);
                break;

            // The focus loop continues only in PREVIEW. Once a decode succeeds or
            // quitSynchronously sets DONE, the next auto_focus message stops the cycle.
            case R.id.auto_focus:
                if (state == DecodeState.PREVIEW) {
                    mCameraManager.requestAutoFocus(this, R.id.auto_focus);
                }
                break;
            case R.id.decode_img_succeeded:
                activity.onDecodeImage((Result) message.obj);
                break;
            case R.id.decode_img_failed:
                activity.onDecodeImage(null);
                break;
            // Image decode requests received on the UI thread are passed on to the decode thread's
            // handler. The decode thread answers with decode_img_succeeded or decode_img_failed.
            case R.id.decode_img:
                decodeThread.getHandler().obtainMessage(R.id.decode_img, message.obj).sendToTarget();
                break;
        }
    }

    public void quitSynchronously() {
        // DONE is set before shutdown so that any pending auto_focus message will not request
        // focus again.
        state = DecodeState.DONE;
        mCameraManager.stopPreview();
        Message quit = Message.obtain(decodeThread.getHandler(), R.id.quit);
        quit.sendToTarget();
        try {
            // Blocks the calling thread until the decode thread exits. If the wait is interrupted,
            // shutdown carries on anyway.
            decodeThread.join();
        } catch (InterruptedException e) {
            // continue
        }

        // Be absolutely sure we don't send any queued up messages
        removeMessages(R.id.decode_succeeded);
        removeMessages(R.id.decode_failed);
    }

    /**
     * This acts only from SUCCESS. A call made while PREVIEW is already waiting on a frame does
     * nothing, which prevents duplicate frame and focus requests.
     */
    public void restartPreviewAndDecode() {
        if (state == DecodeState.SUCCESS) {
            state = DecodeState.PREVIEW;
            mCameraManager.requestPreviewFrame(decodeThread.getHandler(), R.id.decode);
            mCameraManager.requestAutoFocus(this, R.id.auto_focus);
            activity.drawViewfinder();
        }
    }

}
