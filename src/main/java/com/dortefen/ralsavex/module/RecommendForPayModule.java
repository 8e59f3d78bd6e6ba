/*
 * Handles each AddressLocationEvent, while isFree is set, by asking getRecommendForPay for the
 * first page of nine items. The event's address string is sent as the category id and its location
 * as lng/lat. The reply, parsed as an AllSeeVo array, goes to RecommendForPayResponse, which sets
 * the list on the event and calls finish.
 */
package com.dortefen.ralsavex.module;

import com.dortefen.ralsavex.NetworkConfig;
import com.dortefen.ralsavex.event.AddressLocationEvent;
import com.dortefen.ralsavex.framework.bus.EventModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.vo.LocationVo;
import com.dortefen.ralsavex.vo.publish.AllSeeVo;

import java.util.HashMap;
import java.util.Map;

/**
 * 类说明:猜你还想看分类商品请求接口
 * 
 */
public class RecommendForPayModule extends EventModule {
	public RecommendForPayModule() {
		// 引用热修复Hack类
		Class<Hack> hackClass = Hack.class;
	}

	public void onEventBackgroundThread(AddressLocationEvent event) {
		if (isFree) {
			RequestQueue queue = event.getRequestQueue();
			// A new queue built from the application context is used when the event brings none.
			if (queue == null) {
				queue = Volley.newRequestQueue(AppUtils.getContext());
			}
			
			startExecute(event);

			LocationVo location = event.getLocation();
			String url = NetworkConfig.transferUrl
					+ "getRecommendForPay";

			Map<String, String> params = new HashMap<String, String>();
			params.put("pageNum", "1");
			params.put("pageSize", "9");
			params.put("cateId", event.getAddress());
			// A missing location sends "0" for both coordinates. Otherwise String.valueOf formats
			// the double, so a longitude of 116.4 becomes "116.4".
			params.put("lng",
					location == null ? "0" : String.valueOf(location
							.getLongitude()));
			params.put("lat",
					location == null ? "0" : String.valueOf(location
							.getLatitude()));

			Logger.log("asdf", "获取猜你还想看的商品参数:" + params);

			queue.add(ZZStringRequest.getRequest(url, params,
					new RecommendForPayResponse(this, AllSeeVo[].class, event),
					queue, null));
		}
	}
}
