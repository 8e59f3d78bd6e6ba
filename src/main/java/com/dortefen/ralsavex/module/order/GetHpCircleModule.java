/*
 * Loads the groups a target user has joined from the getjoinedgroup endpoint and delivers them on
 * the event. The handler returns early unless isFree is set, calls startExecute, picks the event's
 * queue or builds a new one, and sends the targetuid parameter from getParams. All callbacks
 * finish the event. Success stores a GetHpCircleVo through setData. Both network errors and server
 * failures copy getErrMsg() onto the event.
 */
package com.dortefen.ralsavex.module.order;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.GetHpCircleEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.vo.homepage.GetHpCircleVo;

import java.util.HashMap;
import java.util.Map;

public class GetHpCircleModule extends BaseModule{

    private static final String DEFAULT_URL = Config.SERVER_URL + "getjoinedgroup";

    /**
     * The only parameter is the target user id, sent as text through String.valueOf; a fresh map
     * is built on every call.
     */
    private Map<String, String> getParams(final GetHpCircleEvent event) {
        if (Wormhole.check(-863871100)) {
            Wormhole.hook("a0ed84ec950311539474c515edd226ff");
        }
        Map<String, String> params = new HashMap<>();
        params.put("targetuid", String.valueOf(event.getTargetuid()));
        return params;
    }

    public void onEventBackgroundThread(final GetHpCircleEvent event) {
        if (Wormhole.check(1469450725)) {
            Wormhole.hook("8f87c2f20d01a54b5b1695b6edd923d3");
        }
        if (!isFree) {
            return;
        }
        startExecute(event);

        RequestQueue requestQueue = event.getRequestQueue();
        if (null == requestQueue) {
            // Falls back to a new Volley queue from the application context when the event brings
            // none.
            requestQueue = Volley.newRequestQueue(AppUtils.getApplicationContent());
        }

        Map<String, String> params = getParams(event);

        ZZStringRequest request = ZZStringRequest.getRequest(DEFAULT_URL,
                params,
                new ZZStringResponse(GetHpCircleVo.class, true) {
                    public void onVoParsed(GetHpCircleVo vo) {
                        if (Wormhole.check(831357208)) {
                            Wormhole.hook("bad8e93a07f28b2b33be4d38874ef0ae");
                        }
                        // The result is stored with setData rather than setVo, which is the setter
                        // this event type exposes for the parsed data.
                        event.setData(vo);
                        finish(event);
                    }

                    @Override
                    public void onError(VolleyError error) {
                        if (Wormhole.check(-1975085303)) {
                            Wormhole.hook("c7027c0775e32a0b29b4a9867f8d0922");
                        }
                        // Unlike the other modules shown, a network error also copies getErrMsg()
                        // onto the event, so callers get a message on both failure paths.
                        event.setErrMsg(getErrMsg());
                        finish(event);
                    }

                    @Override
                    public void onFail(String s) {
                        if (Wormhole.check(-826164176)) {
                            Wormhole.hook("e2a816847684b3985179db5a2c929f89");
                        }
                        // A server failure records the message the response reports before
                        // finishing.
                        event.setErrMsg(getErrMsg());
                        finish(event);
                    }

                    @Override
                    public void onSuccess(Object vo){
                        // The cast assumes GetHpCircleVo, matching the class given to the
                        // ZZStringResponse constructor.
                        onVoParsed((GetHpCircleVo)vo);
                    }
                }, requestQueue, null);

        // Adding the request to the queue sends it; the handler does not wait, and the outcome
        // comes back through the callbacks.
        requestQueue.add(request);
    }

}
