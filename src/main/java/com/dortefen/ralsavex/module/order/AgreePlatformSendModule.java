/*
 * Confirms a purchase on the server for one order and returns the updated order detail on the
 * event. The handler skips work unless the module is free, then calls startExecute. It sets the
 * inherited mUrl to the confirmBuy endpoint, logs the URL and parameters, and sends the order id.
 * Success stores the OrderDetailVo, fail stores the response's error message, and an error is only
 * logged. Each path ends in finish(event).
 */
package com.dortefen.ralsavex.module.order;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.order.AgreePlatformSendEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.XLog;
import com.dortefen.ralsavex.vo.order.OrderDetailVo;

import java.util.HashMap;
import java.util.Map;

public class AgreePlatformSendModule extends BaseModule {

	private Map<String, String> getParams(AgreePlatformSendEvent event) {
		if (Wormhole.check(416297332)) {
			Wormhole.hook("a0845844e5882b5fdf20a2ea6a723d5f");
		}
		Map<String, String> map = new HashMap<String, String>();
		// The order id is already a String on this event, so it is put without conversion.
		map.put("orderId", event.getOrderId());
		return map;
	}

	public void onEventBackgroundThread(final AgreePlatformSendEvent event) {
		if (Wormhole.check(-703657145)) {
			Wormhole.hook("84d413e61b474eec5a0a77f71e2f64d5");
		}

		if (!isFree) {
			return;
		}

		startExecute(event);

		// mUrl is a field inherited from BaseModule rather than a local, so it is set again for
		// every event before it is logged and used.
		mUrl=Config.HTTPS_SERVER_URL + "confirmBuy";
		RequestQueue requestQueue = event.getRequestQueue();
		if (requestQueue == null) {
			requestQueue = Volley.newRequestQueue(AppUtils.getApplicationContent());
		}
		XLog.i(mUrl);
		Map<String, String> params = getParams(event);
		// getParams always returns a new map, so the parameters are always logged.
		if(params!=null) {
			XLog.i(params.toString());
		}

		requestQueue.add(
				ZZStringRequest.getRequest(mUrl, params, new ZZStringResponse<OrderDetailVo>(
						OrderDetailVo.class, true) {

					public void handleSuccess(OrderDetailVo vo) {
						if (Wormhole.check(-1834365839)) {
							Wormhole.hook("c45771565dde927e11b0eb1b21c3c34e");
						}
						event.setOrderDetailVo(vo);
						AgreePlatformSendModule.this.finish(event);
					}

					@Override
					public void onError(VolleyError volleyError) {
						if (Wormhole.check(962038001)) {
							Wormhole.hook("7e52b3bf045155d32c6bdec782ab066e");
						}
						// The error is only logged; the event gets neither an order detail nor a
						// message.
						XLog.i(volleyError.toString());
						AgreePlatformSendModule.this.finish(event);
					}

					@Override
					public void onFail(String s) {
						if (Wormhole.check(979774129)) {
							Wormhole.hook("de6aa959da0411b1009d0175f5636bb9");
						}
						XLog.i(s);
						// The raw fail text s is logged, but getErrMsg() is what the event stores.
						event.setErrMsg(getErrMsg());
						AgreePlatformSendModule.this.finish(event);
					}

					@Override
					public void onSuccess(OrderDetailVo vo) {
						handleSuccess(vo);
					}
				}, requestQueue, null)
		);
	}

}
