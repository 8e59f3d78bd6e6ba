/*
 * Handles a MapFlagEvent on a background thread by posting its parameters to the transfer server's
 * checkMobile endpoint. The event is skipped unless isFree is set, and startExecute runs before
 * the request. CheckMobileResponse parses the reply as BindStatVo and calls endExecute on success,
 * failure and error alike.
 */
package com.dortefen.ralsavex.module.user;

import com.dortefen.ralsavex.NetworkConfig;
import com.dortefen.ralsavex.event.profile.MapFlagEvent;
import com.dortefen.ralsavex.framework.bus.EventModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.vo.BindStatVo;

import java.util.Map;

/**
 * 绑定手机
 */
public class CheckMobileModule extends EventModule{

	public void onEventBackgroundThread(MapFlagEvent event) {
		if (!isFree) return;
		startExecute(event);
		Map<String, String> params = event.getParams();
		RequestQueue requestQueue = event.getRequestQueue();
		if (requestQueue == null) requestQueue = Volley.newRequestQueue(AppUtils.context);
		mUrl = NetworkConfig.transferUrl+"checkMobile";
		requestQueue.add(ZZStringRequest.getRequest(mUrl, params, new CheckMobileResponse(this, BindStatVo.class, event), requestQueue, null));
	}

}
