/*
 * An OkHttp interceptor that looks up a map of default headers for each request and copies them
 * onto it before passing it down the chain. The map comes from LoginInfo for matching hosts and is
 * null otherwise, in which case the request goes on unchanged.
 */
package network.interceptor;

import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.utils.LoginInfo;

import java.io.IOException;
import java.util.Map;
import java.util.Set;

import app.network.interceptor.BaseInterceptor;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public abstract class HeaderInjectInterceptor implements Interceptor {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{chain}, this, changeQuickRedirect, false, 67337, new Class[]{Interceptor.Chain.class}, Response.class);
        if (proxy.isSupported) {
            return (Response) proxy.result;
        }
        Request request = chain.request();
        // Precondition: the concrete subclass must be a BaseInterceptor, or this cast throws
        // ClassCastException.
        BaseInterceptor baseInterceptor = (BaseInterceptor) this;
        PatchProxyResult headerProxy = PatchProxy.proxy(new Object[]{request}, baseInterceptor, BaseInterceptor.changeQuickRedirect, false, 3938, new Class[]{Request.class}, Map.class);
        Map defaultHeaderMap;
        if (headerProxy.isSupported) {
            defaultHeaderMap = (Map) headerProxy.result;
        } else {
            // Login headers are only sent to the service's own hosts.
            String host = request.url().host();
            // Both suffixes start with a dot, so only subdomains match; the bare domain itself
            // gets no headers.
            if (!host.endsWith(".market.example") && !host.endsWith(".intranet.example")) {
                defaultHeaderMap = null;
            } else {
                defaultHeaderMap = LoginInfo.getHeaders();
            }
        }

        if (defaultHeaderMap != null) {
            Request.Builder requestBuilder = chain.request().newBuilder();
            for (Map.Entry entry : (Set<Map.Entry>) defaultHeaderMap.entrySet()) {
                // Null entries and null or empty keys are skipped, since a header needs a name.
                if (!(entry == null || TextUtils.isEmpty((CharSequence) entry.getKey()))) {
                    try {
                        String key = (String) entry.getKey();
                        String value = (String) entry.getValue();
                        // Removing first makes the map's value replace, rather than join, any
                        // existing header of that name.
                        Request.Builder headerBuilder = requestBuilder.removeHeader(key);
                        // A null value is sent as an empty header rather than dropped.
                        if (value == null) {
                            value = "";
                        }
                        headerBuilder.addHeader(key, value);
                    } catch (Throwable throwable) {
                        String message = "interceptThrowable " + throwable;
                    }
                }
            }
            request = requestBuilder.build();
        }
        return chain.proceed(request);
    }
}
