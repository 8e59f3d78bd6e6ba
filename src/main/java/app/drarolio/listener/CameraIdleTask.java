/*
 * Stateless Runnable shared through INSTANCE. Its run only consults PatchProxy and discards the
 * result, and focus-metering futures use it as their completion listener.
 */
package app.drarolio.listener;

import com.meituan.robust.PatchProxy;
import com.ralsavex.imagepricelookup.widget.CameraView;

public final class CameraIdleTask implements Runnable {
    public static final CameraIdleTask INSTANCE = new CameraIdleTask();

    @Override
    public final void run() {
        boolean isSupported = PatchProxy.proxy(new Object[0], null, CameraView.changeQuickRedirect, true, 49737, new Class[0], Void.TYPE).isSupported;
    }
}
