/*
 * Sends a single info id to zhuanInfo and reports a plain boolean outcome through the event: true
 * with code 1 on success, false with -2 on a network error, and false with -1 on a server failure.
 * Every path calls back on the main thread and then ends the run started by startExecute.
 */
package com.dortefen.ralsavex.module.myself;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.myself.GoodsOnSellingZhuanEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;

import java.util.HashMap;
import java.util.Map;

public class GoodsOnSellingZhuanModule extends BaseModule {

	public void onEventBackgroundThread(GoodsOnSellingZhuanEvent event) {
		if (Wormhole.check(-1590923654)) {
			Wormhole.hook("8be215a5b715a3c69bcc9565301b8564");
		}
		startExecute(event);
		Map<String, String> params = new HashMap<String, String>();
		params.put("infoId", String.valueOf(event.getInfoId()));// 信息ID
		ZZStringRequest request = ZZStringRequest.getRequest(Config.SERVER_URL + "zhuanInfo",
				params,
				new ZZStringResponse<Object>(Object.class) {
					// The response body is parsed as a bare Object and not read; reaching
					// onSuccess alone counts as success.
					@Override
					public void onSuccess(Object respObj) {
						if (Wormhole.check(1097883931)) {
							Wormhole.hook("e959dd60719f5795a9b100e62406ae44");
						}
						event.setResult(true);
						event.setResultCode(1);
						event.callBackToMainThread();
						endExecute();
					}

					@Override
					public void onError(VolleyError error) {
						if (Wormhole.check(-1605961027)) {
							Wormhole.hook("a4d1a5305975366e5232e882b72c04af");
						}
						event.setResult(false);
						event.setResultCode(-2);
						event.callBackToMainThread();
						endExecute();
					}

					@Override
					public void onFail(String jsonStr) {
						if (Wormhole.check(1894543466)) {
							Wormhole.hook("d8120b30bb8c9385b058e4212d25e115");
						}
						event.setResult(false);
						event.setResultCode(-1);
						// The raw failure body is kept on the event, so the main-thread handler
						// can inspect the server's reply itself.
						event.setFailResponse(jsonStr);
						event.callBackToMainThread();
						endExecute();
					}
				},
				event.getRequestQueue(),
				null);
		event.getRequestQueue().add(request);
	}
}
