/*
 * Fetches the gift messages attached to an item. The infoId is sent to the getpresentmsgofinfo
 * endpoint, and the response is parsed as an array of OrderYpVo, which is put on the event. Error
 * and failure only call finish(event), leaving the array unset on the event.
 */
package com.dortefen.ralsavex.module.order;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.order.OrderGetGiftEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.vo.order.OrderYpVo;

import java.util.HashMap;
import java.util.Map;

public class OrderGetGiftModule extends BaseModule {
	private static final String DEFAULT_URL = Config.SERVER_URL + "getpresentmsgofinfo";

	/**
	 * Wraps the infoId in a one-entry map. String.valueOf converts it to text because the map
	 * holds only strings.
	 */
	private Map<String, String> getParams(OrderGetGiftEvent event) {
		if (Wormhole.check(728958517)) {
			Wormhole.hook("1a1c904b2f2477cee1d6e5133767e6e5");
		}
		Map<String, String> params = new HashMap<String, String>();
		params.put("infoId", String.valueOf(event.getInfoId()));
		return params;
	}

	public void onEventBackgroundThread(final OrderGetGiftEvent event) {
		if (Wormhole.check(-2066535954)) {
			Wormhole.hook("970318f61d48ab4ff456129ac29d07d7");
		}
		if (isFree) {
			// A null event returns before startExecute, so nothing is started that would later
			// need a finish.
			if (event == null) {
				return;
			}
			startExecute(event);
			// The event's queue is reused when present. Otherwise a new Volley queue is built on
			// the application context.
			RequestQueue requestQueue = event.getRequestQueue();
			if (requestQueue == null) {
				requestQueue = Volley.newRequestQueue(AppUtils.getApplicationContent());
			}

			Map<String, String> params = getParams(event);

			// The response body is parsed directly as an array type rather than a wrapper object.
			requestQueue.add(ZZStringRequest.getRequest(DEFAULT_URL, params, new ZZStringResponse<OrderYpVo[]>(OrderYpVo[].class) {

				@Override
				public void onSuccess(OrderYpVo[] orderYpVos) {
					if (Wormhole.check(-878233074)) {
						Wormhole.hook("6cd9036e44a51ebd299fc20030c3b36e");
					}
					event.setmOrderYpVos(orderYpVos);
					finish(event);
				}

				@Override
				public void onError(VolleyError error) {
					if (Wormhole.check(-1085383992)) {
						Wormhole.hook("5c6f869c46d1bec31a4313317fc1a742");
					}
					// On error no data or message is stored, so the event is finished with its
					// gift array still unset.
					finish(event);
				}

				@Override
				public void onFail(String jsonStr) {
					if (Wormhole.check(-464696042)) {
						Wormhole.hook("09d9043370a247c3de900920b14140e5");
					}
					finish(event);
				}

			}, requestQueue, null));
		}
	}
}
