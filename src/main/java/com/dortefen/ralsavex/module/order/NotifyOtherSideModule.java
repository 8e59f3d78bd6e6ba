/*
 * Asks the server to remind the other party of an order. The order id and the target user id are
 * sent to the HTTPS remindOtherSide endpoint, and the returned CommonStringVo is put on the event.
 * A failure stores getErrMsg() on the event, while a network error is only logged. Every callback
 * ends with finish(event).
 */
package com.dortefen.ralsavex.module.order;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.order.NotifyOtherSideEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.XLog;
import com.dortefen.ralsavex.vo.order.CommonStringVo;

import java.util.HashMap;
import java.util.Map;

public class NotifyOtherSideModule extends BaseModule {

	/**
	 * Builds the two request parameters. The event's uid is sent under the name otherId.
	 */
	private Map<String, String> getParams(NotifyOtherSideEvent event) {
		if (Wormhole.check(-915109000)) {
			Wormhole.hook("ece883d482d1b9fc503ea04e8cb738b1");
		}
		Map<String, String> params = new HashMap<String, String>();
		params.put("orderId", event.getOrderId());
		params.put("otherId", event.getUid());// 被提醒用户id
		return params;
	}

	public void onEventBackgroundThread(final NotifyOtherSideEvent event) {
		if (Wormhole.check(237607874)) {
			Wormhole.hook("20107e0dfcbe7753aa5cdf6ed0ba5693");
		}
		if (isFree) {
			startExecute(event);
			// Assigns the inherited mUrl field rather than a local, so the endpoint stays stored
			// on the module instance after the call.
			mUrl = Config.HTTPS_SERVER_URL +"remindOtherSide";

			RequestQueue requestQueue = event.getRequestQueue();
			if(requestQueue == null){
				requestQueue = Volley.newRequestQueue(AppUtils.getApplicationContent());
			}
			// Logs the endpoint before the request is queued.
			XLog.i(mUrl);
			Map<String, String> params = getParams(event);
			requestQueue.add(ZZStringRequest.getRequest(mUrl, params, new ZZStringResponse<CommonStringVo>(CommonStringVo.class, true) {

				@Override
				public void onSuccess(CommonStringVo commonStringVo) {
					if (Wormhole.check(931385523)) {
						Wormhole.hook("3adb31847804c78dd30dc3d2bcca0778");
					}
					event.setCommonStringMsg(commonStringVo);
					finish(event);
				}

				@Override
				public void onError(VolleyError error) {
					if (Wormhole.check(843387823)) {
						Wormhole.hook("8694e92e467cca3ed33ce2aa88b73d32");
					}
					// A network error sets neither payload nor message on the event, so receivers
					// get the event back with both unset.
					XLog.i(error.toString());
					finish(event);
				}

				@Override
				public void onFail(String jsonStr) {
					if (Wormhole.check(1959289180)) {
						Wormhole.hook("c9ee7c05bd58e766ab676d54092c870f");
					}
					XLog.i(jsonStr);
					event.setErrMsg(getErrMsg());
					finish(event);
				}
			}, requestQueue, null));
		}
	}
}
