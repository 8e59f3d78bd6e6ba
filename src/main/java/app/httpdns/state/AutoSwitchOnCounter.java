/*
 * Keeps the number of automatic switch-ons in PrefsStore under one key, so the number survives
 * restarts, and reads 0 when nothing has been stored yet. When PatchProxy reports a call as
 * supported, its result is used instead of the method body.
 */
package app.httpdns.state;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.httpdns.service.util.PrefsStore;

public class AutoSwitchOnCounter {

    public static ChangeQuickRedirect changeQuickRedirect;

    public synchronized int getAutoSwitchOnCount() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 56898, new Class[0], Integer.TYPE);
        if (proxy.isSupported) {
            return ((Integer) proxy.result).intValue();
        }
        return PrefsStore.getInt("httpdns_service_auto_switch_on_time", 0);
    }

    /**
     * Synchronized on this instance, the same monitor that HttpDnsServiceState locks when it reads
     * or writes the reset timestamp.
     */
    public synchronized void setAutoSwitchOnCount(int count) {
        if (PatchProxy.proxy(new Object[]{new Integer(count)}, this, changeQuickRedirect, false, 56897, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        PrefsStore.putInt2("httpdns_service_auto_switch_on_time", count);
    }
}
