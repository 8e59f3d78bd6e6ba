/*
 * Asks the server for the mobile payment page URL of an order and hands it back on the
 * GetMPayEvent. The background handler sends orderId and payType to getMPayUrl, and each of the
 * three response callbacks ends with finish(event). Success copies nativeMUrl from the
 * MPayResultVo. Error and fail store the text from getErrMsg() instead.
 */
package com.dortefen.ralsavex.module.order;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.order.GetMPayEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.vo.order.MPayResultVo;

import java.util.HashMap;
import java.util.Map;

/**
 * 获取移动版支付页面的url
 */
public class GetMPayModule extends BaseModule {

	private static final String DEFAULT_URL = Config.SERVER_URL + "getMPayUrl";

	public void onEventBackgroundThread(GetMPayEvent event) {
		if (Wormhole.check(1416755740)) {Wormhole.hook("f07807c203b6c8bffbcfa6f76fc76118");};
		// A busy module ignores the event: neither startExecute nor finish runs for it.
		if (!isFree)
			return;
		startExecute(event);
		// A queue supplied by the caller is reused; otherwise one is created from the application
		// context.
		RequestQueue rq = event.getRequestQueue();
		if (rq == null) {
			rq = Volley.newRequestQueue(AppUtils.getApplicationContent());
		}

		final Map<String, String> params = new HashMap<String, String>();
		params.put("orderId", event.getOrderId());
		params.put("payType", event.getPayType());
		rq.add(ZZStringRequest.getRequest(DEFAULT_URL, params, new ZZStringResponse<MPayResultVo>(MPayResultVo.class) {
			@Override
			public void onSuccess(MPayResultVo vo) {
				if (Wormhole.check(483531687)) {Wormhole.hook("5b07de6d1ff5e18d7fe7e11a476b191e");};
				// A null body leaves nativeMUrl unset and stores no error message either, yet the
				// event is still finished.
				if (null != vo) {
					event.setNativeMUrl(vo.getNativeMUrl());
				}
				GetMPayModule.this.finish(event);
			}

			@Override
			public void onError(VolleyError error) {
				if (Wormhole.check(2020974685)) {Wormhole.hook("719e7b9859013cbfcb781e4f50dec203");};
				// The VolleyError itself is not read; the stored text comes from getErrMsg().
				event.setErrMsg(getErrMsg());
				GetMPayModule.this.finish(event);
			}

			@Override
			public void onFail(String message) {
				if (Wormhole.check(1438837884)) {Wormhole.hook("a1a8160d9a971bdad3faf479342628ad");};
				event.setErrMsg(getErrMsg());
				GetMPayModule.this.finish(event);
			}

		}, rq, null));
	}

}
