/*
 * Resolves host names for OkHttp from the shared DnsCache while enabled is set, turning each
 * cached IP string into an InetAddress. When it is disabled, on a cache miss or empty list, or
 * when an address fails to convert, the system resolver answers instead. In that last case the
 * failure is also reported to the listener.
 */
package app.dns;

import androidx.annotation.NonNull;

import com.ralsavex.module.httpdns.HttpDnsEventListener;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import app.cache3.DnsCache;
import okhttp3.Dns;

public class HttpDnsResolver implements Dns {

    public final DnsCache cache;
    public final HttpDnsEventListener listener;
    /**
     * Defaults to false, so every lookup goes to the system resolver until this is set. It is
     * volatile so a change from another thread is seen by lookup.
     */
    public volatile boolean enabled;

    public HttpDnsResolver(HttpDnsEventListener listener) {
        this.cache = DnsCache.getInstance();
        this.listener = listener;
    }

    @Override
    public List<InetAddress> lookup(@NonNull final String host) throws UnknownHostException {
        if (!enabled) {
            return Dns.SYSTEM.lookup(host);
        }

        List<String> ips = cache.getIps(host);
        if (ips == null || ips.isEmpty()) {
            return Dns.SYSTEM.lookup(host);
        }
        List<InetAddress> out = new ArrayList<>(ips.size());
        // Holds the string being converted, so a failure report names the exact entry that threw.
        String ip = null;
        try {
            for (String addr : ips) {
                ip = addr;
                out.add(InetAddress.getByName(addr));
            }
        } catch (Exception e) {
            /* 如果httpdns解析失败了，这里会失败，需要降级处理。 */
            listener.onHttpDnsLookUpFailed(host, ip, e);
            // Any addresses already converted are dropped, and the whole answer comes from the
            // system resolver.
            return Dns.SYSTEM.lookup(host);
        }
        return out;
    }
}
