/*
 * Asks the server for action counts on one order and copies the count list and title back onto the
 * triggering event. When isFree is false the handler returns before startExecute and sends
 * nothing. Otherwise startExecute runs before the request is queued, on the event's own queue or
 * on a new Volley queue when that is null. Success, server failure and network error each end in
 * finish(event).
 */
package com.dortefen.ralsavex.module.order;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.order.CheckActionNumEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.vo.order.ActionNumVo;

import java.util.HashMap;
import java.util.Map;

public class CheckActionNumModule extends BaseModule {

    private static final String DEFAULT_URL = Config.HTTPS_SERVER_URL + "checkActionNum";

    private Map<String, String> getParams(CheckActionNumEvent event) {
        if (Wormhole.check(-1702310167)) {
            Wormhole.hook("f2791b61ef78f65ce57945b592dddad7");
        }
        Map<String, String> params = new HashMap<>();
        // The order id goes in as given, with no String.valueOf, so getOrderId must already return
        // a String.
        params.put("orderId", event.getOrderId());
        return params;
    }

    public void onEventBackgroundThread(final CheckActionNumEvent event) {
        if (Wormhole.check(1120334162)) {
            Wormhole.hook("2e05a97cdd8a60485931d650ef812415");
        }
        if (!isFree) {
            return;
        }
        startExecute(event);
        // The event's queue is used when present; otherwise one is built from the application
        // context.
        RequestQueue requestQueue = event.getRequestQueue();
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(AppUtils.getApplicationContent());
        }
        Map<String, String> params = getParams(event);
        requestQueue.add(ZZStringRequest.getRequest(DEFAULT_URL, params, new ZZStringResponse(ActionNumVo.class,
                true) {

            @Override
            public void onSuccess(Object object) {
                onActionNumLoaded((ActionNumVo) object);
            }

            public void onActionNumLoaded(ActionNumVo actionNumVo) {
                if (Wormhole.check(-197363471)) {
                    Wormhole.hook("9cad7be4d4f6b5bece5d0743dd2ec481");
                }
                // A null body still finishes the event, but the action counts and title stay
                // unset.
                if (actionNumVo != null) {
                    event.setActionNums(actionNumVo.getActionNums());
                    event.setTitle(actionNumVo.getTitle());
                }
                CheckActionNumModule.this.finish(event);
            }

            @Override
            public void onError(VolleyError error) {
                if (Wormhole.check(-1078600780)) {
                    Wormhole.hook("a17167df4f2f1c38d00ca3294379dc2d");
                }
                // A network error finishes the event without setting a message or data.
                CheckActionNumModule.this.finish(event);
            }

            @Override
            public void onFail(String errMsg) {
                if (Wormhole.check(-1528609021)) {
                    Wormhole.hook("99b704f20a0be0499bf556059542fed8");
                }
                // The message comes from the handler's getErrMsg() rather than from the errMsg
                // argument.
                event.setErrMsg(this.getErrMsg());
                CheckActionNumModule.this.finish(event);
            }
        }, requestQueue, null));
    }

}
