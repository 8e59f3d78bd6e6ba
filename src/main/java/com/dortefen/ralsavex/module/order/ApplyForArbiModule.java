/*
 * Submits an arbitration application for an order and returns the updated order detail on the
 * event. The application carries refund details, a reason, the product status and logistics data.
 * After the isFree check and startExecute, the handler builds the map inline and posts it to the
 * submitArbInfo endpoint, on the event's queue or a new one. Success stores the result through
 * setMsg, fail stores the response's error message, and an error sets nothing. Each path ends in
 * finish(event).
 */
package com.dortefen.ralsavex.module.order;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.order.ApplyForArbiEvent;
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

public class ApplyForArbiModule extends BaseModule {

	private static final String DEFAULT_URL = Config.HTTPS_SERVER_URL + "submitArbInfo";

	public void onEventBackgroundThread(final ApplyForArbiEvent event) {

		if (Wormhole.check(-802708117)) {
			Wormhole.hook("8359c109b0ca0eb151d3c756d986aae7");
		}
		if (!isFree) {
			return;
		}
		startExecute(event);
		RequestQueue requestQueue = event.getRequestQueue();
		if (requestQueue == null) {
			// The fallback queue uses AppUtils.context, as AccessArbitionStatusModule does.
			requestQueue = Volley.newRequestQueue(AppUtils.context);
		}
		Map<String,String> map = new HashMap<String,String>();
		// The first three fields go through String.valueOf, so a null object among them is sent as
		// "null". The last five are put as given and may be null.
		map.put("orderId", String.valueOf(event.getOrderId()));
		map.put("refoundInfo", String.valueOf(event.getRefoundInfo()));
		map.put("refoundPics", String.valueOf(event.getRefoundPics()));
		map.put("arbitrateReasonId", event.getArbitrateReasonId());
		map.put("productStatusId", event.getProductStatusId());
		map.put("logisticsCom", event.getLogisticsCom());
		map.put("logisticsNum", event.getLogisticsNum());
		map.put("editLogisticsCompany", event.getEditLogisticsCompany());
		requestQueue.add(ZZStringRequest.getRequest(DEFAULT_URL, map, new ZZStringResponse<OrderDetailVo>(OrderDetailVo.class, true) {
			public void handleSuccess(OrderDetailVo vo) {
				if (Wormhole.check(-518385202)) {
					Wormhole.hook("81807ed7b2f2293fa678af8ccd7e379f");
				}
				// setMsg receives the whole OrderDetailVo, not a text message.
				event.setMsg(vo);
				ApplyForArbiModule.this.finish(event);
			}

			@Override
			public void onError(VolleyError error) {
				if (Wormhole.check(1013141616)) {
					Wormhole.hook("fb867c0e5771e9a39fe2ec5334a487f0");
				}
				// A network error finishes the event with no message and no order detail set.
				ApplyForArbiModule.this.finish(event);
			}

			@Override
			public void onFail(String msg) {
				if (Wormhole.check(1020072962)) {
					Wormhole.hook("ce2e35bd3e25ded29a7638aa5aca314e");
				}
				event.setErrMsg(getErrMsg());
				ApplyForArbiModule.this.finish(event);
			}

			@Override
			public void onSuccess(OrderDetailVo vo) {
				handleSuccess(vo);
			}
		}, requestQueue, null));

	}

}
