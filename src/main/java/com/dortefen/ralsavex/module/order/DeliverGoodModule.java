/*
 * Submits the shipping details for an order and returns the resulting order detail, plus any
 * server message, on the triggering event. getParams turns the event into form fields. It always
 * sends orderId, the logistics fields, isAllowed and editLogisticsCompany, and adds type, packId
 * and the packing fields only when they are non-empty. onEventBackgroundThread gates on isFree,
 * calls startExecute and queues the request, and every callback finishes the event.
 */
package com.dortefen.ralsavex.module.order;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.order.DeliverGoodEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.vo.order.OrderDetailVo;

import java.util.HashMap;
import java.util.Map;

public class DeliverGoodModule extends BaseModule {

	private static final String DEFAULT_URL = Config.HTTPS_SERVER_URL + "deliverGood";

	private Map<String, String> getParams(DeliverGoodEvent event) {
		if (Wormhole.check(-1344948254)) {
			Wormhole.hook("d478d8f62cb63ee5c7d07e1cb9fe0aed");
		}
		Map<String, String> params = new HashMap<>();
		params.put("orderId", String.valueOf(event.getOrderId()));
		params.put("logisticsCompany", event.getLogisticsCompany());
		params.put("logisticsNum", event.getLogisticsNum());
		params.put("isAllowed", String.valueOf(event.getIsAllow()));
		if(!StringUtils.isNullOrEmpty(event.getType())){
            params.put("type", String.valueOf(event.getType()));
        }
		if(!StringUtils.isNullOrEmpty(event.getPackId())){
            params.put("packId", String.valueOf(event.getPackId()));
        }
		if(!StringUtils.isNullOrEmpty(event.getPackingList())){
			params.put("packingList", event.getPackingList());
		}
		if(!StringUtils.isNullOrEmpty(event.getPackingInput())){
			params.put("packingInput", event.getPackingInput());
		}
		// editLogisticsCompany is put without an emptiness check, unlike the optional fields above
		// it.
		params.put("editLogisticsCompany",event.getEditLogisticsCompany());
		return params;
	}

	public void onEventBackgroundThread(final DeliverGoodEvent event) {
		if (Wormhole.check(-440237651)) {
			Wormhole.hook("9629f56c396ca0cd66de202daa3a6a11");
		}
		if (!isFree) {
			return;
		}
		startExecute(event);
		RequestQueue requestQueue = event.getRequestQueue();
		if (requestQueue == null) {
			// The fallback queue is built from AppUtils.context, not from getApplicationContent().
			requestQueue = Volley.newRequestQueue(AppUtils.context);
		}
		Map<String, String> params = getParams(event);
		requestQueue.add(ZZStringRequest.getRequest(DEFAULT_URL, params, new ZZStringResponse(OrderDetailVo.class, true) {

			@Override
			public void onSuccess(Object obj) {
				onDeliverGoodLoaded((OrderDetailVo) obj);
			}

			public void onDeliverGoodLoaded(OrderDetailVo detailVo) {
				if (Wormhole.check(-1184125278)) {
					Wormhole.hook("30e516555b3fc8fe2b2970095e5be7d8");
				}
				// The server message is copied only when it is non-empty, so an earlier message on
				// the event survives an empty one. The detail is stored even when it is null.
				if (detailVo != null && !StringUtils.isNullOrEmpty(detailVo.getMsg())) {
					event.setMsg(detailVo.getMsg());
				}
				event.setVo(detailVo);
				DeliverGoodModule.this.finish(event);
			}

            @Override
            public void onError(VolleyError error) {
				if (Wormhole.check(-427080955)) {
					Wormhole.hook("ddafafc200753612d2292b56b5ae63b2");
				}
                // A network error finishes the event with nothing set on it.
                DeliverGoodModule.this.finish(event);
            }

            @Override
            public void onFail(String errMsg) {
				if (Wormhole.check(1105990263)) {
					Wormhole.hook("cf64e346d869b4ddc9f0dca95c4feb8a");
				}
                // A server failure always records the status and error code, but it replaces the
                // message only when getErrMsg() is non-empty.
                event.setStatus(status);
                event.setErrorCode(this.getCode());
                if(!StringUtils.isNullOrEmpty(this.getErrMsg())){
                    event.setErrMsg(this.getErrMsg());
                }
                DeliverGoodModule.this.finish(event);
            }
        }, requestQueue, null));
	}
}
