/*
 * Holds one lazily created HandlerThread for IM socket work, reached through the holder's static
 * instance. getHandlerThread creates and starts the thread on demand, while getLooper2 returns
 * null while the started flag is false and otherwise hands back the thread's looper.
 */
package im.socket;

import android.os.HandlerThread;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class ImSocketHandler {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Gate for getLooper2; it starts false, and while it stays false no looper is handed out.
     */
    public boolean started = false;
    public HandlerThread handlerThread;

    /**
     * Private so that the holder's instance is the only one created.
     */
    private ImSocketHandler() {
    }

    public static class InstanceHolder {
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * Built when InstanceHolder is first accessed; class initialization makes that creation
         * happen once.
         */
        public static ImSocketHandler instance = new ImSocketHandler();
    }

    @Nullable
    public synchronized Looper getLooper2() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 46178, new Class[0],
                Looper.class);
        if (result.isSupported) {
            return (Looper) result.result;
        }
        if (!started) {
            return null;
        }
        // getHandlerThread starts the thread if needed, and HandlerThread.getLooper waits until
        // the running thread has prepared its looper.
        Looper looper = getHandlerThread().getLooper();
        return looper;
    }

    /**
     * Creates the handler thread on first use and starts it if it is not running.
     */
    @NonNull
    public final HandlerThread getHandlerThread() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 46176, new Class[0],
                HandlerThread.class);
        if (result.isSupported) {
            return (HandlerThread) result.result;
        }
        if (handlerThread == null) {
            handlerThread = new HandlerThread("im_socket_handler_thread");
        }
        // Starting only when not alive keeps repeat calls from starting the same thread twice.
        if (!handlerThread.isAlive()) {
            handlerThread.start();
        }
        return handlerThread;
    }
}
