/*
 * Single IP entry of the DNS IP response, holding one address string that DnsIpVo turns into
 * IpData.
 */
package com.dortefen.ralsavex.framework.network.dns.hostrequest.vo;

import androidx.annotation.Keep;

import app.util.text.StringUtils2;

@Keep
public class IpVo {

	private String ip;

	public String getIp() {
		return ip;
	}

	@Override
	public String toString() {
		return StringUtils2.appendStringTwoChars(StringUtils2.newBuilderWithString("IpVo{ip='"), ip, '\'', '}');
	}
}
