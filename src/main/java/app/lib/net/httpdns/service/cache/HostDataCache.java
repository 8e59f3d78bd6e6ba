package app.lib.net.httpdns.service.cache;

import com.meituan.robust.ChangeQuickRedirect;

/**
 * The persisted copy of the HttpDns host data (kept in PrefsStore under "httpdns_service_cache");
 * HttpDnsServiceState writes it through this one instance.
 */
public class HostDataCache {

	/** Read by the hot-patch checks that HttpDnsServiceState makes around the cache writes. */
	public static ChangeQuickRedirect changeQuickRedirect;

	private static final HostDataCache INSTANCE = new HostDataCache();

	public static HostDataCache getInstance() {
		return INSTANCE;
	}
}
