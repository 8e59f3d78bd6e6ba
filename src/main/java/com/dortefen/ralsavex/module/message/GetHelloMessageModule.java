/*
 * Fetches a hello message for a target user. The handler starts execution, then sends touid and
 * sourcetype to the gethellomessage endpoint through the event's request queue. Each response path
 * fills the event's result and code, calls back to the main thread and ends execution. The codes
 * are 1 with the text, 0 for a null body, -1 on failure with the response code, and -2 on a
 * network error.
 */
package com.dortefen.ralsavex.module.message;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.message.GetHelloMessageEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;

import java.util.HashMap;
import java.util.Map;

public class GetHelloMessageModule extends BaseModule {

	/**
	 * Passed as the class to ZZStringResponse; only text is copied to the event.
	 */
	private class HelloMessageVo {
		String text;
	}

	public void onEventBackgroundThread(final GetHelloMessageEvent event) {
		if (Wormhole.check(1229482672)) {
			Wormhole.hook("1b89f1a1bb894087f81023d416b3be8d");
		}
		startExecute(event);
		Map<String, String> params = new HashMap<>();
		params.put("touid", String.valueOf(event.getToUid()));
		params.put("sourcetype", String.valueOf(event.getSourceType()));

		// The no-network prompt flag is the negation of the event's hide setting.
		ZZStringRequest request = ZZStringRequest.getRequest(Config.SERVER_URL + "gethellomessage", params, new ZZStringResponse<HelloMessageVo>(HelloMessageVo.class, !event.isHideNoNetworkPromptDialog()) {

			public void handleHelloResponse(HelloMessageVo result) {
				if (Wormhole.check(1915724616)) {
					Wormhole.hook("5a5dcb4f1678cce7c0165cc019c38ee7");
				}
				if (null == result) {
					event.setResult(null);
					event.setResultCode(0);
				} else {
					event.setResult(result.text);
					event.setResultCode(1);
				}
				// On every path callBackToMainThread comes before endExecute, so the event is
				// delivered before this run is ended.
				event.callBackToMainThread();
				endExecute();
			}

			@Override
			public void onError(VolleyError volleyError) {
				if (Wormhole.check(-141794243)) {
					Wormhole.hook("c1cb82b85a0f8f01c95c264a1f74ce17");
				}
				event.setResult(null);
				event.setResultCode(-2);
				event.callBackToMainThread();
				endExecute();
			}

			@Override
			public void onFail(String err) {
				if (Wormhole.check(953303720)) {
					Wormhole.hook("daa42f61930e3a9293dff2ad730d71ec");
				}
				event.setResult(null);
				event.setResultCode(-1);
				event.setResponseCode(getCode());
				event.callBackToMainThread();
				endExecute();
			}

			@Override
			public void onSuccess(HelloMessageVo resVo) {
				handleHelloResponse(resVo);
			}
		}, event.getRequestQueue(), null);
		event.getRequestQueue().add(request);
	}

}
