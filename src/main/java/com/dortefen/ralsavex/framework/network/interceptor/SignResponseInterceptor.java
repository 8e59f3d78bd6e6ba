/*
 * Stores the signing token the server returns in a response header so other code can read it back
 * through loadZZTK. The interceptor passes each request on unchanged. Only when the request's host
 * equals the host resolved in the constructor does it take the first non-null "zztk" header value
 * and write it to the shared preference store under a private key. Responses are returned as
 * received, and any failure is rethrown as an IOException.
 */
package com.dortefen.ralsavex.framework.network.interceptor;

import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.apibridge.AppConfig;
import app.log.ZLog;
import app.util.impl.SharePreferenceStore;
import app.util.impl.UtilRegistry;

import java.io.IOException;
import java.util.List;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 响应拦截
 * 记住服务器下发的签名
 *
 */
public class SignResponseInterceptor implements Interceptor {

    public final static String ZZTK = "zztk";
    /**
     * Preference key for the stored token; saveZZTK writes it and loadZZTK reads it.
     */
    private final static String SIGN_RESPONSE_ZZTK = "local_use_only_value";
    private String zzHost;

    public SignResponseInterceptor() {
        Uri uri = Uri.parse("https://api.shop.example");
        if (uri != null) {
            zzHost = uri.getHost();
        }

        // If parsing yields no host, this falls back to the same literal host, so zzHost is never
        // empty for the equals check in intercept.
        if (TextUtils.isEmpty(zzHost)) {
            zzHost = "api.shop.example";
        }

        ZLog.traceFormat("sri zzHost=%s", zzHost);
    }

    @NonNull
    public static String loadZZTK() {
        // Returns "" when nothing has been stored yet, which keeps the @NonNull promise for
        // callers.
        String zztk = ((SharePreferenceStore) UtilRegistry.preferenceStore).getString(SIGN_RESPONSE_ZZTK, "");
        if (zztk != null) {
            return zztk;
        }
        return "";
    }

    private static void saveZZTK(String s) {
        if (s != null) {
            ((SharePreferenceStore) UtilRegistry.preferenceStore).setString(SIGN_RESPONSE_ZZTK, s);
        }
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        try {
            final Request request = chain.request();
            Response response = chain.proceed(request);
            // Responses from any other host skip header capture entirely.
            if (request != null
                && request.url() != null
                && zzHost.equals(request.url().host())) {
                List<String> values = response.headers(ZZTK);
                ZLog.traceFormat("SignResponseInterceptor all url=%s %s", request.url(), values);
                // 没有header, 则不修改原值
                if (values == null) {
                    return response;
                }
                // 找一个非null的赋值
                for (String value : values) {
                    if (value != null) {
                        ZLog.traceFormat("SignResponseInterceptor selected url=%s %s", request.url(), value);
                        saveZZTK(value);
                        break;
                    }
                }
            }

            return response;
        } catch (Throwable t) {
            if (AppConfig.enableLog) {
                t.printStackTrace();
            }
            if (t instanceof IOException) {
                throw (IOException) t;
            }
            throw new IOException(t);
        }
    }
}
