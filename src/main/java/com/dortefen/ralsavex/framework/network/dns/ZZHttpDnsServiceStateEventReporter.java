/*
 * Turns HttpDns service state callbacks into records. The init state is stored in ZZHttpDns for
 * its later initSwitchOnReport, and the other events are logged through ApmLog under the
 * PAGEHTTPDNS tag, with an event name and key-value arguments. Each callback first lets PatchProxy
 * take the call.
 */
package com.dortefen.ralsavex.framework.network.dns;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.module.httpdns.service.log.HttpDnsServiceStateEventReporter;

import app.apm.log.ApmLog;

/**
 * HttpDns 服务 状态相关事件上报 <br>
 */
public class ZZHttpDnsServiceStateEventReporter implements HttpDnsServiceStateEventReporter {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void onHttpDnsServiceInit(boolean isOn) {
        // The boolean is handed to PatchProxy boxed as byte 1 or 0.
        if (PatchProxy.proxy(new Object[]{isOn ? (byte) 1 : (byte) 0}, this, changeQuickRedirect, false, 21865, new Class[]{boolean.class}, Void.TYPE).isSupported) {
            return;
        }
        ZZHttpDns.setInitSwitchOn(isOn);
    }

    @Override
    public void onHttpDnsServiceAutoSwitchOn(String fromChannel) {
        if (PatchProxy.proxy(new Object[]{fromChannel}, this, changeQuickRedirect, false, 21868, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // The channel string is logged as the value of the key from.
        ApmLog.logInfoArgs("PAGEHTTPDNS", "HttpDnsSwitchOnFromAuto", "from", fromChannel);
    }

    @Override
    public void onHttpDnsServiceAutoSwitchOnOutOfLimit() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21869, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        ApmLog.logInfoArgs("PAGEHTTPDNS", "HttpDnsAutoSwitchOnOutOfTime");
    }

    @Override
    public void onHttpDnsServiceDowngradeInterruptedDueToBrokenNetwork(@Nullable String host, @Nullable String path, @Nullable Exception e) {
        if (PatchProxy.proxy(new Object[]{host, path, e}, this, changeQuickRedirect, false, 21866, new Class[]{String.class, String.class, Exception.class}, Void.TYPE).isSupported) {
            return;
        }
        // Arguments alternate key and value; the path goes under an empty key, and a null
        // exception is logged as a null errorMsg instead of calling toString.
        ApmLog.logInfoArgs("PAGEHTTPDNS", "HttpDnsDowngradeInterruptedBrokenNetwork", "host", host, "", path, "errorMsg", e == null ? null : e.toString());
    }

    @Override
    public void onHttpDnsServiceSwitchOffDueToError(@Nullable String host, @Nullable String path, @Nullable Exception e) {
        if (PatchProxy.proxy(new Object[]{host, path, e}, this, changeQuickRedirect, false, 21867, new Class[]{String.class, String.class, Exception.class}, Void.TYPE).isSupported) {
            return;
        }
        // Same argument layout as the interrupted-downgrade event, but sent at error level through
        // logErrorArgs.
        ApmLog.logErrorArgs("PAGEHTTPDNS", "HttpDnsSwitchOffFromError", "host", host, "", path, "errorMsg", e == null ? null : e.toString());
    }
}
