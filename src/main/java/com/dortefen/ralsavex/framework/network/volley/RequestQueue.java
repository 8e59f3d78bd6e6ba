package com.dortefen.ralsavex.framework.network.volley;

import android.content.Context;

import com.android.volley.Cache;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HttpStack;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.NoCache;

import java.io.File;

/**
 * The app's Volley request queue: a disk cache under the app's cache directory and a network over
 * the given HTTP stack (OkHttp in the app). A queue made with a context is started at once; one made
 * without a context (the per-owner proxies of VolleyProxy) has no cache and is never started, since
 * it only forwards to the shared queue.
 */
public class RequestQueue extends com.android.volley.RequestQueue {

    private static final String DEFAULT_CACHE_DIR = "volley";

    /** Picks the requests that cancelAll(filter) cancels; Volley's filter under this queue's name. */
    public interface RequestFilter extends com.android.volley.RequestQueue.RequestFilter {
    }

    public RequestQueue(Context context, HttpStack stack) {
        super(cacheFor(context), new BasicNetwork(stack != null ? stack : new HurlStack()));
        if (context != null) {
            start();
        }
    }

    private static Cache cacheFor(Context context) {
        if (context == null) {
            return new NoCache();
        }
        return new DiskBasedCache(new File(context.getCacheDir(), DEFAULT_CACHE_DIR));
    }
}
