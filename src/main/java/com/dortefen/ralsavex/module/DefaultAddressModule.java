/*
 * Answers each HeartbeatEvent, while the inherited isFree flag is set, by queuing a GET to the
 * transfer server's getDefaultAddress endpoint. The reply goes to a DefaultAddressResponse that
 * holds this module and the event. That response stores the parsed AddressVo on the event and
 * calls finish on every outcome.
 */
package com.dortefen.ralsavex.module;

import com.dortefen.ralsavex.NetworkConfig;
import com.dortefen.ralsavex.event.HeartbeatEvent;
import com.dortefen.ralsavex.framework.bus.EventModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.vo.AddressVo;

import java.util.HashMap;
import java.util.Map;

public class DefaultAddressModule extends EventModule {

	public DefaultAddressModule() {
		// 引用热修复Hack类
		Class<Hack> hackClass = Hack.class;
	}

	public void onEventBackgroundThread(HeartbeatEvent event) {
		if (isFree) {
			RequestQueue queue = event.getRequestQueue();
			// When the event carries no queue, a new one is built from the application context.
			// The same queue is also handed to the request itself.
			if (queue == null) {
				queue = Volley.newRequestQueue(AppUtils.getContext());
			}

			startExecute(event);
			String url = NetworkConfig.transferUrl
					+ "getDefaultAddress";

			Map<String, String> params = new HashMap<String, String>();
			Logger.log("asdf", "获取收货人地址参数:" + params);

			queue.add(ZZStringRequest.getRequest(url, params,
					new DefaultAddressResponse(this, AddressVo.class, event),
					queue, null));
		}
	}
}
