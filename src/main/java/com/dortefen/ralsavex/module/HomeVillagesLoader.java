/*
 * Handles a CurrentLocationEvent on a background thread by sending a GET request for recommended
 * villages at the event's longitude and latitude. The reply goes to a HomeVillagesResponse, which
 * fills the event and calls finish on this loader. Work starts only while isFree is set, and
 * startExecute runs before the request is queued.
 */
package com.dortefen.ralsavex.module;

import com.dortefen.ralsavex.NetworkConfig;
import com.dortefen.ralsavex.event.CurrentLocationEvent;
import com.dortefen.ralsavex.framework.bus.EventModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.vo.HomeVillagesVo;
import com.dortefen.ralsavex.vo.LocationVo;

import java.util.HashMap;
import java.util.Map;

/**
 * 推荐小区的加载。按经纬度加载
 *
 */
public class HomeVillagesLoader extends EventModule{
	
	public HomeVillagesLoader(){
		// 引用 Hack 类，不作他用
		Class<Hack> hackClass = Hack.class;
	}
	
	public void onEventBackgroundThread(CurrentLocationEvent event) {
		// Events that arrive while isFree is false are dropped here, not queued.
		if(isFree){
			RequestQueue requestQueue = event.getRequestQueue();
			// Falls back to a new Volley queue built from the application context when the event
			// carries none.
			if (requestQueue == null) {
				requestQueue = Volley.newRequestQueue(AppUtils.getContext());
			}
			startExecute(event);
			LocationVo location = event.getLocation();
			String url = NetworkConfig.transferUrl + "getRecommendVillages";
			Map<String, String> params = new HashMap<String, String>();
			// Coordinates are sent as their String.valueOf text, so a longitude of 116.4 becomes
			// "116.4".
			params.put("lng", String.valueOf(location.getLongitude()));
			params.put("lat", String.valueOf(location.getLatitude()));
			Logger.log("asdf","获取推荐小区参数:" + params);
			requestQueue.add(ZZStringRequest.getRequest(url, params,
					new HomeVillagesResponse(this,HomeVillagesVo[].class, event), requestQueue, null));
		}
	}
}
