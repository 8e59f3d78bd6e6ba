/*
 * Confirms receipt of an order on the server and stores the returned order detail on the
 * triggering event through setVo. When isFree is false nothing is sent and finish is not called.
 * Otherwise startExecute runs before the form fields are built and the request is queued. All
 * three response paths end in finish(event), so a caller waiting on the event always gets it back
 * once the request completes.
 */
package com.dortefen.ralsavex.module.order;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.order.ConfirmReceiptEvent;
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

public class ConfirmReceiptModule extends BaseModule {

	private static final String DEFAULT_URL = Config.HTTPS_SERVER_URL + "confirmReceipt";

	private Map<String, String> getParams(ConfirmReceiptEvent event) {
		if (Wormhole.check(1119662926)) {
			Wormhole.hook("051cb8c83a2aadbef2a4125a0967e712");
		}
		Map<String, String> params = new HashMap<>();
		params.put("orderId", String.valueOf(event.getOrderId()));
        // The captcha fields come from getInput_code_id and getInput_code and are sent only when
        // unneedCode is 1. unneedCode itself is always sent, so a value of 0 yields just orderId
        // and unneedCode.
        if (event.getUnneedCode() == 1) {
            params.put("xxzl_cp", String.valueOf(event.getInput_code_id()));
            params.put("captcha_input", String.valueOf(event.getInput_code()));
        }
        params.put("unneedCode", String.valueOf(event.getUnneedCode()));
        return params;
	}

	public void onEventBackgroundThread(final ConfirmReceiptEvent event) {
		if (Wormhole.check(-1615554422)) {
			Wormhole.hook("3e9604647ce54c709923d193d2d8fa4d");
		}
		if (!isFree) {
			return;
		}
		startExecute(event);
		RequestQueue requestQueue = event.getRequestQueue();
		if (requestQueue == null) {
			requestQueue = Volley.newRequestQueue(AppUtils.getApplicationContent());
		}
		Map<String, String> params = getParams(event);
		requestQueue.add(ZZStringRequest.getRequest(DEFAULT_URL, params, new ZZStringResponse(OrderDetailVo.class, true) {

			@Override
			public void onSuccess(Object obj) {
				onReceiptDetailLoaded((OrderDetailVo) obj);
			}

			public void onReceiptDetailLoaded(OrderDetailVo detailVo) {
				if (Wormhole.check(304247304)) {
					Wormhole.hook("fa86295ca099fd5186ac3ccd0276e3c4");
				}
				// The detail is stored even when it is null, so readers of getVo must allow for
				// that.
				event.setVo(detailVo);
				ConfirmReceiptModule.this.finish(event);
			}

            @Override
            public void onError(VolleyError error) {
                if (Wormhole.check(-1874120149)) {
                    Wormhole.hook("7f0cd4463594979f9beedd0bb1fc0ef9");
                }
                // A network error sets no message or status before finishing.
                ConfirmReceiptModule.this.finish(event);
            }

            @Override
            public void onFail(String errMsg) {
                if (Wormhole.check(1205855482)) {
                    Wormhole.hook("99b807a7609c6022e28b7c33c901f005");
                }
                // On a server failure the status and the getErrMsg() result are copied onto the
                // event before it finishes.
                event.setStatus(status);
                event.setErrMsg(this.getErrMsg());
                ConfirmReceiptModule.this.finish(event);
            }
        }, requestQueue, null));
	}
}
