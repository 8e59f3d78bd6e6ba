package app.support;

import com.cmic.gen.sdk.auth.GenTokenListener;

import app.RequestParams2;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Listeners and params of the login requests in flight, keyed by traceId, so the auth page
 * opened for a traceId can find them again.
 */
public final class CacheUtils {
    public static final ConcurrentHashMap<String, GenTokenListener> listeners = new ConcurrentHashMap<>();
    public static final ConcurrentHashMap<String, RequestParams2> paramsMap = new ConcurrentHashMap<>();

    private CacheUtils() {
    }

    /** True when no listener waits for this traceId (a null traceId included). */
    public static boolean isListenerMissing(String traceId) {
        return traceId == null || !listeners.containsKey(traceId);
    }
}
