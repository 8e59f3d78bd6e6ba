package app.lib.ui.scan.camera;

import android.hardware.Camera;
import android.os.Handler;
import android.os.Message;

/**
 * Reports the end of one auto focus pass to the waiting handler, after a short pause, so the
 * handler can start the next pass. The handler is used once and then cleared.
 */
public final class AutoFocusCallback implements Camera.AutoFocusCallback {

    /** Pause between two auto focus passes. */
    private static final long AUTO_FOCUS_INTERVAL_MS = 1500L;

    public Handler autoFocusHandler;
    public int autoFocusMessage;

    public void setHandler(Handler autoFocusHandler, int autoFocusMessage) {
        this.autoFocusHandler = autoFocusHandler;
        this.autoFocusMessage = autoFocusMessage;
    }

    @Override
    public void onAutoFocus(boolean success, Camera camera) {
        if (autoFocusHandler != null) {
            Message message = autoFocusHandler.obtainMessage(autoFocusMessage, success);
            autoFocusHandler.sendMessageDelayed(message, AUTO_FOCUS_INTERVAL_MS);
            autoFocusHandler = null;
        }
    }
}
