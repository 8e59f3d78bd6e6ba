/*
 * Forwards one camera preview frame to whichever handler was last assigned, putting the preview
 * width and height from the config into the message arguments and the raw frame bytes into its
 * object. That is the data, arg1, arg2 order that DecodeHandler.decode reads. Callers set handler
 * and what before the frame arrives. Once a frame is sent, handler is cleared, so each assignment
 * receives at most one frame.
 */
package app.scan.camera;

import android.graphics.Point;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Message;

import app.util.text.StringUtils2;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * Hands a camera preview frame, together with the preview size, to the handler waiting for it.
 */
public final class PreviewFrameCallback implements Camera.PreviewCallback {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final String TAG = PreviewFrameCallback.class.getSimpleName();

    public final CameraConfig config;
    public final boolean oneShot;
    public Handler handler;
    public int what;

    public PreviewFrameCallback(CameraConfig config, boolean oneShot) {
        this.config = config;
        this.oneShot = oneShot;
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        if (PatchProxy.proxy(new Object[]{data, camera}, this, changeQuickRedirect, false, 93135, new Class[]{byte[].class, Camera.class}, Void.TYPE).isSupported) {
            return;
        }
        Point cameraResolution = this.config.previewSize;
        if (!this.oneShot) {
            //这里为不是oneShot不再预览时调用
            camera.setPreviewCallback((Camera.PreviewCallback) null);
        }

        if (this.handler != null) {
            Message message = this.handler.obtainMessage(this.what, cameraResolution.x, cameraResolution.y, data);
            message.sendToTarget();
            this.handler = null;
        } else {
            // Frames that arrive after the handler was cleared, or before one was set, are only
            // logged and then dropped.
            StringUtils2.appendAndLog(new StringBuilder(), TAG, " -> Got preview callback, but no handler for it");
        }

    }


}
