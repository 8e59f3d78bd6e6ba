/*
 * Submits shipping details from a TitleMessageEvent as a GET request by reusing the event's
 * generic fields: subtitle carries the logistics company, title the order id and message the
 * address id. SenderInfoResponse2 records the outcome on the same event and finishes this module.
 */
package com.dortefen.ralsavex.module;

import com.dortefen.ralsavex.NetworkConfig;
import com.dortefen.ralsavex.event.TitleMessageEvent;
import com.dortefen.ralsavex.framework.bus.EventModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.utils.AppUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 提交发货信息（物流公司、订单、地址）
 *
 */
public class SenderInfoSubmitter extends EventModule{
	
	public SenderInfoSubmitter(){
		// 引用 Hack 类，不作他用
		Class<Hack> hackClass = Hack.class;
	}
	
	public void onEventBackgroundThread(TitleMessageEvent event) {
		// Ignored unless isFree; startExecute runs only after a queue has been secured.
		if(isFree){
			RequestQueue requestQueue = event.getRequestQueue();
			if (requestQueue == null) {
				requestQueue = Volley.newRequestQueue(AppUtils.appContext);
			}
			startExecute(event);
			String url = NetworkConfig.transferUrl + "submitSenderInfo";
			Map<String, String> params = new HashMap<String, String>();
			params.put("logisticsCompany", event.getSubtitle());
			params.put("orderId", event.getTitle());
			params.put("addressId", event.getMessage());
			// Object.class is passed because the reply is only checked for a non-null body, not
			// mapped to a value type.
			requestQueue.add(ZZStringRequest.getRequest(url, params,
					new SenderInfoResponse2(this,Object.class,event), requestQueue, null));
		}
	}
}
