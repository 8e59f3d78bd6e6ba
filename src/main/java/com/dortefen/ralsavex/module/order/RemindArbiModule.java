/*
 * Asks the server, through remindArbitration over HTTPS, to hurry the arbitration for one order,
 * and returns the server's message on the event. getParams sends the event's order number under
 * the key orderId. onEventBackgroundThread gates on isFree, calls startExecute and sends the
 * request on the caller's queue or a new one. The handler copies the message from the parsed
 * OnlyMsgVo on success or the error message on fail, and every path then calls finish.
 */
package com.dortefen.ralsavex.module.order;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.order.RemindArbitrationEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.vo.OnlyMsgVo;

import java.util.HashMap;
import java.util.Map;

/**
 * Description:催促仲裁
 */
public class RemindArbiModule extends BaseModule {
    /**
     * Fixed when the class is initialised from the HTTPS server address.
     */
    private static final String DEFAULT_URL = Config.HTTPS_SERVER_URL + "remindArbitration";

    private Map<String, String> getParams(RemindArbitrationEvent event) {
        if (Wormhole.check(-424129212)) {
            Wormhole.hook("b48499085b642d6824ed428bbbf9210d");
        }
        Map<String, String> params = new HashMap<>();
        // The value comes from getOrderNumber but is sent under the key orderId as String.valueOf
        // text.
        params.put("orderId", String.valueOf(event.getOrderNumber()));
        return params;
    }

    public void onEventBackgroundThread(RemindArbitrationEvent event) {
        if (Wormhole.check(1796622314)) {
            Wormhole.hook("41e56098150fa4ed137390651fe02435");
        }
        // If the module is busy, the event is dropped with no request and no finish.
        if (isFree) {
            startExecute(event);

            RequestQueue requestQueue = event.getRequestQueue();
            if (requestQueue == null) {
                requestQueue = Volley.newRequestQueue(AppUtils.getApplicationContent());
            }

            Map<String, String> params = getParams(event);

            ZZStringRequest crashRequest = ZZStringRequest.getRequest(DEFAULT_URL, params, new ZZStringResponse
                    <OnlyMsgVo>(OnlyMsgVo.class, true) {

                @Override
                public void onSuccess(OnlyMsgVo datas) {
                    handleVo(datas);
                }

                public void handleVo(OnlyMsgVo vo) {
                    if (Wormhole.check(1860828707)) {
                        Wormhole.hook("01efb4a00abc3e16d33dba6eb6ffaad9");
                    }
                    // A null vo is tolerated, in which case the event's message is set to null
                    // instead of throwing.
                    event.setMsg(vo == null ? null : vo.getMsg());
                    finish(event);
                }

                @Override
                public void onError(VolleyError error) {
                    if (Wormhole.check(1890566517)) {
                        Wormhole.hook("5674be8d8d962b93bf098b5226a1db6e");
                    }
                    finish(event);
                }

                @Override
                public void onFail(String s) {
                    if (Wormhole.check(-473776999)) {
                        Wormhole.hook("0979e68d9d638ff0b0b2d902ed3cce7b");
                    }
                    // Unlike onError, this path fills the event's error message from getErrMsg()
                    // so callers can show the server's reason.
                    event.setErrMsg(getErrMsg());
                    finish(event);
                }
            }, requestQueue, null);
            requestQueue.add(crashRequest);
        }
    }
}
