/*
 * Loads the shipping record of one order from getOrderKuaiDi and attaches it to a
 * GetOrderKuaidiEvent. The background handler sends only the orderId, and the response is parsed
 * into a LogisticsInfoItemVo. That result is stamped with the same orderId and set as the event's
 * data. Error and fail paths store getErrMsg() instead, and all three callbacks finish the event.
 */
package com.dortefen.ralsavex.module.order;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.order.GetOrderKuaidiEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.vo.order.LogisticsInfoItemVo;

import java.util.HashMap;
import java.util.Map;

/**
 * 获取物流信息
 */
public class GetOrderKuaidiModule extends BaseModule {
	
	private static final String DEFAULT_URL = Config.SERVER_URL + "getOrderKuaiDi";

	public void onEventBackgroundThread(GetOrderKuaidiEvent event) {
		if (Wormhole.check(-1840719168)) {Wormhole.hook("479cdab9af8945b9106e6025b78f35e6");};
		// A busy module returns before startExecute, so this event is neither started nor finished
		// here.
		if (!isFree)
			return;
		startExecute(event);
		// The event's queue is used when present; otherwise a new one is built from the
		// application context.
		RequestQueue rq = event.getRequestQueue();
		if (rq == null) {
			rq = Volley.newRequestQueue(AppUtils.getApplicationContent());
		}

		final Map<String, String> params = new HashMap<String, String>();
		params.put("orderId", event.getOrderId());
		rq.add(ZZStringRequest.getRequest(DEFAULT_URL, params, new ZZStringResponse<LogisticsInfoItemVo>(
				LogisticsInfoItemVo.class) {
			@Override
			public void onSuccess(LogisticsInfoItemVo vo) {
				if (Wormhole.check(1328040899)) {Wormhole.hook("1eea8ba3e2899a6bff22ffc1ec4b5ad3");};
				// The event was already read before the request was queued, so this test holds
				// whenever a callback runs.
				if (null != event) {
					if (null != vo) {
						// The request's order id is copied onto the result, so a query for order
						// 123 yields data whose orderId is 123 whatever the body held.
						vo.setOrderId(event.getOrderId());
					}
					// setData runs even for a null result, and finish follows in either case.
					event.setData(vo);
					GetOrderKuaidiModule.this.finish(event);
				}
			}

			@Override
			public void onError(VolleyError error) {
				if (Wormhole.check(-937528158)) {Wormhole.hook("8d1e1c426a20436b571dcda745a74f9b");};
				if (null != event) {
					event.setErrMsg(getErrMsg());
					GetOrderKuaidiModule.this.finish(event);
				}
			}

			@Override
			public void onFail(String message) {
				if (Wormhole.check(-462709601)) {Wormhole.hook("cae92c1c0b081eb154c57dc5d9320735");};
				if (null != event) {
					event.setErrMsg(getErrMsg());
					GetOrderKuaidiModule.this.finish(event);
				}
			}

		}, rq, null));
	}

}
