/*
 * Fetches a page of recommended goods from getRecommendInfoForWZ for the coordinates
 * LocationModule returns, using a fixed page size of ten. A successful array reply is copied into
 * an ArrayList on the event. Network errors and server failures only log through Logger and finish
 * the event, leaving its data unset. startExecute opens the request, and finish closes it on each
 * path.
 */
package com.dortefen.ralsavex.module;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.GoodPlayEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.vo.GoodPlayInfoVo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * Description : 获取商品玩转公式：后台数据
 *
 */
public class GoodPlayModule extends BaseModule {

	/**
	 * Kept as a String because the params map holds only String values; each call asks for ten
	 * items.
	 */
	private static final String PAGE_SIZE = "10";
	public void onEventBackgroundThread(final GoodPlayEvent event) {	
        if (Wormhole.check(-1800603796)) {
            Wormhole.hook("f9879f505fa6854478ab25b7a7a8c5c9");
        }
        if (isFree) {
            RequestQueue requestQueue = event.getRequestQueue();
            // If the event brings no queue, a new Volley queue is created on the application
            // context.
            if (requestQueue == null) {
                requestQueue = Volley.newRequestQueue(AppUtils.getApplicationContent());
            }
 
            startExecute(event);
            String url = Config.SERVER_URL + "getRecommendInfoForWZ";

            Map<String, String> params = new HashMap<String, String>();
            params.put("pageSize", PAGE_SIZE);
            // Coordinates are sent as their String.valueOf text, so a longitude of 116.4 goes out
            // as "116.4".
            params.put("lng", String.valueOf(LocationModule.getLongitude()));
            params.put("lat", String.valueOf(LocationModule.getLatitude()));
            // Logs the whole map through its toString before the request is queued.
            Logger.d("asdf", "获取玩转商品参数：" + params);
            requestQueue.add(ZZStringRequest.getRequest(url, params, new ZZStringResponse<GoodPlayInfoVo[]>(GoodPlayInfoVo[].class) {
				@Override
				public void onSuccess(GoodPlayInfoVo[] data) {
					if (Wormhole.check(-907736860)) {
						Wormhole.hook("24b16c846cd390df017c2736cae34f79");
					}
					Logger.d("asdf", "获取玩转商品返回成功！");
					if (data != null) {
						// The Arrays.asList view is copied so the event gets a resizable list; a
						// null array leaves the data unset.
						ArrayList<GoodPlayInfoVo> infoVos = new ArrayList<>(Arrays.asList(data));
						event.setData(infoVos);
					}
					finish(event);
				}

				@Override
				public void onError(VolleyError error) {
					if (Wormhole.check(916452380)) {
						Wormhole.hook("cb6c5395ae468603d555a788066eab4f");
					}
					Logger.d("asdf", "获取玩转商品返回失败，服务器异常！" + error.getMessage());
					finish(event);
				}
				
				@Override
				public void onFail(String errMsg) {
					if (Wormhole.check(-601214993)) {
						Wormhole.hook("db15fb92d38a805d690201c63427b2f0");
					}
					// A server failure is only logged, and the event is finished without data.
					Logger.d("asdf", "获取玩转商品返回，但数据异常！ " + errMsg);
					finish(event);
				}
			}, requestQueue, null));
        }
}
}
