package app.network.proxy;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.ralsavex.module.network.okhttpwrapper.init.IInitNetwork;

import java.net.InetSocketAddress;
import java.net.Proxy;

import okhttp3.OkHttpClient;

/**
 * Sends a client's traffic through the device's HTTP proxy (the http.proxyHost / http.proxyPort
 * system properties), so a debugging proxy sees it. With no proxy set the builder is left as it is.
 */
public class ProxyInitNetwork implements IInitNetwork {
    private static final int DEFAULT_PORT = 8080;

    @Override
    public void init(@NonNull OkHttpClient.Builder builder) {
        String host = System.getProperty("http.proxyHost");
        if (TextUtils.isEmpty(host)) {
            return;
        }
        int port = DEFAULT_PORT;
        try {
            port = Integer.parseInt(System.getProperty("http.proxyPort", String.valueOf(DEFAULT_PORT)));
        } catch (NumberFormatException ignored) {
            // A malformed port falls back to the default.
        }
        builder.proxy(new Proxy(Proxy.Type.HTTP, InetSocketAddress.createUnresolved(host, port)));
    }
}
