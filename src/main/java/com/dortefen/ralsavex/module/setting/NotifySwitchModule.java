/*
 * Sends the push-notification switch state to the server when a ToggleEvent arrives. After the
 * isFree check and startExecute, it builds a one-entry parameter map from the event and queues a
 * request to the secure update address; NotifySwitchResponse then records on the event whether the
 * request succeeded and calls finish.
 */
package com.dortefen.ralsavex.module.setting;

import com.dortefen.ralsavex.NetworkConfig;
import com.dortefen.ralsavex.event.feedback.ToggleEvent;
import com.dortefen.ralsavex.framework.bus.EventModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.utils.AppUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 切换消息推送开关
 *
 */
public class NotifySwitchModule extends EventModule {
	private final static String updateUrl = NetworkConfig.secureTransferUrl + "update";

	public void onEventBackgroundThread(final ToggleEvent event) {
		if (!isFree) return;

		startExecute(event);
		RequestQueue queue = event.getRequestQueue();
		if(null == queue) queue = Volley.newRequestQueue(AppUtils.getContext());
		
		Map<String, String> params = buildParams(event);
		// The response class is null here; NotifySwitchResponse.onSuccess never reads the parsed
		// body.
		queue.add(ZZStringRequest.getRequest(updateUrl,
	            params, new NotifySwitchResponse(this, null, event), queue, null));
	}

	private Map<String, String> buildParams(ToggleEvent event) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("notifySwitch", event.getState());
		return params;
	}

}
