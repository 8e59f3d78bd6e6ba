/*
 * Loads the want-to-buy category templates as a list on the event. The handler runs only when
 * isFree is set and sends an empty parameter map to the template endpoint. It turns the returned
 * array into an ArrayList and logs every outcome under the "asdf" tag. This request is built with
 * the three-argument getRequest, which takes no queue. It is then marked cacheable before being
 * added to the queue chosen above.
 */
package com.dortefen.ralsavex.module;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.WantBuyTemplateEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.vo.WantBuyTemplateVo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * 获取求购模版信息的module。
 * 
 *
 */
public class WantBuyTemplateModule extends BaseModule {

	public void onEventBackgroundThread(final WantBuyTemplateEvent event) {  
		if (Wormhole.check(-2040504288)) {
			Wormhole.hook("7955836abe68885d9f840977b7a1db6e");
		}
		if (isFree) {
			RequestQueue requestQueue = event.getRequestQueue();
			if (requestQueue == null) {
				requestQueue = Volley.newRequestQueue(AppUtils.getApplicationContent());
			}
			startExecute(event);

			String url = Config.SERVER_URL + "getIWantBuyCateMessage";
			// Left empty, so the endpoint is called without parameters and the log line below
			// prints {}.
			Map<String, String> paramsMap = new HashMap<String, String>();
			Logger.d("asdf", "获取我要买大类模版信息的参数:"+paramsMap);

			ZZStringRequest req = ZZStringRequest.getRequest(url, paramsMap, new ZZStringResponse<WantBuyTemplateVo[]>(WantBuyTemplateVo[].class) {

				@Override
				public void onSuccess(WantBuyTemplateVo[] response) {
					if (Wormhole.check(1663652340)) {
						Wormhole.hook("0a9af60b6bde4aaede8c04687b26cb94");
					}
					Logger.d("asdf", "获取我要买大类模版信息返回成功！");
					if(response != null){
						// Arrays.asList is a fixed-size view over the array, and copying it gives
						// a resizable ArrayList. A null response leaves event.list at its previous
						// value.
						event.list = new ArrayList<WantBuyTemplateVo>(Arrays.asList(response));
					}
					finish(event);
				}
				
				@Override
				public void onFail(String resultDesc) {
					if (Wormhole.check(-677827142)) {
						Wormhole.hook("0aa3ce0cd42c629ff7b5da7e968277b4");
					}
					// Failure and error leave event.list untouched; there is no local fallback
					// here.
					Logger.d("asdf", "获取我要买大类模版信息返回，但数据异常！ " + resultDesc);
					finish(event);
				}

				@Override
				public void onError(VolleyError error) {
					if (Wormhole.check(-2146907546)) {
						Wormhole.hook("d8f640637c29ed108f02dcf78a313e54");
					}
					Logger.d("asdf", "获取我要买大类模版信息返回失败，服务器异常！" + error.getMessage());
					finish(event);
				}
			});
			// Lets the queue's cache store and reuse this response.
			req.setShouldCache(true);
			requestQueue.add(req);
		}
	}
	
}
