package app.lib.net.http;

import com.dortefen.ralsavex.framework.network.volley.OkHttpClientStack;

import okhttp3.OkHttpClient;

/**
 * The Volley stack of the network module: Volley requests sent through the module's OkHttpClient.
 */
public class HttpStack extends OkHttpClientStack {

    public HttpStack(OkHttpClient okHttpClient) {
        super(okHttpClient);
    }
}
