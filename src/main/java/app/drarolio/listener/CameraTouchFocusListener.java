/*
 * Touch handler for the camera view that turns a finger-down into a focus and metering request at
 * the touched point. The point comes from the preview's metering point factory, and the request
 * goes through the bound camera's CameraControl. The returned future gets CameraIdleTask as a
 * listener on the main executor. A patched result from PatchProxy replaces the whole handling.
 */
package app.drarolio.listener;

import android.view.MotionEvent;
import android.view.View;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraControl;
import androidx.camera.core.FocusMeteringAction;
import androidx.camera.core.FocusMeteringResult;
import androidx.camera.core.MeteringPoint;
import androidx.core.content.ContextCompat;

import com.google.common.util.concurrent.ListenableFuture;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.imagepricelookup.widget.CameraView;

import java.util.concurrent.TimeUnit;

public final class CameraTouchFocusListener implements View.OnTouchListener {
    public final CameraView f$0;

    public CameraTouchFocusListener(CameraView cameraView) {
        this.f$0 = cameraView;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        CameraView cameraView = this.f$0;
        ChangeQuickRedirect changeQuickRedirect = CameraView.changeQuickRedirect;
        Object[] args = new Object[3];
        boolean handled = false;
        args[0] = cameraView;
        args[1] = view;
        args[2] = event;
        PatchProxyResult result = PatchProxy.proxy(args, null, CameraView.changeQuickRedirect, true, 49738, new Class[]{CameraView.class, View.class, MotionEvent.class}, Boolean.TYPE);
        // Only ACTION_DOWN (0) starts focusing. Every other action, such as a move or an up,
        // returns false and leaves the event unconsumed.
        if (result.isSupported) {
            handled = (Boolean) result.result;
        } else if (event.getAction() == 0) {
            // Tap to focus: meter at the touched point, auto-cancel after three seconds
            MeteringPoint point = cameraView.previewView.getMeteringPointFactory().createPoint(event.getX(), event.getY());
            FocusMeteringAction action = new FocusMeteringAction.Builder(point)
                    .setAutoCancelDuration(3L, TimeUnit.SECONDS).build();
            // An early tap, while camera is still null, skips the request but still returns true.
            Camera camera = cameraView.camera;
            if (camera != null) {
                CameraControl cameraControl = camera.getCameraControl();
                if (cameraControl != null) {
                    ListenableFuture<FocusMeteringResult> future = cameraControl.startFocusAndMetering(action);
                    if (future != null) {
                        // The listener runs on the main thread when metering finishes; the
                        // FocusMeteringResult is never read.
                        future.addListener(CameraIdleTask.INSTANCE, ContextCompat.getMainExecutor(cameraView.getContext()));
                    }
                }
            }
            // Returning true for the down event keeps the rest of the gesture routed to this
            // listener.
            handled = true;
        }
        return handled;
    }
}
