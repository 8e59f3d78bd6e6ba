/*
 * Decides once, from remote config, whether HttpDns is on, and gates the startup report and the
 * host-data refresh on that decision. isHttpDnsEnabled caches its answer in static fields.
 * setInitSwitchOn records how the service started, and it must run before initSwitchOnReport for
 * that log to appear.
 */
package com.dortefen.ralsavex.framework.network.dns;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.module.httpdns.service.fetch.HttpDnsServiceHostDataFetcherHolder;

import app.apibridge.AbTestFlags;
import app.apm.log.ApmLog;
import app.service.HostDataFetchListener;
import app.service.HttpDnsManager;
import app.abtest2.RemoteConfig;

/**
 * HttpDns 管理类，因为管理所有的 HttpDns 逻辑  <br>
 */
public class ZZHttpDns {
    public static ChangeQuickRedirect changeQuickRedirect;

    private static boolean isAbTestInitialized = false;

    private static boolean sHttpDnsEnabled = false;

    private static boolean sInitSwitchOn = false;

    public static boolean isHttpDnsEnabled() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 21859, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean)result.result;
        } else if(isAbTestInitialized) {
            return sHttpDnsEnabled;
        } else {
            // Set before the config read, so the value is computed at most once; if the read
            // throws, later calls return the default false without retrying.
            isAbTestInitialized = true;

            // 远程配置 "dns" 为 "1" 时开启 HttpDns
            PatchProxyResult flagResult = PatchProxy.proxy(new Object[0], null, AbTestFlags.changeQuickRedirect, true, 5, new Class[0], Boolean.TYPE);
            if (flagResult.isSupported) {
                sHttpDnsEnabled = (Boolean)flagResult.result;
            } else {
                // A missing key or any value other than the string "1" leaves HttpDns off, since
                // equals on a null value is false.
                sHttpDnsEnabled = "1".equals(RemoteConfig.getInstance().getValue("dns"));
            }

            return sHttpDnsEnabled;
        }
    }

    public static void initSwitchOnReport() {
        if (PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 21861, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if(!isHttpDnsEnabled()) return;
        if(!sInitSwitchOn) return;

        ApmLog.logInfoArgs("PAGEHTTPDNS", "HttpDnsInitSwitchOn");
    }

    public static void refreshHostData() {
        if (PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 21860, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if(!isHttpDnsEnabled()) return;
        if (!HttpDnsManager.isHttpDnsUsable()) return;
        // A listener is added only when this extra patch hook is not taken and the fetcher's
        // fetching flag is false, so none is added while a fetch is marked in progress.
        if (!PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 56835, new Class[0], Void.TYPE).isSupported
                && !HttpDnsServiceHostDataFetcherHolder.getInstance().fetching.get()) {
            HttpDnsServiceHostDataFetcherHolder.getInstance().addListener(new HostDataFetchListener());
        }
    }

    /**
     * 告诉 ZZHttpDns 是否在初始化启动时就打开的，用于打开后 initSwitchOnReport 时，可以判断具体打开方式 <br>
     * @param value true 表示启动的时候直接打开的
     */
    public static void setInitSwitchOn(boolean value) {
        // Has no patch hook; the service state reporter's init callback calls it with the startup
        // switch state.
        sInitSwitchOn = value;
    }

}
