/*
 * Fetches nearby villages for the home screen on a background thread. When the module is free, it
 * marks the event as started and sends the event's latitude and longitude to the server. It then
 * reports back through the same event. Each callback sets a result code on the event and then
 * calls finish, so callers read the outcome from the code: 1 for a non-empty list, 0 for an empty
 * or null list, -1 when the server replied with a failure, and -2 on a network or server error.
 */
package com.dortefen.ralsavex.module;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.NearbyVillageEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.vo.HomeVillagesVo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * Module : 获取首页的附近小区.
 * 
 */
public class NearbyVillagesModule extends BaseModule {

	/**
	 * Requests the villages near the event's location
	 * 
	 * @param event
	 *            NearbyVillageEvent
	 */
	public void onEventBackgroundThread(final NearbyVillageEvent event) {
		if (Wormhole.check(-1593066192)) {
			Wormhole.hook("8ba21efa3ad1021293b914791396bad8");
		}
		// A request is only issued while isFree holds; otherwise the event is dropped without
		// startExecute or finish being called.
		if (isFree) {
			RequestQueue requestQueue = event.getRequestQueue();
			// When the event carries no queue, a new one is built from the application context.
			if (requestQueue == null)
				requestQueue = Volley.newRequestQueue(AppUtils
						.getApplicationContent());
			startExecute(event);

			String mUrl = Config.SERVER_URL + "getNearByVillagesForIndex";
			Map<String, String> params = new HashMap<String, String>();
			// Coordinates are sent in their String.valueOf form, so a latitude of 31.2 is sent as
			// "31.2".
			params.put("lat", String.valueOf(event.getLatitude()));
			params.put("lng", String.valueOf(event.getLongitude()));

			requestQueue.add(ZZStringRequest.getRequest(mUrl, params,
					new ZZStringResponse<HomeVillagesVo[]>(HomeVillagesVo[].class) {

						@Override
						public void onSuccess(HomeVillagesVo[] homeVillagesVos) {
							handleVillages(homeVillagesVos);
						}

						@Override
						public void onError(VolleyError error) {
							if (Wormhole.check(-511538047)) {
								Wormhole.hook("3f427a940aa74e9c7ff6010640f063bb");
							}
							event.setResultCode(-2);
							finish(event);
							Logger.d(tokenName,
									"获取附近小区返回失败，服务器异常！");
						}

						@Override
						public void onFail(String message) {
							if (Wormhole.check(-1888299535)) {
								Wormhole.hook("e11fc062910ef90a345184e960985def");
							}
							event.setResultCode(-1);
							finish(event);
							Logger.d(tokenName,
									"获取附近小区返回，但数据异常！ " + message);
						}

						private void handleVillages(
								HomeVillagesVo[] homeVillagesVos) {
							if (Wormhole.check(-1043218670)) {
								Wormhole.hook("6cb28b272016259264f04eed0ae91902");
							}
							if (homeVillagesVos != null) {
								// Copies the array into a mutable ArrayList so the event holds a
								// list rather than the raw array. An empty array gives size 0 and
								// result code 0, and the empty list is still stored.
								ArrayList<HomeVillagesVo> villagesVos = new ArrayList<HomeVillagesVo>(
										Arrays.asList(homeVillagesVos));
								if (villagesVos == null
										|| villagesVos.size() == 0) {
									event.setResultCode(0);
								} else {
									event.setResultCode(1);
								}
								event.setData(villagesVos);
							} else {
								event.setResultCode(0);
							}
							// finish runs on every success path, including the null case where no
							// data is stored.
							finish(event);
							Logger.d(tokenName,
									"获取附近小区返回成功！");
						}
					}, requestQueue, null));
		}
	}
}
