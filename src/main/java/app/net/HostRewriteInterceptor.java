/*
 * An OkHttp interceptor that rewrites each request URL before passing it on: five fixed legacy
 * hosts are swapped for their replacements, and the scheme is forced to https. intercept rebuilds
 * the request with rewriteHost applied to the full URL string and proceeds down the chain. Any
 * failure is rethrown wrapped in an IOException, the only checked exception intercept declares.
 */
package app.net;

import androidx.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.util.impl.UtilRegistry;
import app.util.text.StringUtils2;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class HostRewriteInterceptor implements Interceptor {

    public static ChangeQuickRedirect changeQuickRedirect;
    public static String wrapWithSeparators(String host) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{host}, null, changeQuickRedirect, true, 78031, new Class[]{String.class}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        return StringUtils2.concatThreeStrings("://", host, "/");
    }

    public final String rewriteHost(String original) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{original}, this, changeQuickRedirect, false, 78030, new Class[]{String.class}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        // A null or empty URL is returned unchanged.
        if (UtilRegistry.getStringUtil().isNullOrEmpty(original, false)) {
            return original;
        }

        String originalHost = wrapWithSeparators("www.legacy-market.example");
        String newHost = wrapWithSeparators("app.market.example");
        // String.replace rewrites every literal occurrence, including one inside a query parameter
        // that carries another full URL.
        String str = original.replace(originalHost, newHost);

        String oldApiHost = wrapWithSeparators("api.legacy-helper.example");
        String newApiHost = wrapWithSeparators("api.helper.example");
        str = str.replace(oldApiHost, newApiHost);
        String oldPicHost = wrapWithSeparators("pic.legacy-helper.example");
        String newPicHost = wrapWithSeparators("pic.helper.example");
        str = str.replace(oldPicHost, newPicHost);

        String oldCdnHost = wrapWithSeparators("files.legacy-cdn.example");
        String newCdnHost = wrapWithSeparators("secure-files.cdn.example");
        str = str.replace(oldCdnHost,newCdnHost);

        String oldStatsHost = wrapWithSeparators("stats.legacy-market.example");
        String newStatsHost = wrapWithSeparators("stats.market.example");
        str = str.replace(oldStatsHost,newStatsHost);

        return str.replaceFirst("(h|H)(t|T)(t|T)(p|P):", "https:");
    }

    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{chain}, this, changeQuickRedirect, false, 78029, new Class[]{Chain.class}, Response.class);
        if (proxyResult.isSupported) {
            return (Response) proxyResult.result;
        }
        try {
            Request request = chain.request();
            Request newRequest;
            // An invalid rewritten URL makes the builder throw, and that is caught and wrapped
            // below.
            newRequest = request.newBuilder().url(rewriteHost(request.url().toString())).build();
            return chain.proceed(newRequest);
        } catch (Throwable e) {
            // Wrapping every Throwable, runtime errors included, reports any failure to OkHttp as
            // an IOException.
            throw new IOException(e);
        }
    }
}
