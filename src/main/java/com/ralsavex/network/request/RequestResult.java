package com.ralsavex.network.request;

/**
 * The outcome of one network request for the IP-direct bookkeeping (DNSHelper.onReqResult): the
 * host it went to and its result code (0 when the connection failed, anything else when the host
 * answered).
 */
public class RequestResult {

	private final String host;
	private final int resultCode;

	public RequestResult(String host, int resultCode) {
		this.host = host;
		this.resultCode = resultCode;
	}

	public String getHost() {
		return host;
	}

	public int getResultCode() {
		return resultCode;
	}
}
