package app.core.module.net.okhttp.init.debug;

import android.util.Log;

import androidx.annotation.NonNull;

import com.ralsavex.module.network.okhttpwrapper.init.IInitNetwork;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Debug-only network init (InitManager adds it when the network registry is enabled): logs each
 * request's method and url, then its response code and duration, or the failure.
 */
public class DebugInitNetwork implements IInitNetwork {
    private static final String TAG = "DebugInitNetwork";

    @Override
    public void init(@NonNull OkHttpClient.Builder builder) {
        builder.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request request = chain.request();
                long start = System.nanoTime();
                Log.d(TAG, "--> " + request.method() + " " + request.url());
                try {
                    Response response = chain.proceed(request);
                    long tookMs = (System.nanoTime() - start) / 1000000L;
                    Log.d(TAG, "<-- " + response.code() + " " + request.url() + " (" + tookMs + "ms)");
                    return response;
                } catch (IOException e) {
                    Log.d(TAG, "<-- FAILED " + request.url() + ": " + e);
                    throw e;
                }
            }
        });
    }
}
