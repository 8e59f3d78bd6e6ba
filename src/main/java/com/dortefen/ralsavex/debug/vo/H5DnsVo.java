/*
 * Serialized state of the DNS debug screen, saved under FILENAME: the override switch, off by
 * default, and the raw config text, empty by default.
 */
package com.dortefen.ralsavex.debug.vo;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;

@Keep
public class H5DnsVo {
	public static final String FILENAME = "H5DnsVo.lxc";
	public static ChangeQuickRedirect changeQuickRedirect;
	public boolean switchOn = false;
	private String dnsConfigData = "";

	public String getDnsConfigData() {
		return dnsConfigData;
	}

	public void setDnsConfigData(String dnsConfigData) {
		this.dnsConfigData = dnsConfigData;
	}
}
