/*
 * One host entry of the DNS IP response: a host name and its list of IP entries, exposed through
 * getters and printed by toString.
 */
package com.dortefen.ralsavex.framework.network.dns.hostrequest.vo;

import androidx.annotation.Keep;

import app.util.text.StringUtils2;

import java.util.List;

@Keep
public class HostVo {

	private String host;
	private List<IpVo> ips;

	public String getHost() {
		return host;
	}

	public List<IpVo> getIps() {
		return ips;
	}

	@Override
	public String toString() {
		StringBuilder builder = StringUtils2.newBuilderWithString("HostVo{host='");
		StringUtils2.appendStringCharString(builder, host, '\'', ", ips=");
		return StringUtils2.appendListAndChar(builder, ips, '}');
	}
}
