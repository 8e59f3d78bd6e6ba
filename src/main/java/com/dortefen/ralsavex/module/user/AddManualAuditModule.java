/*
 * Handles a MapCountEvent on a background thread by posting the event's parameters to the transfer
 * server's AddManualAudit endpoint. The event is skipped unless isFree is set, and startExecute
 * runs before the request; AddManualAuditResponse parses the reply as BindStatVo and finishes the
 * event.
 */
package com.dortefen.ralsavex.module.user;

import com.dortefen.ralsavex.NetworkConfig;
import com.dortefen.ralsavex.event.profile.MapCountEvent;
import com.dortefen.ralsavex.framework.bus.EventModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.vo.BindStatVo;

import java.util.Map;

/**
 *人工添加审核Module
 */
public class AddManualAuditModule extends EventModule {
	
	public void onEventBackgroundThread(MapCountEvent event) {
		if (!isFree) return;
		//计数事件开始执行
		startExecute(event);
		Map<String, String> params = event.getParams();
		RequestQueue requestQueue = event.getRequestQueue();
		// When the event brings no queue, a new Volley queue is built on the application context.
		if (requestQueue == null) requestQueue = Volley.newRequestQueue(AppUtils.context);
		mUrl = NetworkConfig.transferUrl+"AddManualAudit";
		requestQueue.add(ZZStringRequest.getRequest(mUrl, params, new AddManualAuditResponse(this, BindStatVo.class, event),
				requestQueue, null));
	}
}
