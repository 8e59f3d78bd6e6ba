/*
 * Hands out lightweight request queues that all feed one shared, process-wide RequestQueue built
 * from the app context and an OkHttp-based stack. Each RequestQueueProxy stamps untagged requests
 * with its own tag and then forwards them to that shared queue. Calling cancelAll on one proxy
 * therefore cancels only the requests it tagged, and afterwards that proxy refuses further adds.
 * Each method that opens with PatchProxy.proxy returns the hook's result instead of running its
 * body whenever that call reports isSupported.
 */
package com.dortefen.ralsavex.framework.network.volley.toolbox;

import android.content.Context;

import androidx.annotation.Nullable;

import com.android.volley.Request;
import com.android.volley.toolbox.HttpStack;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.framework.network.OkHttpClientFactory;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;

import app.util.AppHelper;

/**
 * 代理volley的请求队列
 */
@Deprecated
public class VolleyProxy {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Builds the real queue from a context and stack; its only use here is to initialise
     * RequestQueueProxy.instance.
     */
    private static RequestQueue newRequestQueue(Context context, HttpStack stack) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{context, stack}, null, changeQuickRedirect, true, 21962, new Class[]{Context.class, HttpStack.class}, RequestQueue.class);
        if (proxyResult.isSupported) {
            return (RequestQueue) proxyResult.result;
        }
        return new RequestQueue(context, stack);
    }

    public static RequestQueueProxy newRequestQueue(String... tags) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{tags}, null, changeQuickRedirect, true, 21963, new Class[]{String[].class}, RequestQueueProxy.class);
        if (proxyResult.isSupported) {
            return (RequestQueueProxy) proxyResult.result;
        }
        // Only the first tag is used. With no tags the proxy has a null tag, so it never tags
        // requests and its cancelAll cancels nothing on the shared queue.
        return new RequestQueueProxy(tags.length == 0 ? null : tags[0]);
    }

    public static RequestQueueProxy newRequestQueue(Context context) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 21964, new Class[]{Context.class}, RequestQueueProxy.class);
        if (proxyResult.isSupported) {
            return (RequestQueueProxy) proxyResult.result;
        }
        // The context is ignored, and the result is an untagged proxy, the same as calling the
        // varargs form with no tags.
        return newRequestQueue();
    }

    public static final class RequestQueueProxy extends RequestQueue {
        public static ChangeQuickRedirect changeQuickRedirect;
        private String tag;
        /**
         * Volatile so that a cancelAll made on one thread is seen by add on another thread.
         */
        private volatile boolean hasCancelAll;

        /**
         * Created when RequestQueueProxy is first loaded, and every proxy forwards its requests to
         * this one queue.
         */
        public static RequestQueue instance = newRequestQueue(AppHelper.appContext,OkHttpClientFactory.getOkHttpStack());

        public RequestQueueProxy(String tag) {
            // The superclass gets a null context and stack because this object never runs requests
            // itself; add hands each one to instance.
            super(null, null);
            this.tag = tag;
            if (this.tag != null) {
                // The sum is computed as a number before it is appended, so tag "p" with millis
                // 1000 and thread id 7 gives "p1007". This keeps tags from different proxies
                // apart.
                this.tag += ((System.currentTimeMillis()) + Thread.currentThread().getId());
            }
        }

        @Override
        public <T> Request<T> add(@Nullable Request<T> request) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{request}, this, changeQuickRedirect, false, 21967, new Class[]{Request.class}, Request.class);
            if (proxyResult.isSupported) {
                return (Request<T>) proxyResult.result;
            }
            // Once cancelAll has run, requests are dropped and null is returned instead of queuing
            // them.
            if (hasCancelAll) {
                return null;
            }
            // A tag already on the request is kept, so such a request is not reached by this
            // proxy's cancelAll.
            if (request != null && request.getTag() == null) {
                request.setTag(tag);
            }
            return instance.add(request);
        }

        public void cancelAll() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21966, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            if (instance != null && tag != null) {
                instance.cancelAll(tag);
            }
            // Set even when nothing was cancelled, so a proxy with a null tag still stops
            // accepting requests.
            hasCancelAll = true;
        }
    }
}
