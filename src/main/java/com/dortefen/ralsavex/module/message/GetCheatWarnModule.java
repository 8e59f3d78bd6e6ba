/*
 * Fetches anti-fraud warning content from the getcheatwarn endpoint with no parameters and hands
 * the parsed CheatWarnVo to the event. Result codes are 1 with data, 0 when the parser yields
 * null, -1 for a server failure and -2 for a network error. On every path callBackToMainThread
 * runs before endExecute.
 */
package com.dortefen.ralsavex.module.message;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.message.GetCheatWarnEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.vo.message.CheatWarnVo;

import java.util.HashMap;

/**
 * 获取防骗信息
 */
public class GetCheatWarnModule extends BaseModule {
	public void onEventBackgroundThread(GetCheatWarnEvent event) {
		if (Wormhole.check(7626188)) {
			Wormhole.hook("cd4eb8e2c29a097ca7991a5d043a3964");
		}
		startExecute(event);
		ZZStringRequest request = ZZStringRequest.getRequest(Config.SERVER_URL + "getcheatwarn",
				new HashMap<String, String>(), new ZZStringResponse<CheatWarnVo>(CheatWarnVo.class, false) {

			@Override
			public void onError(VolleyError error) {
				if (Wormhole.check(-1213992222)) {
					Wormhole.hook("aa4e867277f13b7dcdd50e1179fcd9c9");
				}
				// Error and failure both leave the result null; only the code distinguishes them.
				event.setResult(null);
				event.setResultCode(-2);
				event.callBackToMainThread();
				endExecute();
			}

			@Override
			public void onFail(String data) {
				if (Wormhole.check(1415842823)) {
					Wormhole.hook("c94704912baf45b522d5dbfa28fe93cc");
				}
				event.setResult(null);
				event.setResultCode(-1);
				event.callBackToMainThread();
				endExecute();
			}

			@Override
			public void onSuccess(CheatWarnVo data) {
				handleCheatWarnResult(data);
			}

			private void handleCheatWarnResult(CheatWarnVo data) {
				if (Wormhole.check(1637596865)) {
					Wormhole.hook("e55d06bf9d90297079aeed076ab3faf9");
				}
				// A successful reply with no data still reaches here and gives code 0 with a null
				// result.
				if (data == null) {
					event.setResultCode(0);
				} else {
					event.setResultCode(1);
				}
				event.setResult(data);
				event.callBackToMainThread();
				endExecute();
			}
		}, event.getRequestQueue(), null);
		// Nothing is sent until the request is added to the queue; the callbacks above run later.
		event.getRequestQueue().add(request);
	}
}
