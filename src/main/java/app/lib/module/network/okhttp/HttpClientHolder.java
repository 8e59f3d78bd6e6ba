package app.lib.module.network.okhttp;

import com.meituan.robust.ChangeQuickRedirect;

import network.init.NetworkInitRegistry;

import okhttp3.OkHttpClient;

/**
 * Holds the network module's shared OkHttpClient and the registry it was built from. Both are set
 * once by the network module plugin at start-up.
 */
public class HttpClientHolder {
    /**
     * Read by callers that pass this class to their patch hook.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public static volatile NetworkInitRegistry config;

    public static volatile OkHttpClient client;

    private static volatile OkHttpClient defaultClient;

    private HttpClientHolder() {
    }

    /**
     * An empty registry (no initializers, not enabled) until the plugin sets one.
     */
    public static NetworkInitRegistry getConfig() {
        NetworkInitRegistry registry = config;
        return registry != null ? registry : new NetworkInitRegistry();
    }

    /**
     * Null until the network module has built the client.
     */
    public static OkHttpClient getClient() {
        return client;
    }

    /**
     * The module's client, or before it is built a plain shared client, so callers always get one.
     */
    public static OkHttpClient getDefaultClient() {
        OkHttpClient current = client;
        if (current != null) {
            return current;
        }
        synchronized (HttpClientHolder.class) {
            if (defaultClient == null) {
                defaultClient = new OkHttpClient();
            }
            return defaultClient;
        }
    }
}
