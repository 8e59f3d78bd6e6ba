/*
 * Fetches the service list and suggested price for an item from the infoServiceList endpoint,
 * using its category, area, basic parameters, edit flag, selected service, parameter flag and
 * current price, and puts the parsed result on the event. The work runs only when isFree is set. A
 * queue is taken from the event or built on the application context, then startExecute is called
 * before the request is queued. Every callback calls finish, and only success sets data.
 */
package com.dortefen.ralsavex.module.publish;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.publish.GetServiceListEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.vo.PublishServiceAndSuggestPriceVo;

import java.util.HashMap;
import java.util.Map;

public class ServiceListModule extends BaseModule {

	public void onEventBackgroundThread(final GetServiceListEvent serviceListEvent) {
		if (Wormhole.check(579216666)) {
			Wormhole.hook("9f5314b0ef72e82b72695743fd021485");
		}
		if (isFree) {
			
			// A fallback Volley queue on the application context is created when the event has
			// none.
			RequestQueue requestQueue = serviceListEvent.getRequestQueue();
			if(requestQueue==null){
				requestQueue = Volley.newRequestQueue(AppUtils.getApplicationContent());
			}
			startExecute(serviceListEvent);
			
			String url = Config.SERVER_URL+"infoServiceList";
			Map<String,String> params =  new HashMap<String,String>();
			params.put("cateId", serviceListEvent.getCateId());
			params.put("areaId", serviceListEvent.getAreaId());
			params.put("basicParam", serviceListEvent.getBasicParam());
			params.put("isEdit", serviceListEvent.getIsEdit());
			params.put("selectedservice", serviceListEvent.getSelectedService());
			// The parameter flag is turned into text with String.valueOf because the map holds
			// only strings.
			params.put("hasparams", String.valueOf(serviceListEvent.getHasParams()));
			params.put("nowprice", serviceListEvent.getNowPrice());
			
			ZZStringRequest request = ZZStringRequest.getRequest(url, params, 
					new ZZStringResponse<PublishServiceAndSuggestPriceVo>(PublishServiceAndSuggestPriceVo.class){
				public void handleServiceList(PublishServiceAndSuggestPriceVo vo){
					if (Wormhole.check(-1886212618)) {
						Wormhole.hook("d659ff55847bb69a902682c5fbfb31aa");
					}
					Logger.d("asdf", "获取商品服务列表和参考价返回成功-->response:"+getResponseStr());
					// The parsed value is stored even when it is null, so a null success result
					// replaces any data the event held.
					serviceListEvent.setData(vo);
					ServiceListModule.this.finish(serviceListEvent);
				}

				@Override
				public void onError(VolleyError error) {
					if (Wormhole.check(-271092754)) {
						Wormhole.hook("c73ca63f36ed47c72407273db468c724");
					}
					// In both error and fail the event is finished first and the log line comes
					// after, with no data set.
					ServiceListModule.this.finish(serviceListEvent);
					Logger.d("asdf", "获取商品服务列表和参考价返回失败，服务器异常！");
				}

				@Override
				public void onFail(String responseStr) {
					if (Wormhole.check(869248579)) {
						Wormhole.hook("2e01198f29a6fabae36b3fe79bbd7ab1");
					}
					ServiceListModule.this.finish(serviceListEvent);
					Logger.d("asdf","获取商品服务列表和参考价返回，但数据异常！ "+responseStr);
				}

				@Override
				public void onSuccess(PublishServiceAndSuggestPriceVo data) {
					// Success is passed to handleServiceList, which logs the raw response before
					// storing the result.
					handleServiceList(data);
				}
			},requestQueue,null);
			requestQueue.add(request);
		}
		
	}
	
	

}
