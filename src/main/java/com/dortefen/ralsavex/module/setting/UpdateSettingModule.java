/*
 * Sends the settings update described by a NotifySwitchEvent to one fixed endpoint on a background
 * thread, using the event's own parameter map as the request parameters. Each outcome records a
 * boolean result and a numeric code on the event before finishing it: 1 for success, -1 when the
 * server reports failure, -2 on a network error.
 */
package com.dortefen.ralsavex.module.setting;

import com.android.volley.VolleyError;
import com.dortefen.ralsavex.AppConfig;
import com.dortefen.ralsavex.event.notify.NotifySwitchEvent;
import com.dortefen.ralsavex.framework.core.BaseEventHandler;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.VolleyProxy;
import com.dortefen.ralsavex.utils.AppInfoUtils;
import com.dortefen.ralsavex.vo.UpdateInfo2;
import com.ralsavex.wormhole.Wormhole;

import java.util.Map;

public class UpdateSettingModule extends BaseEventHandler {
	
    /**
     * Uses TRANSFER_X_URL rather than TRANSFER_URL as its base.
     */
    private static final String DEFAULT_URL = AppConfig.TRANSFER_X_URL + "update";

    public void onEventBackgroundThread(NotifySwitchEvent event) {
		if (Wormhole.isEnabled(-9109650)) {
			Wormhole.log("c1a5c4815ecd9b4d80d8690c451d12de", event);
		}
        // When isFree is false the event is ignored before startExecute and is not finished here.
        if(!isFree) return;
		startExecute(event);
        RequestQueue requestQueue = event.getRequestQueue();
        if (requestQueue == null)
            requestQueue = VolleyProxy.newRequestQueue(AppInfoUtils.getContext());

        String url = DEFAULT_URL;

        // Passed on as given, with no copying or checks in this method.
        Map<String, String> params = event.getParams();

        ZZStringResponse<UpdateInfo2> response;
        response = new ZZStringResponse<UpdateInfo2>(UpdateInfo2.class) {
            @Override
            public void onSuccess(UpdateInfo2 respone) {
                handleUpdateResult(respone);
            }

                    public void handleUpdateResult(UpdateInfo2 respone) {
                        if (Wormhole.isEnabled(535801038)) {
                            Wormhole.log("d3fdbd89bb397abb4d03de4273c78c34", respone);
                        }
                        // The returned UpdateInfo2 is only logged; success is recorded purely as
                        // result true with code 1.
                        event.setResult(true);
                        event.setResultCode(1);
                        UpdateSettingModule.this.finish(event);
                    }

            @Override
            public void onFail(String respone) {
                    if (Wormhole.isEnabled(1785803686)) {
                        Wormhole.log("1512fceb9931981f1edb392cd75536b8", respone);
                    }
                event.setResult(false);
                event.setResultCode(-1);
                // Failure keeps the server's message from getErrMsg, with no fallback, so it may
                // be empty.
                event.setErrMsg(getErrMsg());
                UpdateSettingModule.this.finish(event);
            }

            @Override
            public void onError(VolleyError error) {
                    if (Wormhole.isEnabled(1246980342)) {
                        Wormhole.log("68c4cd561c00f3f3d5446bdc4c9cdc56", error);
                    }
                event.setResult(false);
                event.setResultCode(-2);
                // A network error never uses getErrMsg; it always sets the abg string, and code -2
                // sets it apart from a server failure.
                event.setErrMsg(AppInfoUtils.getString(com.dortefen.ralsavex.R.string.abg));
                UpdateSettingModule.this.finish(event);
            }
        };

        ZZStringRequest request = ZZStringRequest.getRequest(url, params, response, requestQueue, null);

		
        requestQueue.add(request);
    }
}
