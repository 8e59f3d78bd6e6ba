package com.ralsavex.http;

import com.dortefen.ralsavex.framework.network.OkHttpClientFactory;

import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * The app's OkHttp client for plain HTTP work (uploads, downloads), built on the shared client of
 * OkHttpClientFactory. Once the network start-up has set the app's user agent, every request of
 * this client carries it as its User-Agent header.
 */
public final class HttpClientFactory {

    private static volatile String agent;
    private static volatile OkHttpClient client;

    private HttpClientFactory() {
    }

    /** Sets the User-Agent of the requests; a new client is built on the next getClient. */
    public static void setAgent(String userAgent) {
        synchronized (HttpClientFactory.class) {
            agent = userAgent;
            client = null;
        }
    }

    public static OkHttpClient getClient() {
        OkHttpClient current = client;
        if (current != null) {
            return current;
        }
        synchronized (HttpClientFactory.class) {
            if (client != null) {
                return client;
            }
            final String userAgent = agent;
            OkHttpClient base = OkHttpClientFactory.getOkHttpClient();
            // Before the network module has built the shared client, a plain one serves this call.
            OkHttpClient built = base != null ? base : new OkHttpClient();
            if (userAgent != null && !userAgent.isEmpty()) {
                built = built.newBuilder().addInterceptor(chain -> {
                    Request request = chain.request().newBuilder().header("User-Agent", userAgent).build();
                    return chain.proceed(request);
                }).build();
            }
            if (base != null) {
                client = built;
            }
            return built;
        }
    }
}
