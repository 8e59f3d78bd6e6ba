/*
 * Takes an OrderEmptyHolder event and, when isFree is set, only calls startExecute on it; no
 * request is sent and this code never calls finish.
 */
package app.order.transfer;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import app.order.model.OrderEmptyHolder;
import app.event2.EventTask;

public class PassThroughTask extends EventTask {

    public static ChangeQuickRedirect changeQuickRedirect;

    public void onEventBackgroundThread(final OrderEmptyHolder holder) {
        if (PatchProxy.proxy(new Object[]{holder}, this, changeQuickRedirect, false, 25816, new Class[]{OrderEmptyHolder.class}, Void.TYPE).isSupported) {
            return;
        }
        if (!isFree) return;
        startExecute(holder);
    }

}
