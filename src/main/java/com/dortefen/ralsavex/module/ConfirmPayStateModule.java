/*
 * Asks the HTTPS server whether a payment identified by orderId and payId succeeded, stores the
 * returned PayResultVo on the event, and logs a trace for each outcome. The request goes on the
 * event's queue or, if that is null, on a new Volley queue from the application context. Each
 * response path calls finish(event). Only a non-null PayResultVo is set as data, so null results,
 * network errors and failures leave the event's data untouched and trace "-1".
 */
package com.dortefen.ralsavex.module;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.ConfirmPayStateEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.LegoUtils;
import com.dortefen.ralsavex.vo.PayResultVo;

import java.util.HashMap;
import java.util.Map;

public class ConfirmPayStateModule extends BaseModule {

	public void onEventBackgroundThread(final ConfirmPayStateEvent event) {
		if (Wormhole.check(1110798906)) {
			Wormhole.hook("a06435a78a84270c5ef462a4540294f5");
		}
		if (isFree) {

			RequestQueue queue = event.getRequestQueue();
			// A fresh queue is created here when the event has none, before startExecute runs.
			if (queue == null) {
				queue = Volley.newRequestQueue(AppUtils
						.getApplicationContent());
			}
			startExecute(event);
			// This module uses HTTPS_SERVER_URL, not the SERVER_URL used by the neighbouring
			// modules.
			String url = Config.HTTPS_SERVER_URL + "isPaySuccess";
			Map<String, String> params = new HashMap<String, String>();
			params.put("orderId", event.getOrderId());
			params.put("payId", event.getPayId());
			Logger.d("asdf", "获取支付状态参数:" + params);
			queue.add(ZZStringRequest.getRequest(url, params,
					new ZZStringResponse<PayResultVo>(PayResultVo.class) {
						public void handlePayResult(PayResultVo vo) {
							if (Wormhole.check(-22283610)) {
								Wormhole.hook("ad2411a2d4c41e28359c9a400f10b365");
							}
							if (vo != null) {
								Logger.d("asdf",
										"获取支付状态返回：" + vo.getSuccess());
								event.setData(vo);
								// The trace value v0 is the success field rendered with
								// String.valueOf; "-1" marks every case with no result.
								LegoUtils.trace("wxPayPageType",
										"wxPayResultConfirmActionType",
										"v0", String.valueOf(vo.getSuccess()));
							} else {
								LegoUtils.trace("wxPayPageType",
										"wxPayResultConfirmActionType",
										"v0", "-1");
							}
							finish(event);
						}

						@Override
						public void onError(VolleyError error) {
							if (Wormhole.check(1651611492)) {
								Wormhole.hook("cd8bd8567be6a8f36102f7a0ba34f6a8");
							}
							LegoUtils.trace("wxPayPageType",
									"wxPayResultConfirmActionType",
									"v0", "-1");
							finish(event);
						}

						@Override
						public void onFail(String json) {
							if (Wormhole.check(-1798715576)) {
								Wormhole.hook("11258eb8b7857fb29872cca38a13af0e");
							}
							// On this path finish(event) runs before the trace is logged, the
							// reverse order of the other paths.
							finish(event);
							LegoUtils.trace("wxPayPageType",
									"wxPayResultConfirmActionType",
									"v0", "-1");

						}

						@Override
						public void onSuccess(PayResultVo vo) {
							handlePayResult(vo);
						}
					}, queue, null));
		}
	}
}
