/*
 * Handles a UserProfileEvent on a background thread by requesting the transfer server's query
 * endpoint. UserQueryResponse2 parses the reply as UserVo and finishes the event.
 */
package com.dortefen.ralsavex.module.user;

import com.dortefen.ralsavex.NetworkConfig;
import com.dortefen.ralsavex.event.profile.UserProfileEvent;
import com.dortefen.ralsavex.framework.bus.EventModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.vo.UserVo;

import java.util.HashMap;
import java.util.Map;

/**
 * Module：用户信息查询
 * 
 *
 */
public class UserQueryModule extends EventModule {

	public void onEventBackgroundThread(UserProfileEvent event) {
		if (!isFree) return;
		
		startExecute(event);
		RequestQueue requestQueue = event.getRequestQueue();
		if (requestQueue == null)
			requestQueue = Volley.newRequestQueue(AppUtils.context);
		
		mUrl = NetworkConfig.transferUrl + "query";
		
		// With a null or empty label the request carries no parameters. The response treats that
		// case as a query for the current user's own profile.
		Map<String, String> params = null;
		if (event.label != null && !event.label.isEmpty()) {
			params = new HashMap<String, String>(1);
			// A non-empty label is sent as getUid to ask for that user's profile.
			params.put("getUid", event.label);
		}
		requestQueue.add(ZZStringRequest.getRequest(mUrl, params,
				new UserQueryResponse2(this, UserVo.class, event), requestQueue, null));
	}

}
