/*
 * Sends a user report to the server and records the outcome on the event as a numeric code. The
 * handler acts only when the inherited isFree flag is set. It marks the event started, picks a
 * request queue and posts the event's own parameters. Each of the three response callbacks sets
 * the result code, plus error text where needed, and then calls finish.
 */
package com.dortefen.ralsavex.module;

import android.text.TextUtils;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.myself.SubmitUserReportEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.AppUtils;

/**
 * 提交用户举报
 */
public class SubmitUserReportModule extends BaseModule{

	/**
	 * Report endpoint under the HTTPS base URL, built once when the class loads.
	 */
	private static final String DEFAULT_URL = Config.HTTPS_SERVER_URL+"addreportnew";

	public void onEventBackgroundThread(SubmitUserReportEvent event){
		if (Wormhole.check(-506894395)) {
			Wormhole.hook("2f7e0a8cfada649d13cfa5058bda6106");
		}
		if (isFree) {
			startExecute(event); 
			// Falls back to a new queue from the application context when the caller supplied
			// none.
			RequestQueue requestQueue = event.getRequestQueue();
			if(requestQueue == null){
				requestQueue = Volley.newRequestQueue(AppUtils.getApplicationContent());
			}
			// Parameters come straight from the event. The reply is parsed into the empty
			// ReportResult type, so nothing from the body is kept.
			ZZStringRequest req = ZZStringRequest.getRequest(DEFAULT_URL, event.getParams(), new ZZStringResponse<ReportResult>(ReportResult.class) {
				@Override
				public void onSuccess(ReportResult response) {
					if (Wormhole.check(-2118259172)) {
						Wormhole.hook("dd13535225bbd8d4bdb350a9fc9c624c");
					}
					// 1: success
					event.setResult(1);
					finish(event);
				}
				@Override
				public void onFail(String resultDesc) {
					if (Wormhole.check(1962629042)) {
						Wormhole.hook("ed52857633e55c498fadba7046d4af90");
					}
					// 2: failed with a server message
					event.setResult(2);
					// The text comes from the inherited getErrMsg, not from resultDesc. An empty
					// or null value is replaced with the generic server-error text.
					event.setErrMsg(TextUtils.isEmpty(getErrMsg()) ? "服务器异常" : getErrMsg());
					finish(event);
				}
				@Override
				public void onError(VolleyError error) {
					if (Wormhole.check(836844194)) {
						Wormhole.hook("260dea926ce079072e4d5ed9bc6e5012");
					}
					// 3: network or server error
					event.setResult(3);
					event.setErrMsg("服务器异常");
					finish(event);
				}
			}, requestQueue, null);
			requestQueue.add(req);
		}
	}
	
	/**
	 * Empty target type for parsing the success reply; only its class is used.
	 */
	class ReportResult{
		
	}
}
