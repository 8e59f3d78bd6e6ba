/*
 * Defines the request whose URL joins a fixed base host with the DNS IP transfer path.
 */
package com.dortefen.ralsavex.framework.network.dns.hostrequest;

import app.util.text.StringUtils2;
import app.net.callback2.RequestDefiner;

public class DnsIpRequest extends RequestDefiner {

	public static final String TAG = "DnsIpRequest";

	@Override
	public String url() {
		return StringUtils2.appendTwoStringsBuild(new StringBuilder(), "https://app2.shop.example", "/zz/transfer/getdnsip");
	}
}
