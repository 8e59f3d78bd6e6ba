package app.toast;

import android.os.Handler;
import android.os.Message;
import android.view.WindowManager;
import android.widget.Toast;

import com.meituan.robust.ChangeQuickRedirect;

import java.lang.reflect.Field;

/**
 * Works around the Android 7.1 (API 25) crash where a toast whose window token is already gone
 * throws BadTokenException from the toast's internal handler. CustomToast reads the toast's inner
 * object through toastInnerField and swaps its handler (handlerField) for a HandlerWrapper that
 * drops that exception. Both fields stay null when the platform does not have them.
 */
public final class ToastCompat {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static Field toastInnerField;
    public static Field handlerField;

    static {
        try {
            toastInnerField = Toast.class.getDeclaredField("mTN");
            toastInnerField.setAccessible(true);
            handlerField = toastInnerField.getType().getDeclaredField("mHandler");
            handlerField.setAccessible(true);
        } catch (Exception e) {
            toastInnerField = null;
            handlerField = null;
        }
    }

    private ToastCompat() {
    }

    /**
     * Passes every message on to the toast's own handler, ignoring only BadTokenException.
     */
    public static class HandlerWrapper extends Handler {
        private final Handler impl;

        public HandlerWrapper(Handler impl) {
            super(impl.getLooper());
            this.impl = impl;
        }

        @Override
        public void handleMessage(Message msg) {
            try {
                impl.handleMessage(msg);
            } catch (WindowManager.BadTokenException e) {
                // the toast's window is gone; nothing to show
            }
        }
    }
}
