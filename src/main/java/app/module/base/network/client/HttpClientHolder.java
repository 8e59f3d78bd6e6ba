package app.module.base.network.client;

import com.dortefen.ralsavex.framework.network.OkHttpClientFactory;

import okhttp3.OkHttpClient;

/**
 * The app's shared OkHttp client for downloads and uploads, as OkHttpClientFactory builds it.
 */
public final class HttpClientHolder {

    private HttpClientHolder() {
    }

    public static OkHttpClient getClient() {
        return OkHttpClientFactory.getOkHttpClient();
    }
}
