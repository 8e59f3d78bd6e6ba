/*
 * Forwards HttpDns service log calls to ZLog, mapping d to traceMessage, i to debug and w to info.
 * Each method first lets PatchProxy take the call and returns early if a patch handles it.
 */
package com.dortefen.ralsavex.framework.network.dns;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.module.httpdns.service.log.HttpDnsServiceLogger;

import app.log.ZLog;

/**
 * HttpDns 服务 logger <br>
 */
public class ZZHttpDnsLogger implements HttpDnsServiceLogger {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void d(String tag, String msg) {
        if (PatchProxy.proxy(new Object[]{tag, msg}, this, changeQuickRedirect, false, 21862, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // The tag is joined straight to the message, since the empty string adds nothing: tag
        // "Dns" and msg "ok" become "Dnsok".
        ZLog.traceMessage(tag + "" + msg);
    }

    @Override
    public void i(String tag, String msg) {
        if (PatchProxy.proxy(new Object[]{tag, msg}, this, changeQuickRedirect, false, 21863, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        ZLog.debug(tag + "" + msg);
    }

    @Override
    public void w(String tag, String msg) {
        if (PatchProxy.proxy(new Object[]{tag, msg}, this, changeQuickRedirect, false, 21864, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        ZLog.info(tag + "" + msg);
    }
}
