/*
 * Checks whether the network is reachable by pinging one fixed host. getProbeAddress resolves that
 * host and caches the InetAddress in static fields for ten minutes. ReachabilityProbe, a Callable,
 * takes that address and tests it with a one-second isReachable, turning any failure into false.
 * Every method first offers the call to the patch proxy and returns the patch's result when it is
 * supported.
 */
package com.ralsavex.module.httpdns.service.util;

import android.os.SystemClock;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;

import java.net.InetAddress;
import java.util.concurrent.Callable;
import java.util.concurrent.ThreadPoolExecutor;

public class HttpDnsNetUtil {

    /**
     * Cached result of the last successful lookup; null before the first success and after the
     * ten-minute expiry clears it.
     */
    public static InetAddress address; //baidu address
    /**
     * elapsedRealtime of the last successful lookup. The expiry therefore counts time since boot,
     * including deep sleep, and ignores wall-clock changes; it starts at 0.
     */
    public static long lastResolveTime;
    public static ThreadPoolExecutor executor;

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Callback carrying a single reachable-or-not result.
     */
    public interface OnNetworkReachableListener {
        void onReachableResult(boolean reachable);
    }

    public static InetAddress getProbeAddress() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 56904, new Class[0], InetAddress.class);
        if (result.isSupported) {
            return (InetAddress) result.result;
        }
        PatchProxyResult resolveResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 56902, new Class[0], InetAddress.class);
        if (resolveResult.isSupported) {
            return (InetAddress) resolveResult.result;
        }
        // Expiry check, for an address resolved at 1,000,000 ms: a call at 1,500,000 keeps it
        // (500,000 ≤ 600,000), while a call at 1,700,000 drops it and resolves again.
        if (SystemClock.elapsedRealtime() - lastResolveTime > 10 * 60 * 1000) { //超过10分钟，清除一次缓存
            address = null;
        }
        if (address == null) {
            try {
                address = InetAddress.getByName("baidu.com");
                lastResolveTime = SystemClock.elapsedRealtime();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return address;
    }

    @NBSInstrumented
    public static class ReachabilityProbe implements Callable {

        public static ChangeQuickRedirect changeQuickRedirect;
        public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

        public ReachabilityProbe() {
        }

        public Boolean probeReachable() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 56906, new Class[0], Boolean.class);
            if (result.isSupported) {
                return (Boolean) result.result;
            }
            // NBS instrumentation brackets the probe; sufRunMethod sits after the catch, so it is
            // reached whether the probe succeeds or throws an Exception.
            NBSRunnableInstrumentation.preRunMethod(this);
            Boolean reachable;
            try {
                InetAddress address = getProbeAddress();
                if (address == null) {
                    reachable = false;
                } else {
                    // isReachable holds the calling thread for up to 1000 ms, on top of any DNS
                    // lookup done in getProbeAddress.
                    reachable = address.isReachable(1000);
                }
            } catch (Exception e) {
                e.printStackTrace();
                reachable = false;
            }
            NBSRunnableInstrumentation.sufRunMethod(this);
            return reachable;
        }

        @Override
        public Object call() throws Exception {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 56907, new Class[0], Object.class);
            if (result.isSupported) {
                return result.result;
            }
            NBSRunnableInstrumentation.preRunMethod(this);
            // call delegates to probeReachable, so its Object result is a Boolean unless a patch
            // supplies the value; the NBS bracket here wraps the inner one.
            Boolean reachable = probeReachable();
            NBSRunnableInstrumentation.sufRunMethod(this);
            return reachable;
        }
    }
}
