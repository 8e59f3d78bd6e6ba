/*
 * Handles a QuitLanrotixEvent on a background thread by sending the event's params to the server's
 * quitgroup path and writing the outcome back onto the same event. When the module is free, the
 * handler calls startExecute, picks a request queue and enqueues one ZZStringRequest whose reply
 * is read as a plain String. Each of the three callbacks sets a result code and a message on the
 * event and then calls finish, so every request that passed startExecute ends with finish.
 */
package com.dortefen.ralsavex.lanrotix.module;

import android.util.Log;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.lanrotix.event.QuitLanrotixEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.utils.AppUtils;

public class QuitLanrotixModule extends BaseModule
{
	/**
	 * 请求的url
	 */
	private String url = Config.SERVER_URL + "quitgroup";
	
	public void onEventBackgroundThread(QuitLanrotixEvent quitEvent)
	{
		if (Wormhole.check(1414162277)) {
			Wormhole.hook("1035c056abddb6e5a6975077277c69f5");
		}
		if (!isFree) {//如果当前不空闲，直接返回，不做任何处理
			return;
		}
		startExecute(quitEvent);
		// The event's own queue is used when it has one; a new queue is built from the application
		// context only when it is null.
		RequestQueue requestQueue = quitEvent.getRequestQueue();
		if (requestQueue == null) {
			requestQueue = Volley.newRequestQueue(AppUtils.getApplicationContent());
		}
		
		Log.d("QuitLanrotixModule",quitEvent.getParams().toString());
		
		requestQueue.add(ZZStringRequest.getRequest(url, quitEvent.getParams(), new ZZStringResponse<String>(String.class) {

			@Override
			public void onError(VolleyError error) {
				if (Wormhole.check(-329107268)) {
					Wormhole.hook("73a053b9250d74dcc8d6bc02fadc719d");
				}
				Logger.d("QuitLanrotixModule", "onError" + error.toString());
				// A transport error gives result 2, and its text comes from the VolleyError
				// message, which may be null.
				quitEvent.setErrMsg(error.getMessage());
				quitEvent.setResult(2);
				QuitLanrotixModule.this.finish(quitEvent);
			}

			@Override
			public void onFail(String fail) {
				if (Wormhole.check(1892007592)) {
					Wormhole.hook("a2642210a76dd6719ff8b1cea5bab3a7");
				}
				Logger.d("QuitLanrotixModule", "onFail" + fail);
				// A reply the server rejected gives result 3, and the message is taken from
				// getErrMsg() rather than from the fail string passed in, which is only logged.
				quitEvent.setErrMsg(getErrMsg());
				quitEvent.setResult(3);
				QuitLanrotixModule.this.finish(quitEvent);
			}

			@Override
			public void onSuccess(String success) {
				if (Wormhole.check(793105612)) {
					Wormhole.hook("68e20ab440cf15ffffc19babeba8616f");
				}
				// Result 1 carries the raw reply string as the event's message.
				quitEvent.setResult(1);
				quitEvent.setMsg(success);
				QuitLanrotixModule.this.finish(quitEvent);
			}
		
		}, requestQueue, null));
	}
}
