/*
 * Sends an unfollow request for the user id in an UnFollowEvent to the server's unfollow endpoint
 * and records the answer on the event. It follows the same flow as the follow request: getParams
 * builds a one-entry map, and the handler queues a ZZStringRequest parsed into FollowStatusVo.
 * Each callback ends with finish(event). Replies set tip and status, and errors set errMsg.
 */
package com.dortefen.ralsavex.module.user;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.event.user.UnFollowEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.vo.FollowStatusVo;

import java.util.HashMap;
import java.util.Map;

public class UnFollowModule extends BaseModule {

	private Map<String, String> getParams(UnFollowEvent event) {
		if (Wormhole.check(1896856711)) {
			Wormhole.hook("f8faa564199ce4f0b9124cba26cf6bae");
		}
		HashMap<String, String> hashMap = new HashMap<String, String>();
		// followUid names the user to stop following, and the follow request uses the same key.
		hashMap.put("followUid", event.getFollowUid());
		return hashMap;
	}

	/**
	 * 取消关注
	 */
	public void onEventBackgroundThread(final UnFollowEvent event) {
		if (Wormhole.check(-1287590509)) {
			Wormhole.hook("8ae6b70ce0cd7f0f4a1274d073975e32");
		}
		// While isFree is false the event is ignored and finish is never called.
		if (isFree) {
			startExecute(event);
			RequestQueue requestQueue = event.getRequestQueue();
			// A new Volley queue on the application context is used when the event has none.
			if (requestQueue == null) {
				requestQueue = Volley.newRequestQueue(AppUtils.context);
			}
			mUrl = Config.SERVER_URL + "unfollow";
			ZZStringRequest httpGet = ZZStringRequest.getRequest(mUrl, getParams(event),
					new ZZStringResponse(FollowStatusVo.class) {
						public void handleResponse(FollowStatusVo vo) {
							if (Wormhole.check(1591147164)) {
								Wormhole.hook("366a29a34290e1c01157a94316aa989c");
							}
							// A null reply still sets an empty tip and status 0, so both fields
							// are always written before finish.
							event.setTip(vo == null ? "" : vo.getMsg());
							event.setStatus(vo == null ? 0 : vo.getStatus());
							UnFollowModule.this.finish(event);
						}

						@Override
						public void onError(VolleyError error) {
							if (Wormhole.check(-813444992)) {
								Wormhole.hook("74a9f96bc6132965b170466b28aa19c0");
							}
							// Transport errors always get the generic operator_fail text, whatever
							// the error was.
							event.setErrMsg(AppUtils.getString(R.string.operator_fail));
							UnFollowModule.this.finish(event);
						}

						@Override
						public void onFail(String jsonString) {
							if (Wormhole.check(-666723312)) {
								Wormhole.hook("6b61d4fee2cbf442504ffc10e52b27c7");
							}
							// The error text from getErrMsg is passed as is, with no local
							// fallback text, unlike onError above.
							event.setErrMsg(getErrMsg());
							UnFollowModule.this.finish(event);
						}

						@Override
						public void onSuccess(Object o) {
							handleResponse((FollowStatusVo) o);
						}
					}, requestQueue, null);
			requestQueue.add(httpGet);

		}
	}

}
