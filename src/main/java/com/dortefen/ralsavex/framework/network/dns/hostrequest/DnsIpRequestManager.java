/*
 * Fetches host-to-IP data over HTTP for the HTTP DNS service and hands it to that service's result
 * callback. fetchHostDataFromNetWork wraps the caller's HostDataResult in a listener. request
 * sends the DnsIpRequest definition and routes the request's success, failure and error callbacks
 * into that listener. A single shared instance is created by the holder class the first time
 * getInstance is called.
 */
package com.dortefen.ralsavex.framework.network.dns.hostrequest;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dortefen.ralsavex.framework.network.dns.hostrequest.vo.DnsIpVo;
import com.ralsavex.module.httpdns.host.vo.HostData;
import com.ralsavex.module.httpdns.service.fetch.HostDataResult;
import com.ralsavex.module.httpdns.service.fetch.HttpDnsServiceHostDataFetcher;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;

import httpdns.log.HttpDnsLogger;
import app.http.HttpRequestBuilder;
import app.http.HttpResponse2;
import app.net.callback2.RequestTask;

public class DnsIpRequestManager implements HttpDnsServiceHostDataFetcher {

	public interface OnDnsIpRequestListener {
		void onDnsIpRequestSuccess(@NonNull DnsIpVo dnsIpVo);
		void onDnsIpRequestFailed();
	}

	/**
	 * Holder idiom: the JVM initializes INSTANCE only when this class is first loaded, which is
	 * thread-safe without explicit locking.
	 */
	public static class DnsIpRequestManagerHolder {
		private static final DnsIpRequestManager INSTANCE = new DnsIpRequestManager();

		private DnsIpRequestManagerHolder() {}
	}

	public static DnsIpRequestManager getInstance() {
		return DnsIpRequestManagerHolder.INSTANCE;
	}

	private DnsIpRequestManager() {}

	@Override
	public void fetchHostDataFromNetWork(@NonNull final HostDataResult hostDataResult) {

		request(new OnDnsIpRequestListener() {
			@Override
			public void onDnsIpRequestSuccess(@NonNull DnsIpVo dnsIpVo) {
				HostData hostData = dnsIpVo.asHostData();
				// Locking on the result object means this callback cannot run at the same time as
				// other code synchronized on the same HostDataResult.
				synchronized (hostDataResult) {
					HttpDnsLogger.debug("HostDataResult", "fetchSucceed hostData is " + hostData);
					hostDataResult.callback.onSucceed(hostData);
				}
			}

			@Override
			public void onDnsIpRequestFailed() {
				synchronized (hostDataResult) {
					hostDataResult.callback.onFailed();
				}
			}
		});
	}

	private void request(@NonNull final OnDnsIpRequestListener onDnsIpRequestListener) {
		HttpRequestBuilder.create()
				.createDefiner(DnsIpRequest.class)
				.send(null, new IReqWithEntityCaller<DnsIpVo>() {
					@Override
					public void onSuccess(@Nullable DnsIpVo dnsIpVo, RequestTask task) {
						// A successful response with no parsed body counts as an empty result
						// rather than a failure, so asHostData then yields an empty HostData.
						if (dnsIpVo == null) {
							dnsIpVo = new DnsIpVo();
						}
						onDnsIpRequestListener.onDnsIpRequestSuccess(dnsIpVo);
					}

					// HTTP failures and request errors both end in the same failed callback, and
					// no detail from either is passed on.
					@Override
					public void onFail(HttpResponse2 response, RequestTask task) {
						onDnsIpRequestListener.onDnsIpRequestFailed();
					}

					@Override
					public void onError(ReqError e, RequestTask task) {
						onDnsIpRequestListener.onDnsIpRequestFailed();
					}
				});
	}

}
