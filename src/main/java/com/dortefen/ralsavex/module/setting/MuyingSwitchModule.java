/*
 * Handles a NotifyStatusEvent on a background thread by sending one request that either reads or
 * updates a user setting switch, chosen by event.type. The response callbacks write the outcome
 * back into the same event (selected, title, subtitle) and then pass it to finish.
 */
package com.dortefen.ralsavex.module.setting;

import android.text.TextUtils;

import com.android.volley.VolleyError;
import com.dortefen.ralsavex.AppConfig;
import com.dortefen.ralsavex.event.notify.NotifyStatusEvent;
import com.dortefen.ralsavex.framework.core.BaseEventHandler;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.VolleyProxy;
import com.dortefen.ralsavex.utils.AppInfoUtils;
import com.dortefen.ralsavex.vo.user.StatusVo;
import com.ralsavex.wormhole.Wormhole;

import java.util.HashMap;
import java.util.Map;

public class MuyingSwitchModule extends BaseEventHandler {
	
	public void onEventBackgroundThread(NotifyStatusEvent event) {
		if (Wormhole.isEnabled(-1627516920)) {
			Wormhole.log("db6eeb06a3028883ae6f6dfb468267b0", event);
		}
		// When isFree is false the event is dropped here, before startExecute, so neither
		// startExecute nor finish runs for it.
		if(!isFree) return;
		startExecute(event);
		// The event may carry its own queue; otherwise a new queue is built from the application
		// context.
		RequestQueue requestQueue = event.getRequestQueue();
		if (requestQueue == null)
			requestQueue = VolleyProxy.newRequestQueue(AppInfoUtils.getContext());

		// Stays null for type 0, so the read request has no parameters; only type 1 sends the
		// status value.
		Map<String, String> params = null;
		// type 0 reads the switch status, type 1 updates it
		if (event.type == 0) {
			mUrl = AppConfig.TRANSFER_URL + "getmuyingswitchstatus";
		} else if (event.type == 1) {
			params = new HashMap<>();
			params.put("status", event.status);
			mUrl = AppConfig.TRANSFER_URL + "updateusersettingmuyingswitch";
		} else {
			// Any other type finishes the event at once with no network call, leaving its result
			// fields untouched.
			finish(event);
			return;
		}
		ZZStringResponse<StatusVo> response = new ZZStringResponse<StatusVo>(StatusVo.class) {
			@Override
			public void onSuccess(StatusVo respone) {
				handleSwitchStatus(respone);
			}

                    public void handleSwitchStatus(StatusVo respone) {
                        if (Wormhole.isEnabled(-791715328)) {
                            Wormhole.log("9a04174ffb17b6d1981d3db45bded736", respone);
                        }
                        // selected marks success; only a type 0 read copies the server's status
                        // into title, while a type 1 update leaves title as it was.
                        event.selected = true;
                        if (event.type == 0) {
                            event.title = respone.status;
                        }
                        MuyingSwitchModule.this.finish(event);
                    }

			@Override
			public void onFail(String respone) {
				if (Wormhole.isEnabled(1530974151)) {
					Wormhole.log("152192ed1da1656d7dba65a11d959083", respone);
				}
				event.selected = false;
				// The server's message from getErrMsg is preferred; the x7 string is the fallback
				// when it is null or empty.
				event.subtitle = getErrMsg();
				if (TextUtils.isEmpty(event.subtitle)) {
					event.subtitle = AppInfoUtils.getString(com.dortefen.ralsavex.R.string.x7);
				}
				MuyingSwitchModule.this.finish(event);
			}

			@Override
			public void onError(VolleyError error) {
				if (Wormhole.isEnabled(2119415157)) {
					Wormhole.log("afa290049f748abd581ce41906c5846e", error);
				}
				event.selected = false;
				// A network error takes the same path as a server failure, including the x7
				// fallback.
				event.subtitle = getErrMsg();
				if (TextUtils.isEmpty(event.subtitle)) {
					event.subtitle = AppInfoUtils.getString(com.dortefen.ralsavex.R.string.x7);
				}
				MuyingSwitchModule.this.finish(event);
			}
		};

		ZZStringRequest request = ZZStringRequest.getRequest(mUrl, params, response, requestQueue, null);

		requestQueue.add(request);
	}
}
