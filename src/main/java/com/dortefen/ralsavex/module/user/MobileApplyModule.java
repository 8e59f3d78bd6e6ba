package com.dortefen.ralsavex.module.user;

import com.android.volley.VolleyError;
import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.user.MobileApplyEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.module.RegistryModuleRequest;
import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.utils.AppUtils;

/**
 * Sends the user's mobile-number application with the values set on the event; the reply text is the
 * event's data, a failure its error code (-1 refused, -2 network) and message.
 */
public class MobileApplyModule extends BaseModule {

	public void onEventBackgroundThread(final MobileApplyEvent event) {
		startExecute(event);
		RequestQueue requestQueue = event.getRequestQueue();
		if (requestQueue == null) {
			requestQueue = Volley.newRequestQueue(AppUtils.getApplicationContent());
		}
		ZZStringRequest request = ZZStringRequest.getRequest(Config.SERVER_URL + "mobileApply",
				RegistryModuleRequest.paramsOf(event, BaseEvent.class), new ZZStringResponse<String>(String.class) {

			@Override
			public void onError(VolleyError volleyError) {
				event.setErrCode(-2);
				event.setErrMsg(volleyError == null ? null : volleyError.getMessage());
				finish(event);
			}

			@Override
			public void onFail(String err) {
				event.setErrCode(-1);
				event.setErrMsg(err);
				finish(event);
			}

			@Override
			public void onSuccess(String resVo) {
				event.setData(resVo);
				finish(event);
			}
		}, requestQueue, null);
		requestQueue.add(request);
	}
}
