/*
 * Watches OkHttp connection events and tells an HttpDnsEventListener whether connections to hosts
 * with cached IPs succeeded or failed. Both callbacks take the request's host, look up its cached
 * IPs in DnsCache and compare them with the socket address actually used. Which success callback
 * fires depends on HttpDnsManager.isHttpDnsEnabled(). Failures are reported only when HTTP DNS is
 * enabled and the active network is available.
 */
package app.events;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.annotation.Nullable;

import com.ralsavex.module.httpdns.HttpDnsEventListener;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.List;

import app.httpdns.core.HttpDnsManager;
import app.cache3.DnsCache;
import app.httpdns.core.context.AppContextHolder;
import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.HttpUrl;
import okhttp3.Protocol;
import okhttp3.Request;

public class DnsConnectionListener extends EventListener {

    public final DnsCache cache;
    /**
     * Settable after construction; while it is null, both callbacks return at once and nothing is
     * reported.
     */
    public HttpDnsEventListener listener;

    public DnsConnectionListener() {
        cache = DnsCache.getInstance();
    }

    /**
     * Returns null for a null or cancelled call or a missing request or URL, so cancelled calls
     * are never reported.
     */
    @Nullable
    public final String getHost(Call call) {
        if (call == null) return null;
        if (call.isCanceled()) return null;
        Request request = call.request();
        if (request == null) return null;
        HttpUrl url = request.url();
        if (url == null) return null;
        return url.host();
    }

    @Override
    public void connectEnd(Call call, InetSocketAddress inetSocketAddress, Proxy proxy, Protocol protocol) {
        if (listener == null) return;
        String host = getHost(call);
        if (host == null) return;

        List<String> ips = cache.getIps(host);
        if (ips == null) return;
        InetAddress address = inetSocketAddress.getAddress();
        if (address == null) return;
        String ip = address.getHostAddress();
        if (ip == null) return;

        // With HTTP DNS on, a success counts only if the connected IP is one of the cached ones.
        // With it off, any connection to a host that has a cache entry is reported as a watched
        // domain.
        if (HttpDnsManager.isHttpDnsEnabled()) {
            if (!ips.contains(ip)) return;

            listener.onHttpDnsConnectSucceed(host, ip);
        } else {
            listener.onWatchedDomainConnectSucceed(host, ip);
        }
    }

    @Override
    public void connectFailed(Call call, InetSocketAddress inetSocketAddress, Proxy proxy, Protocol protocol, IOException ioException) {
        if (listener == null) return;
        if (!HttpDnsManager.isHttpDnsEnabled()) return;

        // An exception while querying connectivity leaves this false and is treated as no network.
        // Failures while offline are therefore not reported.
        boolean networkAvailable = false;
        try {
            ConnectivityManager connectivityManager =
                    (ConnectivityManager) AppContextHolder.application.getSystemService("connectivity");
            if (connectivityManager != null) {
                NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
                if (networkInfo != null) {
                    networkAvailable = networkInfo.isAvailable();
                }
            }
        } catch (Exception e) {
            // 异常时按无网络处理
        }
        if (!networkAvailable) return;

        String host = getHost(call);
        if (host == null) return;
        InetAddress address = inetSocketAddress.getAddress();
        if (address == null) return;
        String hostname = address.getHostName();
        if (hostname == null) return;
        // Skips the report when the address's host name starts with the request host, for example
        // when both are api.example.com.
        if (hostname.startsWith(host)) return;
        List<String> ips = cache.getIps(host);
        if (ips == null) return;
        String ip = address.getHostAddress();
        if (ip == null) return;
        // Only failures on IPs taken from the cache are reported as HTTP DNS failures.
        if (!ips.contains(ip)) return;

        listener.onHttpDnsConnectFailed(host, ip, ioException);
    }
}
