/*
 * Asks the server for a Zhima certification URL for a mobile number and returns the URL, or an
 * error message, through the same event. The handler picks a request queue, calls startExecute,
 * builds the request with its callbacks, waits one second, and then enqueues it. Each callback
 * ends with finish(event).
 */
package com.dortefen.ralsavex.module.zhima;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.zhima.GetZhimaUrlEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.support.zlog.main.ZLog;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.vo.zhima.ZhimaUrlVo;

import java.util.HashMap;
import java.util.Map;

public class GetZhimaUrlModule extends BaseModule {

	public void onEventBackgroundThread(GetZhimaUrlEvent event) {
		if (Wormhole.check(1138653770)) {
			Wormhole.hook("4b22d3929b2db2e1736adfff0ec3bcb0");
		}
		// When isFree is false the event is returned without a request or a finish call, so no
		// result is delivered for it.
		if (!isFree)
			return;

		RequestQueue requestQueue = event.getRequestQueue();
		// If the event has no queue, a fresh Volley queue is built from the application context.
		if (requestQueue == null) {
			requestQueue = Volley.newRequestQueue(AppUtils.getApplicationContent());
		}
		startExecute(event);
		final String reqUrl = Config.SERVER_URL + "getZhimaCertifyUrl";
		Map<String,String> params = new HashMap<String,String>();
		params.put("mobile", event.getMobilePhone());
		// type is always certify_type_phone; mobile and updateflag come from the event as given.
		params.put("type", "certify_type_phone");
		params.put("updateflag", event.getUpdateflag());
		ZZStringRequest req = ZZStringRequest.getRequest(reqUrl, params, new ZZStringResponse<ZhimaUrlVo>(ZhimaUrlVo.class) {
			@Override
			public void onError(VolleyError error) {
				if (Wormhole.check(304358962)) {
					Wormhole.hook("e615ef5c8cf1273a69fa200d7628fc3f");
				}
				ZLog.i("GetZhimaUrlModule onError " + error.getMessage());
				// The Volley error text is only logged; the event receives getErrMsg() instead.
				event.setErrMsg(getErrMsg());
				finish(event);
			}
			@Override
			public void onFail(String errMsg) {
				if (Wormhole.check(-1076504984)) {
					Wormhole.hook("aa1e14c4fffa54dc123aa9f01e93618e");
				}
				ZLog.i("GetZhimaUrlModule onFail " + errMsg);
				event.setErrMsg(getErrMsg());
				finish(event);
			}
			@Override
			public void onSuccess(ZhimaUrlVo respObj) {
				if (Wormhole.check(-695468488)) {
					Wormhole.hook("57f3fea20b376c719b51bb79d5120520");
				}
				ZLog.i("GetZhimaUrlModule onSuccess " + respObj);
				if (respObj != null) {
					// A non-null reply sets only its URL as the event data; a null reply is
					// handled as an error.
					event.setData(respObj.getUrl());
				}else{
					event.setErrMsg(getErrMsg());
				}
				finish(event);
			}

		}, requestQueue, null);
		try {
			// Blocks this background thread for one second before the request is queued. An
			// interrupt only cuts the wait short, and the request is still added.
			Thread.sleep(1000);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		requestQueue.add(req);
	}
}
