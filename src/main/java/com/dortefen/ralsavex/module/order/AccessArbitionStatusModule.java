/*
 * Asks the server whether arbitration can start for an order and puts the answer on the event. The
 * background handler drops the event unless the module is free, then calls startExecute. It sends
 * only the order id, on the event's queue or a new one. Success, error and fail each end with
 * finish(event), so the module is released whichever way the request ends.
 */
package com.dortefen.ralsavex.module.order;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.order.AccessArbitionStatusEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.vo.order.CanArbitionVo;

import java.util.HashMap;
import java.util.Map;

public class AccessArbitionStatusModule extends BaseModule {
	/**
	 * The URL is fixed once the class is initialised, so later changes to the base URL in Config
	 * are not picked up here.
	 */
	private static final String DEFAULT_URL = Config.HTTPS_SERVER_URL + "canStartArbitration";

	public void onEventBackgroundThread(final AccessArbitionStatusEvent event) {
		if (Wormhole.check(528717177)) {
			Wormhole.hook("e148103b1cd660624612569b4c06f2c6");
		}
		// isFree comes from BaseModule; when it is false the event is returned without
		// startExecute or finish being called.
		if (!isFree) {
			return;
		}
		startExecute(event);
		RequestQueue requestQueue = event.getRequestQueue();
		if (requestQueue == null) {
			// Falls back to a fresh queue built on the application context when the event brings
			// none.
			requestQueue = Volley.newRequestQueue(AppUtils.context);
		}
		Map<String, String> map = new HashMap<String, String>();
		// String.valueOf turns the id into text, so an id of 42 is sent as "42".
		map.put("orderId", String.valueOf(event.getOrderId()));
		// onSuccess forwards to handleSuccess, which stores the parsed CanArbitionVo on the event
		// before finishing.
		requestQueue.add(ZZStringRequest.getRequest(DEFAULT_URL, map, new ZZStringResponse<CanArbitionVo>(CanArbitionVo.class, true) {
			public void handleSuccess(CanArbitionVo data) {
				if (Wormhole.check(993048950)) {
					Wormhole.hook("7d0738992b8a39c9514df852125d54ec");
				}
				event.setCanArbitionVo(data);
				AccessArbitionStatusModule.this.finish(event);
			}

			@Override
			public void onError(VolleyError error) {
				if (Wormhole.check(1450400027)) {
					Wormhole.hook("06a747294721740625a385127270b292");
				}
				// A network error sets nothing on the event, so the receiver gets neither a
				// CanArbitionVo nor an error message.
				AccessArbitionStatusModule.this.finish(event);
			}

			@Override
			public void onFail(String msg) {
				if (Wormhole.check(-1387687441)) {
					Wormhole.hook("0c7016b67819587faeacc82158f8bc87");
				}
				// The stored message comes from the response's getErrMsg(), not from the msg
				// argument.
				event.setErrMsg(getErrMsg());
				AccessArbitionStatusModule.this.finish(event);
			}

			@Override
			public void onSuccess(CanArbitionVo data) {
				handleSuccess(data);
			}
		}, requestQueue, null));

	}

}
