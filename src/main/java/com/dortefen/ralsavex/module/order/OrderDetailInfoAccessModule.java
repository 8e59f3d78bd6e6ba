/*
 * Fetches the full detail of one order by id from the getOrder endpoint and puts the parsed
 * OrderDetailVo on the event. Success sets only the detail object, while error and failure set
 * only the text from getErrMsg(). finish(event) closes each path.
 */
package com.dortefen.ralsavex.module.order;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.order.OrderDetailInfoAccessEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.vo.order.OrderDetailVo;

import java.util.HashMap;
import java.util.Map;

public class OrderDetailInfoAccessModule extends BaseModule {

	private static final String DEFAULT_URL =  Config.SERVER_URL + "getOrder";

	public void onEventBackgroundThread(final OrderDetailInfoAccessEvent event) {
		if (Wormhole.check(-2062131137)) {
			Wormhole.hook("2db02e7cb716e98027435614681bca12");
		}
		// Besides the module being free, the event's string form must equal getToken(). Any other
		// event is ignored without startExecute or finish being called.
		if (isFree && event.toString().equals(getToken())) {
			startExecute(event);
			RequestQueue requestQueue = event.getRequestQueue();
			if(requestQueue == null){
				requestQueue = Volley.newRequestQueue(AppUtils.getApplicationContent());
			}

			Map<String, String> params = new HashMap<String, String>();
			// orderId is the sole parameter and is put without a null check.
			params.put("orderId",event.getmOrderId());

			requestQueue.add(ZZStringRequest.getRequest(DEFAULT_URL, params, new ZZStringResponse<OrderDetailVo>(OrderDetailVo.class, true) {


				@Override
				public void onSuccess(OrderDetailVo orderDetailVo) {
					if (Wormhole.check(1465096242)) {
						Wormhole.hook("b98c28caece4c8f18f0fcec32f419782");
					}
					event.setVo(orderDetailVo);
					finish(event);
				}

				@Override
				public void onError(VolleyError error) {
					if (Wormhole.check(1156691507)) {
						Wormhole.hook("7f4980cc360c8860b85b5b32e0ea3587");
					}
					// Transport errors and server failures are treated alike: both copy
					// getErrMsg() onto the event and finish it.
					event.setErrMsg(getErrMsg());
					finish(event);
				}

				@Override
				public void onFail(String jsonstr) {
					if (Wormhole.check(1894087262)) {
						Wormhole.hook("e9384b56cc97e3c725618c6cffeabfcc");
					}
					event.setErrMsg(getErrMsg());
					finish(event);
				}
			}, requestQueue, null));
		}
	}
}
