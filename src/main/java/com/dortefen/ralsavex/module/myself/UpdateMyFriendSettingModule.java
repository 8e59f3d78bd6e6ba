/*
 * Saves the user's choice about recommending their info to friends through the
 * updateFriendshipSetting endpoint. The boolean from the event is sent as "1" or "0". Each
 * callback sets a result and result code, calls callBackToMainThread on the event and then
 * endExecute, instead of using finish as the other modules here do. Unlike them, it has no isFree
 * check and always uses the request queue carried by the event.
 */
package com.dortefen.ralsavex.module.myself;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.myself.UpdateMyFriendSettingEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;

import java.util.HashMap;
import java.util.Map;

public class UpdateMyFriendSettingModule extends BaseModule {
    public void onEventBackgroundThread(final UpdateMyFriendSettingEvent event) {
        if (Wormhole.check(-646686625)) {
            Wormhole.hook("59a93f76eeaaa67393fbf5d53a83d42c");
        }
        startExecute(event);

        Map<String, String> params = new HashMap<>();

        // Request parameters are strings, so true is encoded as "1" and false as "0".
        params.put("recommendMyInfosToFriends", event.isRecommendMyInfosToFriends() ? "1" : "0");
        // The body is parsed as a plain Object and never read; success is reported as Boolean true
        // with code 1.
        final ZZStringRequest req = ZZStringRequest.getRequest(Config.SERVER_URL + "updateFriendshipSetting", params,
                new ZZStringResponse<Object>(Object.class) {
                    @Override
                    public void onError(VolleyError error) {
                        if (Wormhole.check(-304288870)) {
                            Wormhole.hook("6cd2d4fe636fe734d8ae2511de59db1c");
                        }
                        event.setResult(null);
                        event.setResultCode(-2);
                        // Every path ends with the same two steps in this order:
                        // callBackToMainThread on the event, then endExecute on the module.
                        event.callBackToMainThread();
                        endExecute();
                    }

                    @Override
                    public void onFail(String reqError) {
                        if (Wormhole.check(1740232165)) {
                            Wormhole.hook("e190e4a6e4a773842cb177167571b4c5");
                        }
                        event.setResult(null);
                        event.setResultCode(-1);
                        event.callBackToMainThread();
                        endExecute();
                    }

                    @Override
                    public void onSuccess(Object o) {
                        if (Wormhole.check(-706321342)) {
                            Wormhole.hook("3ed0397a70be0e7000a8a3d70ec451d0");
                        }
                        event.setResult(true);
                        event.setResultCode(1);
                        event.callBackToMainThread();
                        endExecute();
                    }
                }, event.getRequestQueue(), null);
        // The request is built first and only then added to the event's queue, the same queue that
        // was passed into getRequest.
        event.getRequestQueue().add(req);
    }
}
