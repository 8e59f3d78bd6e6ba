/*
 * Probes network reachability on the given executor, waits at most timeout milliseconds, and
 * reports one boolean to the listener. A timeout, an exception or a null probe result all report
 * false. A timeout also shuts down and clears the probe executor held statically by
 * HttpDnsNetUtil. The run body is bracketed by NBS instrumentation calls.
 */
package app.httpdns.service.util;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.ralsavex.module.httpdns.service.util.HttpDnsNetUtil;

import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * 网络可用探测任务。
 */
@NBSInstrumented
public final class NetworkReachabilityCheck implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final ThreadPoolExecutor executor;
    /**
     * Milliseconds passed to Future.get; with 0 the wait times out unless the probe has already
     * finished.
     */
    public final long timeout;
    public final HttpDnsNetUtil.OnNetworkReachableListener listener;
    public transient NBSRunnableInspect nbsHandler;{nbsHandler = new NBSRunnableInspect();}


    public NetworkReachabilityCheck(ThreadPoolExecutor executor, long timeout, HttpDnsNetUtil.OnNetworkReachableListener
            listener) {
        this.executor = executor;
        this.timeout = timeout;
        this.listener = listener;
    }

    @Override
    public void run() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 56905, new Class[0], void.class).isSupported) {
            return;
        }
        NBSRunnableInstrumentation.preRunMethod(this);
        final Future future = executor.submit(new HttpDnsNetUtil.ReachabilityProbe());
        Boolean result = false;

        boolean shouldReset = false;
        try {
            result = (Boolean) future.get(timeout, TimeUnit.MILLISECONDS);
        } catch (TimeoutException e) {
            e.printStackTrace();
            // Only a timeout triggers the reset. An interruption or a failure inside the probe
            // reports false but keeps the executor.
            shouldReset = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        final boolean isReachable = result != null && result;

        listener.onReachableResult(isReachable);

        // 超时后丢弃探测线程池
        if (shouldReset) {
            // Runs after the listener has been told. It acts on HttpDnsNetUtil's static executor
            // rather than the executor field, and shutdownNow interrupts the stuck probe.
            HttpDnsNetUtil.executor.shutdownNow();
            HttpDnsNetUtil.executor = null;
        }
        NBSRunnableInstrumentation.sufRunMethod(this);
    }
}
