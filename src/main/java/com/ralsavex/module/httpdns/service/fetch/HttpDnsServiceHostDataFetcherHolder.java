/*
 * Keeps one shared instance that merges overlapping requests for host data into a single network
 * fetch. addListener records each caller, and only a caller that finds no fetch running sets the
 * fetching flag and starts one through MainThreadRunner. When the fetcher reports back,
 * takeListeners empties the set and clears the flag in one step, and each waiting listener then
 * gets the result. The fetcher field must be assigned before use, or callers are failed at once.
 */
package com.ralsavex.module.httpdns.service.fetch;

import androidx.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.ralsavex.module.httpdns.host.vo.HostData;

import httpdns.log.HttpDnsLogger;
import app.httpdns.service.util.MainThreadRunner;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 功能描述：HttpDnsServiceHostDataFetcherHolder
 */

public class HttpDnsServiceHostDataFetcherHolder {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The nested holder class is initialized on first access, so the instance is created lazily,
     * and class initialization runs only once even under concurrent calls.
     */
    public static HttpDnsServiceHostDataFetcherHolder getInstance() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 56850, new Class[0], HttpDnsServiceHostDataFetcherHolder.class);
        if (proxyResult.isSupported) {
            return (HttpDnsServiceHostDataFetcherHolder) proxyResult.result;
        }
        return InstanceHolder.INSTANCE;
    }

    private static class InstanceHolder {
        public static ChangeQuickRedirect changeQuickRedirect;

        private static final HttpDnsServiceHostDataFetcherHolder INSTANCE = new HttpDnsServiceHostDataFetcherHolder();
    }


    /**
     * 正在获取最新数据的标志
     */
    public final AtomicBoolean fetching = new AtomicBoolean(false);
    /**
     * 获取结果监听
     */
    public final Set<FetchStateListener> listeners = new LinkedHashSet<>();
    /**
     * 数据获取器（从网络）
     */
    public HttpDnsServiceHostDataFetcher fetcher;

    private HttpDnsServiceHostDataFetcherHolder() {
    }

    public void addListener(FetchStateListener listener) {
        if (PatchProxy.proxy(new Object[]{listener}, this, changeQuickRedirect, false, 56848, new Class[]{FetchStateListener.class}, Void.TYPE).isSupported) {
            return;
        }
        // Without a fetcher, the listener is failed synchronously on the calling thread and is not
        // stored, so it gets no later callback.
        if (!isFetcherInit()) {
            listener.onFetchFailed();
            return;
        }
        // Adding the listener and testing and setting the flag happen under the same lock that
        // takeListeners uses. So a new listener either lands in the running fetch's snapshot, or
        // finds the flag cleared and starts the next fetch. Example: A starts a fetch and B joins
        // before the result, so both get it in order A, B; C, arriving afterwards, starts a second
        // fetch.
        synchronized (this.listeners) {
            this.listeners.add(listener);
            // Re-adding a listener that is already waiting is ignored by the set, so that listener
            // is notified once.
            if (this.fetching.get()) {
                return;
            }
            this.fetching.set(true);
        }
        MainThreadRunner.runOnMainThread(new Runnable() {
            public static ChangeQuickRedirect changeQuickRedirect;
            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

            @Override
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 56851, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                NBSRunnableInstrumentation.preRunMethod(this);
                // The fetcher must eventually call onSucceed or onFailed. Both end in
                // takeListeners, the only place in this class that clears the flag, so without a
                // callback every later addListener just waits.
                HttpDnsServiceHostDataFetcherHolder.this.fetcher.fetchHostDataFromNetWork(new HostDataResult(new HostDataResult.HostDataResultCallback() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onFailed() {
                        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 56853, new Class[0], Void.TYPE).isSupported) {
                            return;
                        }
                        // Listeners are notified outside the lock, on whatever thread the fetcher
                        // calls back on; a listener may call addListener again from here to start
                        // a new fetch.
                        for (final FetchStateListener listener : takeListeners()) {
                            listener.onFetchFailed();
                        }

                    }

                    @Override
                    public void onSucceed(@NonNull HostData hostData) {
                        if (PatchProxy.proxy(new Object[]{hostData}, this, changeQuickRedirect, false, 56852, new Class[]{HostData.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        // Every listener that joined this fetch receives the same HostData
                        // instance.
                        for (final FetchStateListener listener : takeListeners()) {
                            listener.onFetchSucceed(hostData);
                        }

                    }
                }));
                NBSRunnableInstrumentation.sufRunMethod(this);
            }
        });
    }

    /**
     * Ends the current fetch. The copy is taken, the listeners cleared and the flag reset together,
     * before any listener is notified. From then on, addListener starts a new fetch. The caller
     * notifies the copy, in registration order, so the set can change during callbacks without
     * ConcurrentModificationException.
     */
    private ArrayList<FetchStateListener> takeListeners() {
        synchronized (this.listeners) {
            ArrayList<FetchStateListener> snapshot = new ArrayList<>(this.listeners);
            this.listeners.clear();
            this.fetching.set(false);
            return snapshot;
        }
    }

    private boolean isFetcherInit() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 56849, new Class[0], Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        // Only null counts as not initialised, and each such call logs a warning.
        boolean init = this.fetcher != null;
        if (!init) {
            HttpDnsLogger.warning("HttpDnsService", "HttpDnsServiceHostDataFetcher is null");
        }
        return init;
    }

    /**
     * A listener hears once per fetch it joined, through whichever callback the fetcher triggers,
     * or gets onFetchFailed at once when no fetcher is set.
     */
    public interface FetchStateListener {
        void onFetchSucceed(@NonNull HostData hostData);

        void onFetchFailed();
    }
}
