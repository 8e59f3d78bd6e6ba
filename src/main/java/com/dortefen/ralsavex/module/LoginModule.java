/*
 * Logs in by sending the user name and password as request parameters to the loginByNameAndPasswd
 * endpoint on a background thread. A successful response is parsed into an AccountVo and stored on
 * the event. On every path the event then goes back to the main thread before endExecute releases
 * the handler. The failure and error paths leave the account untouched, so an unset account is the
 * only sign of failure the event carries.
 */
package com.dortefen.ralsavex.module;

import com.android.volley.VolleyError;
import com.dortefen.ralsavex.AppConfig;
import com.dortefen.ralsavex.event.login.AccountLoginEvent;
import com.dortefen.ralsavex.framework.core.BaseEventHandler;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.VolleyProxy;
import com.dortefen.ralsavex.utils.AppInfoUtils;
import com.dortefen.ralsavex.vo.login.AccountVo;
import com.ralsavex.wormhole.Wormhole;

import java.util.HashMap;
import java.util.Map;

public class LoginModule extends BaseEventHandler {

    public void onEventBackgroundThread(AccountLoginEvent event) {
        if (Wormhole.check(-20766785)) Wormhole.hook("f775ca4ea60c2f71edab6cf7dcc99e9e", event);
        // A busy handler ignores the event entirely, and no main-thread callback follows.
        if (!isFree) {
            return;
        }
        RequestQueue queue = event.getRequestQueue();
        if (queue == null) {
            queue = VolleyProxy.newRequestQueue(AppInfoUtils.getContext());
        }
        startExecute(event);
        String url = AppConfig.transferXUrl + "loginByNameAndPasswd";
        Map<String, String> params = new HashMap<String, String>();
        // Values come straight from the event, so a null username or password becomes a null map
        // value.
        params.put("userName", event.getUsername());
        params.put("password", event.getPassword());
        ZZStringRequest accountReq = ZZStringRequest.getRequest(url, params, new ZZStringResponse<AccountVo>(AccountVo.class) {
            @Override
            public void onSuccess(AccountVo data) {
                if (Wormhole.check(-93727651)) Wormhole.hook("365d3667036e81d3d8ad19a40af274ef", data);
                event.setAccountVo(data);
                event.callBackToMainThread();
                endExecute();
            }

            @Override
            public void onFail(String reason) {
                if (Wormhole.check(1573718506)) Wormhole.hook("278f7a673f828f4263ecbc9851a3d075", reason);
                // Neither failure path records why it failed: the reason string and the
                // VolleyError are both discarded.
                event.callBackToMainThread();
                endExecute();
            }

            @Override
            public void onError(VolleyError error) {
                if (Wormhole.check(-1112103575)) Wormhole.hook("8f92ccff3b34c9628dc85b1b9bed7a2a", error);
                event.callBackToMainThread();
                endExecute();
            }
        }, queue, null);
        queue.add(accountReq);
    }
}
