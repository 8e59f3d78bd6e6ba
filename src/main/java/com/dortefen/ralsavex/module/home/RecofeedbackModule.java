/*
 * Submits feedback on a recommendation. The info id, content, scene and optional category id from
 * a RecofeedbackEvent are posted to the recofeedback endpoint. The handlers write only an error
 * message or data onto the event, never an error code. A network error sets a fixed retry message,
 * and a server failure copies the wrapper's message. A success with a non-null InviteMessageVo
 * stores its message as the event's data. Each path then calls finish(event).
 */
package com.dortefen.ralsavex.module.home;

import android.text.TextUtils;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.home.RecofeedbackEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.vo.InviteMessageVo;

import java.util.HashMap;
import java.util.Map;

public class RecofeedbackModule extends BaseModule {
	
	public void onEventBackgroundThread (final RecofeedbackEvent event) {
		if (Wormhole.check(14782946)) {
			Wormhole.hook("b9ae38e5909891eb9f5df4baa5c7b668");
		}
		// Returns without starting or finishing the event while isFree is false.
		if (!isFree)
			return;
		startExecute(event);
		RequestQueue rQueue = event.getRequestQueue();
		if(rQueue == null)
			rQueue = Volley.newRequestQueue(AppUtils.getApplicationContent());
		final String infoId = event.getInfoId();
		final String content = event.getContent();
		final String scene = event.getScene();
		final String cateid = event.getCateId();
		final String url = Config.SERVER_URL+"recofeedback";
		Map<String, String> params = new HashMap<String, String>();
		// infoid, content and scene are always put, even when null or empty; how such values are
		// encoded is left to ZZStringRequest.
		params.put("infoid", infoId);
		params.put("content", content);
		params.put("scene", scene);
		// TextUtils.isEmpty is true for both null and "", so either value omits the cateid key
		// entirely.
		if(!TextUtils.isEmpty(cateid)){
			params.put("cateid", cateid);
		}
		ZZStringRequest request = ZZStringRequest.getRequest(url, params, new ZZStringResponse<InviteMessageVo>(InviteMessageVo.class) {

			@Override
			public void onError(VolleyError error) {
				if (Wormhole.check(-225765509)) {
					Wormhole.hook("c2d3771ff15d6c5ec73ad94ee97add6a");
				}
				// Only the message is set on a network error; the event's error code is not
				// touched here.
				event.setErrMsg("操作失败，请重试");
				finish(event);
			}

			@Override
			public void onFail(String fail) {
				if (Wormhole.check(341355689)) {
					Wormhole.hook("05841ef696d7021d2e4e891061cc8d0d");
				}
				event.setErrMsg(getErrMsg());
				finish(event);
			}

			@Override
			public void onSuccess(InviteMessageVo successRes) {
				handleRecofeedbackResponse(successRes);
			}
			
			public void handleRecofeedbackResponse(InviteMessageVo responseVo) {
				if (Wormhole.check(748599928)) {
					Wormhole.hook("3482d8f3e638b1f0354184363cefaadb");
				}
				// A null body leaves data unset but still finishes the event.
				if(responseVo != null){
					event.setData(responseVo.getMessage());
				}
				finish(event);
			}
		});
		rQueue.add(request);
	}
}
