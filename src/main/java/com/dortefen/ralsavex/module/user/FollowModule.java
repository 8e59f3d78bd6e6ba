/*
 * Sends a follow request for the user id in a FollowEvent to the server's follow endpoint and
 * records the server's answer on the event. getParams builds a one-entry map from the event, and
 * the handler queues a ZZStringRequest parsed into FollowStatusVo. Every callback path ends with
 * finish(event). Replies set tip and status, and errors set errMsg.
 */
package com.dortefen.ralsavex.module.user;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.event.user.FollowEvent;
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

public class FollowModule extends BaseModule {

	private Map<String, String> getParams(FollowEvent event) {
		if (Wormhole.check(-1471681820)) {
			Wormhole.hook("405ddf0c1720dac4c7f2ea0d8c05aee3");
		}
		// The only parameter is followUid. HashMap accepts a null value, so a null id is still put
		// into the map.
		HashMap<String, String> hashMap = new HashMap<String, String>();
		hashMap.put("followUid", event.getFollowUid());
		return hashMap;
	}

	/**
	 * 关注
	 */
	public void onEventBackgroundThread(final FollowEvent event) {
		if (Wormhole.check(-1941081739)) {
			Wormhole.hook("9f8c408f667fe0d60db41d809e73b3da");
		}
		// Nothing is sent and finish is never called while isFree is false.
		if (isFree) {
			startExecute(event);
			RequestQueue requestQueue = event.getRequestQueue();
			// When the event has no queue, a new Volley queue is made from the application
			// context.
			if (requestQueue == null) {
				requestQueue = Volley.newRequestQueue(AppUtils.context);
			}
			mUrl = Config.SERVER_URL + "follow";
			ZZStringRequest httpGet = ZZStringRequest.getRequest(mUrl, getParams(event),
					new ZZStringResponse(FollowStatusVo.class) {
						public void handleResponse(FollowStatusVo vo) {
							if (Wormhole.check(-96338494)) {
								Wormhole.hook("35876823d60338580086d82a348d7c18");
							}
							// A null reply yields an empty tip and status 0, so setTip and
							// setStatus are always called.
							event.setTip(vo == null ? "" : vo.getMsg());
							event.setStatus(vo == null ? 0 : vo.getStatus());
							FollowModule.this.finish(event);
						}

						@Override
						public void onError(VolleyError error) {
							if (Wormhole.check(-1734291561)) {
								Wormhole.hook("805b2243e05d2d95c0fd328a5c9a1ac5");
							}
							// Transport errors get the generic operator_fail text, while onFail
							// below passes through whatever getErrMsg returns, which may be empty.
							event.setErrMsg(AppUtils.getString(R.string.operator_fail));
							FollowModule.this.finish(event);
						}

						@Override
						public void onFail(String jsonString) {
							if (Wormhole.check(547934951)) {
								Wormhole.hook("4a5a1264cdbcc8805f8a7a974d47933d");
							}
							event.setErrMsg(getErrMsg());
							FollowModule.this.finish(event);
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
