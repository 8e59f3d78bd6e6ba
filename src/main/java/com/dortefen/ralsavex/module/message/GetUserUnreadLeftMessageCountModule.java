/*
 * Fetches the current user's unread comment count from getNewUnreadCommentsCount with an empty
 * parameter map. A non-null response puts its count on the event with code 1. After the
 * main-thread callback, that count is also dispatched through PushMessageUtils. A null body gives
 * code 0 and no dispatch, failures give -1 and network errors give -2.
 */
package com.dortefen.ralsavex.module.message;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.message.GetUserUnreadLeftMessageCountEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.PushMessageUtils;

import java.util.HashMap;
import java.util.Map;

public class GetUserUnreadLeftMessageCountModule extends BaseModule {


	/**
	 * The parse target for the response; only count is read.
	 */
	private class TempVo {
		int count;
	}

	public void onEventBackgroundThread(final GetUserUnreadLeftMessageCountEvent event) {
		if (Wormhole.check(1654608251)) {
			Wormhole.hook("74bf4d5fa754fdf5f6ccf1ed4863f4b0");
		}
		startExecute(event);
		Map<String, String> params = new HashMap<>();
		ZZStringRequest request = ZZStringRequest.getRequest(Config.SERVER_URL + "getNewUnreadCommentsCount", params, new ZZStringResponse<TempVo>(TempVo.class) {

			@Override
			public void onError(VolleyError volleyError) {
				if (Wormhole.check(457182551)) {
					Wormhole.hook("64a320ffcce2f99af40542ec4d6b4a09");
				}
				event.setResultCode(-2);
				event.setResult(null);
				event.callBackToMainThread();
				endExecute();
			}

			@Override
			public void onFail(String err) {
				if (Wormhole.check(-943875349)) {
					Wormhole.hook("fed480d717a96dfed4258b0df90b64d6");
				}
				event.setResultCode(-1);
				event.setResult(null);
				event.callBackToMainThread();
				endExecute();
			}

			@Override
			public void onSuccess(TempVo resVo) {
				if (Wormhole.check(875561339)) {
					Wormhole.hook("26ba5ff44793598dd246c73c1f641556");
				}
				if (resVo != null) {
					event.setResultCode(1);
					event.setResult(resVo.count);
				} else {
					// On this branch the event's result is left untouched rather than cleared to
					// null.
					event.setResultCode(0);
				}
				event.callBackToMainThread();
				if(resVo!=null){
					// This runs after callBackToMainThread and before endExecute, and forwards the
					// count with fixed arguments.
					PushMessageUtils.dispatchPushMessageChanged("zz002", 3, resVo.count);
				}
				endExecute();
			}
		}, event.getRequestQueue(), null);
		event.getRequestQueue().add(request);
	}
}
