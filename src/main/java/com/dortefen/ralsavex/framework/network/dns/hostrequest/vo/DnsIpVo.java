/*
 * Response model of the DNS IP request: a list of hosts, each with its IPs, which asHostData
 * flattens into a HostData. @Keep stops code shrinking from removing or renaming these members.
 */
package com.dortefen.ralsavex.framework.network.dns.hostrequest.vo;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.ralsavex.module.httpdns.host.vo.HostData;
import com.ralsavex.module.httpdns.host.vo.IpData;

import app.util.text.StringUtils2;

import java.util.List;

@Keep
public class DnsIpVo {

	private List<HostVo> hosts;

	public List<HostVo> getHosts() {
		return hosts;
	}

	@NonNull
	public HostData asHostData() {
		HostData.Builder builder = new HostData.Builder();
		if (hosts == null) {
			return builder.build();
		}
		// Each (host, ip) pair becomes one builder entry: hosts [{host "a", ips [x, y]}] adds (a,
		// x) then (a, y), and a host with null ips adds nothing.
		for (HostVo hostVo : hosts) {
			String host = hostVo.getHost();
			List<IpVo> ips = hostVo.getIps();
			if (ips == null) {
				continue;
			}
			for (IpVo ipVo : ips) {
				builder.add(host, IpData.create(ipVo.getIp()));
			}
		}
		return builder.build();
	}

	@Override
	public String toString() {
		return StringUtils2.appendListAndChar(
				StringUtils2.newBuilderWithString("DnsIpVo{hosts="),
				hosts, '}');
	}
}
