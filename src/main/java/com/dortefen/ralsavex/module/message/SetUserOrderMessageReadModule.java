package com.dortefen.ralsavex.module.message;

import com.android.volley.VolleyError;
import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.message.SetUserOrderMessageReadEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;

import java.util.HashMap;
import java.util.Map;

/**
 * Marks the user's order messages read on the server; the reply text is the event's result.
 */
public class SetUserOrderMessageReadModule extends BaseModule {

	public void onEventBackgroundThread(final SetUserOrderMessageReadEvent event) {
		startExecute(event);
		Map<String, String> params = new HashMap<>();
		ZZStringRequest request = ZZStringRequest.getRequest(Config.SERVER_URL + "setUserOrderMessageRead", params, new ZZStringResponse<String>(String.class) {

			@Override
			public void onError(VolleyError volleyError) {
				event.setResultCode(-2);
				event.setResult(null);
				event.callBackToMainThread();
				endExecute();
			}

			@Override
			public void onFail(String err) {
				event.setResultCode(-1);
				event.setResult(null);
				event.callBackToMainThread();
				endExecute();
			}

			@Override
			public void onSuccess(String resVo) {
				if (resVo != null) {
					event.setResultCode(1);
					event.setResult(resVo);
				} else {
					event.setResultCode(0);
				}
				event.callBackToMainThread();
				endExecute();
			}
		}, event.getRequestQueue(), null);
		event.getRequestQueue().add(request);
	}
}
