package app.lib.module.net.httpdns;

import com.meituan.robust.ChangeQuickRedirect;

import app.httpdns.core.HttpDnsManager;
import app.service.DnsBundle;

/**
 * What the OkHttp set-up asks of HttpDns (app.httpdns.core.HttpDnsManager): whether it is switched
 * off, and its resolver with the connection listener that reports which addresses connected.
 */
public final class HttpDnsController {

	/** Read by the hot-patch check that NetworkInitializer makes before asking for the bundle. */
	public static ChangeQuickRedirect changeQuickRedirect;

	private HttpDnsController() {
	}

	public static boolean isSwitchOff() {
		return !HttpDnsManager.isHttpDnsEnabled();
	}

	/** The resolver and its listener, or null until HttpDnsManager.init has made them. */
	public static DnsBundle getDnsBundle() {
		if (HttpDnsManager.settings == null || HttpDnsManager.dispatcher == null) {
			return null;
		}
		return new DnsBundle(HttpDnsManager.settings, HttpDnsManager.dispatcher);
	}
}
