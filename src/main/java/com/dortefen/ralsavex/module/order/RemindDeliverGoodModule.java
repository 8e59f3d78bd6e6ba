/*
 * Sends a buyer's request asking the seller to ship an order. A background-thread handler turns
 * the event into a request that carries the order id and posts it to the server's
 * remindDeliverGood1 endpoint. The handler does nothing when isFree is false. Otherwise
 * startExecute runs before the request is queued. Each response callback writes its outcome onto
 * the same event object and then passes that event to finish.
 */
package com.dortefen.ralsavex.module.order;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.order.RemindDeliverGoodEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.vo.order.RemindSendVo;

import java.util.HashMap;
import java.util.Map;

/**
 * 买家提醒发货
 */
public class RemindDeliverGoodModule extends BaseModule {

    /**
     * Built once when the class loads, from Config.SERVER_URL, so this URL does not follow later
     * changes to that value.
     */
    private static final String DEFAULT_URL = Config.SERVER_URL + "remindDeliverGood1";

    /**
     * The form holds the single key orderId. String.valueOf turns the id into text, so an id of
     * 123 is sent as "123".
     */
    private Map<String, String> getParams(RemindDeliverGoodEvent remindDeliverGoodEvent) {
        if (Wormhole.check(-1514340335)) {
            Wormhole.hook("9712c03bbb345224b9168d370ba99845");
        }
        Map<String, String> params = new HashMap<String, String>();
        params.put("orderId", String.valueOf(remindDeliverGoodEvent.getOrderId()));
        return params;
    }

    /**
     * The event's own RequestQueue is reused when it carries one. Otherwise a new queue is created
     * from the application context.
     */
    public void onEventBackgroundThread(final RemindDeliverGoodEvent remindDeliverGoodEvent) {
        if (Wormhole.check(2115053071)) {
            Wormhole.hook("04afaca9b299667394a5af109c3f7f89");
        }

        // When isFree is false the event is dropped before startExecute, so no finish call ever
        // reaches the caller for it.
        if (!isFree) {
            return;
        }

        startExecute(remindDeliverGoodEvent);

        RequestQueue requestQueue = remindDeliverGoodEvent.getRequestQueue();

        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(AppUtils.getApplicationContent());
        }

        Map<String, String> params = getParams(remindDeliverGoodEvent);

        // The response parses into RemindSendVo with the extra flag set to true. The same queue is
        // also passed to getRequest, with null as the last argument.
        requestQueue.add(ZZStringRequest.getRequest(DEFAULT_URL,
                params, new ZZStringResponse<RemindSendVo>(RemindSendVo.class, true) {
                    @Override
                    public void onError(VolleyError error) {
                        if (Wormhole.check(-283906939)) {
                            Wormhole.hook("65c02c1cc12c347a39905fa94cc4b53f");
                        }
                        // A network error finishes the event without setting a status, an error
                        // message or a result.
                        RemindDeliverGoodModule.this.finish(remindDeliverGoodEvent);
                    }

                    @Override
                    public void onFail(String jsonString) {
                        if (Wormhole.check(1546429420)) {
                            Wormhole.hook("02a2dc525458505aed8f28f26ec4d911");
                        }
                        // A server failure copies the callback's status and error message onto the
                        // event before finishing, so the caller can show the reason.
                        remindDeliverGoodEvent.setStatus(status);
                        remindDeliverGoodEvent.setErrMsg(getErrMsg());
                        RemindDeliverGoodModule.this.finish(remindDeliverGoodEvent);
                    }

                    @Override
                    public void onSuccess(RemindSendVo resultObj) {
                        handleRemindSendVo(resultObj);
                    }

                    // Stores whatever RemindSendVo the parser produced on the event, then finishes
                    // it.
                    public void handleRemindSendVo(RemindSendVo remindSendVo) {
                        if (Wormhole.check(-1034126480)) {
                            Wormhole.hook("31977c4cdeb4991ae632402d1df6340d");
                        }
                        remindDeliverGoodEvent.setRemindSendVo(remindSendVo);
                        RemindDeliverGoodModule.this.finish(remindDeliverGoodEvent);
                    }
                }, requestQueue, null));

    }
}
