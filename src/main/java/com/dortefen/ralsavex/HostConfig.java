package com.dortefen.ralsavex;

import com.meituan.robust.ChangeQuickRedirect;

import java.net.URI;

/**
 * Hosts of the app's own API. apiHosts is the host of NetworkConfig.transferUrl, read as text like
 * the other host names LocalDNS checks.
 */
public class HostConfig {

	public static ChangeQuickRedirect changeQuickRedirect;
	public static String apiHosts = hostOf(NetworkConfig.transferUrl);

	private static String hostOf(String url) {
		try {
			String host = new URI(url).getHost();
			return host != null ? host : "";
		} catch (Exception e) {
			return "";
		}
	}
}
