/*
 * Fetches a user card for event.getUserId() from the fillfriendverify endpoint and reports the
 * outcome on the event as a result code along with the result object. Success with data gives code
 * 1 and success with a null body gives 0. A Volley network error gives -2, and a server failure
 * gives -1 together with the error message and response code. Every non-success path sets the
 * result to null, and finish(event) closes each path that startExecute opened.
 */
package com.dortefen.ralsavex.module;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.GetUserCardEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.vo.homepage.UserCardVo;

import java.util.HashMap;
import java.util.Map;

public class GetUserCardModule extends BaseModule {

    public void onEventBackgroundThread(final GetUserCardEvent event) {
        if (Wormhole.check(934006565)) {
            Wormhole.hook("7ef10b70e74721999180cc25be688e08");
        }

        if (isFree) {
            RequestQueue requestQueue = event.getRequestQueue();
            // If the event brings no queue, a new Volley queue is created on the app context.
            if (requestQueue == null) {
                requestQueue = Volley.newRequestQueue(AppUtils.context);
            }

            startExecute(event);

            String url = Config.SERVER_URL + "fillfriendverify";

            Map<String, String> params = new HashMap<String, String>();
            // The target user's id is sent under the key touid.
            params.put("touid", event.getUserId());

            requestQueue.add(ZZStringRequest.getRequest(url, params, new ZZStringResponse<UserCardVo>(UserCardVo.class) {
				@Override
				public void onSuccess(UserCardVo data) {
					if (Wormhole.check(75312763)) {
						Wormhole.hook("de4a6767e1679c9b6d323e71f5c4ee4f");
					}
					// Code 0 lets a receiver tell an empty success from a filled one (1) without
					// checking the result for null.
					if (data == null) {
						event.setResultCode(0);
					} else {
						event.setResultCode(1);
					}
					event.setResult(data);
					finish(event);
				}
				
				@Override
				public void onError(VolleyError error) {
					if (Wormhole.check(1430411057)) {
						Wormhole.hook("6262e56e0eeb7720eeaeab566e04654f");
					}
					// -2 marks a transport-level error; it differs from -1 in onFail, which also
					// carries the server's message and code.
					event.setResult(null);
					event.setResultCode(-2);
					finish(event);
				}
				
				@Override
				public void onFail(String errMsg) {
					if (Wormhole.check(-1318734856)) {
						Wormhole.hook("1dd026198217a7675573802af608aa61");
					}
					event.setResult(null);
					event.setErrMsg(getErrMsg());
					// getCode() is read from this response handler, so the receiver can branch on
					// the server's own status.
					event.setResponseCode(getCode());
					event.setResultCode(-1);
					finish(event);
				}
			}, requestQueue, null));
        }
    }

}
