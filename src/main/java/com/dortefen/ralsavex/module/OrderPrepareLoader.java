package com.dortefen.ralsavex.module;

import com.dortefen.ralsavex.NetworkConfig;
import com.dortefen.ralsavex.event.CityNameEvent;
import com.dortefen.ralsavex.framework.bus.EventModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.vo.OrderPrepareVo;

import java.util.HashMap;
import java.util.Map;

public class OrderPrepareLoader extends EventModule {

	public void onEventBackgroundThread(CityNameEvent event) {
		if (isFree) {
			startExecute(event);
			RequestQueue requestQueue = event.getRequestQueue();
			if (requestQueue == null) {
				requestQueue = Volley.newRequestQueue(AppUtils.appContext);
			}
			mUrl = NetworkConfig.transferUrl + "getInfoForOrder";
			Map<String, String> params = new HashMap<String, String>();
			params.put("infoId", event.getCityName());
			Logger.log("asdf", "获取订单预备数据参数:" + params);
			ZZStringRequest request = ZZStringRequest
					.getRequest(mUrl, params, new OrderPrepareResponse(this,
							OrderPrepareVo.class, true, event),
							requestQueue, null);
			requestQueue.add(request);
		}
	}
}
