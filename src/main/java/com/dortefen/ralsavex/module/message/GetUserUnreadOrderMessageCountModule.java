package com.dortefen.ralsavex.module.message;

import com.android.volley.VolleyError;
import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.message.GetUserUnreadOrderMessageCountEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;

import java.util.HashMap;
import java.util.Map;

/**
 * Asks the server how many order messages the user has not read; the count is the event's result.
 */
public class GetUserUnreadOrderMessageCountModule extends BaseModule {

	private class TempVo {
		int count;
	}

	public void onEventBackgroundThread(final GetUserUnreadOrderMessageCountEvent event) {
		startExecute(event);
		Map<String, String> params = new HashMap<>();
		ZZStringRequest request = ZZStringRequest.getRequest(Config.SERVER_URL + "getUserUnreadOrderMessageCount", params, new ZZStringResponse<TempVo>(TempVo.class) {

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
			public void onSuccess(TempVo resVo) {
				if (resVo != null) {
					event.setResultCode(1);
					event.setResult(resVo.count);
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
