/*
 * Sends a cancel-refund-after-delivery request for one order and stores the server's order detail
 * on the event that triggered it. onEventBackgroundThread returns at once when isFree is false and
 * then never calls finish. Otherwise it calls startExecute, builds the form fields with getParams
 * and queues a ZZStringRequest on the event's queue, or on a new Volley queue. Each of the three
 * callbacks ends in finish(event), so the event comes back after a success, a server failure or a
 * network error.
 */
package com.dortefen.ralsavex.module.order;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.order.CancelRefundAfterDeliverEvent;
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

public class CancelRefundAfterDeliverModule extends BaseModule {

	private static final String DEFAULT_URL = Config.HTTPS_SERVER_URL + "cancelRefundAfterDeliver";

	/**
	 * Always sends orderId and unneedCode, and adds the two captcha fields only when unneedCode is
	 * exactly 1. With unneedCode 0 the map holds two keys; with 1 it holds four.
	 */
	private Map<String, String> getParams(CancelRefundAfterDeliverEvent event) {
		if (Wormhole.check(1503112072)) {
			Wormhole.hook("90a5cc43ac8fd678c09d7364745205f0");
		}
		Map<String, String> params = new HashMap<>();
		params.put("orderId", String.valueOf(event.getOrderId()));
        if (event.getUnneedCode() == 1) {
            params.put("xxzl_cp", String.valueOf(event.getPayCaptchaCode()));
            params.put("captcha_input", String.valueOf(event.getInputCode()));
        }
        params.put("unneedCode", String.valueOf(event.getUnneedCode()));
		return params;
	}

	public void onEventBackgroundThread(final CancelRefundAfterDeliverEvent event) {
		if (Wormhole.check(-75420417)) {
			Wormhole.hook("a29fd87b81c31ea1c9bed46cdda0d1be");
		}
		if (!isFree) {
			return;
		}
		startExecute(event);
		// A queue carried on the event is reused; a fresh Volley queue is built from the
		// application context only when that is null.
		RequestQueue requestQueue = event.getRequestQueue();
		if (requestQueue == null) {
			requestQueue = Volley.newRequestQueue(AppUtils.getApplicationContent());
		}
		Map<String, String> params = getParams(event);
		requestQueue.add(ZZStringRequest.getRequest(DEFAULT_URL, params, new ZZStringResponse(OrderDetailVo.class, true) {

			@Override
			public void onSuccess(Object obj) {
				onDetailLoaded((OrderDetailVo) obj);
			}

			public void onDetailLoaded(OrderDetailVo detailVo) {
				if (Wormhole.check(-1497839868)) {
					Wormhole.hook("a1c30bd75bfcfeffe23e8f6c12acdc60");
				}
				event.setOrderDetailVo(detailVo);
				CancelRefundAfterDeliverModule.this.finish(event);
			}

			@Override
            public void onError(VolleyError error) {
				if (Wormhole.check(1856283985)) {
					Wormhole.hook("7195486bbf24a8190a3bc79eccdc91b1");
				}
                // A network error finishes the event with no detail, status or message set, so it
                // keeps the fields it had before the call.
                CancelRefundAfterDeliverModule.this.finish(event);
            }

			@Override
            public void onFail(String errMsg) {
				if (Wormhole.check(-1497314989)) {
					Wormhole.hook("5f4f26da7ebce8e7fa100886fef2589f");
				}
				// On a server failure the status and the handler's own getErrMsg() are copied onto
				// the event; the errMsg argument itself is not read.
				event.setStatus(status);
				event.setErrMsg(this.getErrMsg());
                CancelRefundAfterDeliverModule.this.finish(event);
            }
		}, requestQueue, null));
	}
}
