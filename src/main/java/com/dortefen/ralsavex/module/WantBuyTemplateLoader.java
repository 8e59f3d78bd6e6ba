/*
 * Loads the category templates for the want-to-buy screen. On a WantBuyTemplateEvent it sends a
 * parameterless request and hands the reply to WantBuyTemplateResponse, which fills event.list and
 * calls finish. Unlike the EventModule loaders it extends BaseModule, and it builds the request
 * without passing the queue.
 */
package com.dortefen.ralsavex.module;

import com.dortefen.ralsavex.NetworkConfig;
import com.dortefen.ralsavex.event.WantBuyTemplateEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.vo.WantBuyTemplateVo;

import java.util.HashMap;
import java.util.Map;

/**
 * 我要买——大类模版信息的加载
 * 
 */
public class WantBuyTemplateLoader extends BaseModule {

	public WantBuyTemplateLoader(){
		// 引用 Hack 类，不作他用
		Class<Hack> hackClass = Hack.class;
	}

	public void onEventBackgroundThread(WantBuyTemplateEvent event) {
		if(isFree){
			RequestQueue requestQueue = event.getRequestQueue();
			if (requestQueue == null) {
				requestQueue = Volley.newRequestQueue(AppUtils.getContext());
			}
			startExecute(event);
			
			String url = NetworkConfig.transferUrl + "getIWantBuyCateMessage";
			Map<String, String> params = new HashMap<String, String>();
			// The params map is always empty here, so this logs an empty map.
			Logger.log("asdf","获取我要买大类模版信息的参数:" + params);
			ZZStringRequest request = ZZStringRequest.getRequest(url, params,
					new WantBuyTemplateResponse(this,WantBuyTemplateVo[].class,event));
			// Marks the request as cacheable before it is queued.
			request.setShouldCache(true);
			requestQueue.add(request);
		}
	}

}
