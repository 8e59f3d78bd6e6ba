/*
 * Runs a barcode scan screen as a small state machine on the thread that owns this Handler. The
 * constructor starts a DecodeThread and the camera preview, then restartPreviewAndDecode asks the
 * camera for one preview frame for the decode thread and one auto-focus pass. A decode failure
 * requests the next frame, while a success hands the Result to the Capture screen and waits for
 * restart_preview. The shared state field gates both the auto-focus loop and restarts.
 * quitSynchronously stops the preview, ends the decode thread and drops its pending results, so it
 * must be the last call.
 */
package com.ralsavex.uilib.zxing.decoding;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;

import app.util.text.StringUtils2;
import app.news.url.ViewIds;
import app.lib.ui.scan.DialogBuilder;
import app.scan.camera.CameraManager2;
import app.scan.camera.PreviewFrameCallback;
import app.lib.ui.scan.camera.AutoFocusCallback;
import app.scan.decode.DecodeThread;

import java.util.Vector;

/**
 * This class handles all the messaging which comprises the state machine for capture.
 */
@NBSInstrumented
public final class CaptureActivityHandler extends Handler {
    public static ChangeQuickRedirect changeQuickRedirect;

    private static final String TAG = CaptureActivityHandler.class.getSimpleName();

    public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();
    private final Capture activity;
    /**
     * Started in the constructor and joined in quitSynchronously; frame and image decode requests
     * go to its handler.
     */
    private final DecodeThread decodeThread;
    /**
     * PREVIEW while a frame is out for decoding, SUCCESS after a result until the next restart,
     * DONE after quitSynchronously; only SUCCESS lets restartPreviewAndDecode run, and only
     * PREVIEW keeps auto-focus repeating.
     */
    private State state;
    private CameraManager2 mCameraManager;

    public enum State {
        PREVIEW,
        SUCCESS,
        DONE;

        public static ChangeQuickRedirect changeQuickRedirect;
    }

    public CaptureActivityHandler(Capture activity, Vector<BarcodeFormat> decodeFormats,
                                  String characterSet, CameraManager2 cameraManager) {
        this.activity = activity;
        decodeThread = new DecodeThread(activity, decodeFormats, characterSet,
                new DialogBuilder(activity.getViewfinderView()), cameraManager);
        decodeThread.start();
        // SUCCESS is set before the restart call below because that method only acts from SUCCESS;
        // with state still null the first frame would never be requested.
        state = State.SUCCESS;

        // Start the camera preview if it is not running yet.
        if (!PatchProxy.proxy(new Object[0], cameraManager, CameraManager2.changeQuickRedirect, false, 93115,
                new Class[0], void.class).isSupported) {
            Camera camera = cameraManager.camera;
            // The previewing flag stops startPreview from being called on a preview that is
            // already running, and quitSynchronously reads it to decide whether to stop.
            if (camera != null && !cameraManager.previewing) {
                camera.startPreview();
                cameraManager.previewing = true;
            }
        }
        mCameraManager =cameraManager;

        // Start ourselves capturing previews and decoding.
        restartPreviewAndDecode();
    }

    @Override
    public void handleMessage(Message message) {
        // When the patch proxy reports the call as handled, the whole body, including the
        // instrumentation calls, is skipped.
        if (PatchProxy.proxy(new Object[]{message}, this, changeQuickRedirect, false, 93136, new Class[]{Message.class},
                void.class).isSupported) {
            return;
        }
        NBSRunnableInstrumentation.preRunMethod(this);
        int messageWhat = message.what;
        if (messageWhat == ViewIds.auto_focus) {
            // When one auto focus pass finishes, start another.
            if (state == State.PREVIEW) {
                // Once a decode succeeds or the handler quits, state leaves PREVIEW and this focus
                // loop stops.
                mCameraManager.requestAutoFocus(this, ViewIds.auto_focus);
            }
        } else if (messageWhat == ViewIds.restart_preview) {
            restartPreviewAndDecode();
        } else if (messageWhat == ViewIds.decode_succeeded) {
            // When the screen does not want more results, the message is dropped with state
            // unchanged; sufRunMethod runs before each early return so every preRunMethod stays
            // paired.
            if(!activity.isContinue()){
                NBSRunnableInstrumentation.sufRunMethod(this);
                return;
            }
            // SUCCESS lets a later restart_preview message request the next frame; no frame is
            // requested here.
            state = State.SUCCESS;
            activity.handleDecode((Result) message.obj);
        } else if (messageWhat == ViewIds.decode_failed) {
            // We're decoding as fast as possible, so when one decode fails, start another.
            if(!activity.isContinue()){
                NBSRunnableInstrumentation.sufRunMethod(this);
                return;
            }
            state = State.PREVIEW;
            // The frame goes straight to the decode handler, so a failure costs one more frame
            // rather than a full restart with another focus request.
            mCameraManager.requestPreviewFrame(decodeThread.getHandler(), ViewIds.decode);
        } else if (messageWhat == ViewIds.return_scan_result) {
            StringUtils2.appendAndLogTwo(new StringBuilder(), TAG, " -> Got return scan result message");
            // The Intent carried in obj becomes the activity's result before it finishes.
            activity.getActivity().setResult(Activity.RESULT_OK, (Intent) message.obj);
            activity.getActivity().finish();
        } else if (messageWhat == ViewIds.launch_product_query) {
            StringUtils2.appendAndLogTwo(new StringBuilder(), TAG, " -> Got product query message");
            String url = (String) message.obj;

            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
            activity.startActivity(intent);
        } else if (messageWhat == ViewIds.decode_img) {
            // Image decode requests are passed unchanged to the decode thread; the two branches
            // below hand either outcome to onDecodeImage, with null for a failure.
            decodeThread.getHandler().obtainMessage(ViewIds.decode_img, message.obj).sendToTarget();
        } else if (messageWhat == ViewIds.decode_img_succeeded) {
            activity.onDecodeImage((Result) message.obj);
        } else if (messageWhat == ViewIds.decode_img_failed) {
            activity.onDecodeImage(null);
        }
        NBSRunnableInstrumentation.sufRunMethod(this);
    }

    public void quitSynchronously() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 93137, new Class[0], void.class).isSupported) {
            return;
        }
        // DONE is set first so a queued auto_focus message does not re-arm focus and
        // restart_preview does nothing.
        state = State.DONE;

        // Stop the camera preview and detach the preview and auto-focus callbacks.
        CameraManager2 cameraManager = mCameraManager;
        if (!PatchProxy.proxy(new Object[0], cameraManager, CameraManager2.changeQuickRedirect, false, 93116,
                new Class[0], void.class).isSupported) {
            Camera camera = cameraManager.camera;
            if (camera != null && cameraManager.previewing) {
                // Only a repeating preview callback has to be cleared; in one-shot mode none stays
                // registered.
                if (!cameraManager.useOneShotPreviewCallback) {
                    camera.setPreviewCallback(null);
                }
                cameraManager.camera.stopPreview();
                PreviewFrameCallback previewCallback = cameraManager.previewCallback;
                // Resets the target handler and message code held by the frame and focus callbacks
                // so they no longer point at the decode thread or this handler.
                previewCallback.handler = null;
                previewCallback.what = 0;
                AutoFocusCallback autoFocusCallback = cameraManager.autoFocusCallback;
                autoFocusCallback.autoFocusHandler = null;
                autoFocusCallback.autoFocusMessage = 0;
                cameraManager.previewing = false;
            }
        }

        // join blocks the caller until the decode thread has ended after the quit message; an
        // interrupt is ignored and shutdown goes on.
        Message quit = Message.obtain(decodeThread.getHandler(), ViewIds.quit);
        quit.sendToTarget();
        try {
            decodeThread.join();
        } catch (InterruptedException e) {
            // continue
        }

        // Be absolutely sure we don't send any queued up messages
        removeMessages(ViewIds.decode_succeeded);
        removeMessages(ViewIds.decode_failed);
    }

    public void restartPreviewAndDecode() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 93138, new Class[0], void.class).isSupported) {
            return;
        }
        // A call in PREVIEW would request a second frame while one is in flight, and DONE means
        // the handler has quit, so both are no-ops.
        if (state == State.SUCCESS) {
            state = State.PREVIEW;
            mCameraManager.requestPreviewFrame(decodeThread.getHandler(), ViewIds.decode);
            mCameraManager.requestAutoFocus(this, ViewIds.auto_focus);
            activity.drawViewfinder();
        }
    }
}
