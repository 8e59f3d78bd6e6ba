/*
 * Queries getOrderService with a single orderId and returns the parsed ServiceWindow on the
 * GetOrderServiceEvent. Success sets that object as the event's data. Error and fail leave the
 * data alone and set the message from getErrMsg(). Every callback ends by calling finish(event),
 * which pairs with the startExecute call made before the request is queued.
 */
package com.dortefen.ralsavex.module.order;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.order.GetOrderServiceEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.vo.order.ServiceWindow;

import java.util.HashMap;
import java.util.Map;

/**
 * 获取订单服务项(弹窗)
 */
public class GetOrderServiceModule extends BaseModule {

	private static final String DEFAULT_URL = Config.SERVER_URL + "getOrderService";

	public void onEventBackgroundThread(GetOrderServiceEvent event) {
		if (Wormhole.check(-615476761)) {Wormhole.hook("a7c2e44d5ae9094daff1e1ee7526cc8d");};
		// A busy module skips the event entirely, without startExecute or finish.
		if (!isFree)
			return;
		startExecute(event);
		// The event's own queue is used if it has one; otherwise a new queue is built from the
		// application context.
		RequestQueue rq = event.getRequestQueue();
		if (rq == null) {
			rq = Volley.newRequestQueue(AppUtils.getApplicationContent());
		}

		// orderId is the only parameter sent.
		final Map<String, String> params = new HashMap<String, String>();
		params.put("orderId", event.getOrderId());
		rq.add(ZZStringRequest.getRequest(DEFAULT_URL, params, new ZZStringResponse<ServiceWindow>(
				ServiceWindow.class) {
			@Override
			public void onSuccess(ServiceWindow vo) {
				if (Wormhole.check(1758317971)) {Wormhole.hook("2f480fab22edad3d3278e266fd4e92fb");};
				// setData runs even when vo is null, so the data a receiver reads may be null.
				event.setData(vo);
				GetOrderServiceModule.this.finish(event);
			}

			@Override
			public void onError(VolleyError error) {
				if (Wormhole.check(553407031)) {Wormhole.hook("2da0cb74ad5c5cc0b26b45f22a407ac3");};
				event.setErrMsg(getErrMsg());
				GetOrderServiceModule.this.finish(event);
			}

			@Override
			public void onFail(String message) {
				if (Wormhole.check(1280067826)) {Wormhole.hook("239f71e987cac4e6cfe7716a77109975");};
				event.setErrMsg(getErrMsg());
				GetOrderServiceModule.this.finish(event);
			}

		}, rq, null));
	}

}
