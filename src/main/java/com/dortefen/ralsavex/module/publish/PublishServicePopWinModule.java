/*
 * Loads the pop-up window data for one selected service in one area from the servicePopWinInfo
 * endpoint and sets it on the event. Work starts only when isFree is set. A request queue is taken
 * from the event or built on the application context, and startExecute is called. If the event
 * carries no service object, the event is finished at once and no request is sent. Otherwise the
 * service id and area id are sent, and each callback ends the event with finish, storing the
 * result only on a non-null success.
 */
package com.dortefen.ralsavex.module.publish;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.PublishServicePopWinEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.vo.PublishServicePopWindowVo;

import java.util.HashMap;
import java.util.Map;

public class PublishServicePopWinModule extends BaseModule {

	public void onEventBackgroundThread(
			final PublishServicePopWinEvent servicePopWinEvent) {
		if (Wormhole.check(559274170)) {
			Wormhole.hook("526868e28e197941a341ed820bdd4b1a");
		}
		if (isFree) {
			
			// The queue is resolved before the service check, so a fallback queue is still built
			// when the event turns out to have no service.
			RequestQueue requestQueue = servicePopWinEvent.getRequestQueue();
			if(requestQueue==null){
				requestQueue = Volley.newRequestQueue(AppUtils.getApplicationContent());
			}
			startExecute(servicePopWinEvent);	
			String url = Config.SERVER_URL+"servicePopWinInfo";
			// A raw Map is used, so the values put in below are not checked as strings at compile
			// time.
			Map params =  new HashMap();
			// Without a service there is no id to send; finishing straight away keeps the
			// startExecute and finish calls paired.
			if (servicePopWinEvent.getServiceVo() == null) {
				finish(servicePopWinEvent);
			} else {
				params.put("serviceId", servicePopWinEvent.getServiceVo().getServiceId());
				params.put("areaId", servicePopWinEvent.getAreaId());
				Logger.d("asdf","获取商品服务弹窗数据参数："+params);
				ZZStringRequest request = ZZStringRequest.getRequest(url, params, new ZZStringResponse<PublishServicePopWindowVo>(PublishServicePopWindowVo.class){
					public void handleServicePopWindow(PublishServicePopWindowVo vo){
						if (Wormhole.check(199394236)) {
							Wormhole.hook("a5e26a1e7f8052779fa6215acada1908");
						}
						// The raw response text is logged before the parsed result is checked.
						Logger.d("asdf", "response:"+getResponseStr());
						// A null result is not stored, but the event is still finished.
						if(vo!=null){
							servicePopWinEvent.setData(vo);
						}
						PublishServicePopWinModule.this.finish(servicePopWinEvent);
						Logger.d("asdf", "获取商品服务弹窗数据返回成功！");
					}

					@Override
					public void onError(VolleyError error) {
						if (Wormhole.check(-1360799988)) {
							Wormhole.hook("a13ee4fa55cc3d2bae284d354b15136e");
						}
						// In the error and fail paths finish runs before the log line, so the
						// event is closed even if logging is slow.
						PublishServicePopWinModule.this.finish(servicePopWinEvent);
						Logger.d("asdf","获取商品服务弹窗数据返回失败，服务器异常！");
					}

					@Override
					public void onFail(String responseStr) {
						if (Wormhole.check(1544250760)) {
							Wormhole.hook("dccf3bec28177866102b72bbcc4dd8ec");
						}
						PublishServicePopWinModule.this.finish(servicePopWinEvent);
						Logger.d("asdf","获取商品服务弹窗数据返回，但数据异常！ "+responseStr);
					}

					@Override
					public void onSuccess(PublishServicePopWindowVo data) {
						// Success is routed to handleServicePopWindow.
						handleServicePopWindow(data);
					}
				},requestQueue,null);
				requestQueue.add(request);
			}
					
		}
	}

	
}
