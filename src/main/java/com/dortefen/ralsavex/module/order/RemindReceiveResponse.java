/*
 * Receives the reply to a remind-receive request and reduces it to a result code in the event's
 * sendCount, where 0 means success, -2 means the server answered with respCode -2, and -1 means
 * any other failure. The reply body itself is ignored on success.
 */
package com.dortefen.ralsavex.module.order;

import com.dortefen.ralsavex.event.order.OrderCountEvent;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.android.volley.VolleyError;

import org.json.JSONException;
import org.json.JSONObject;

class RemindReceiveResponse extends ZZStringResponse<Object> {

    final RemindReceiveTask owner;
    final OrderCountEvent event;

    RemindReceiveResponse(RemindReceiveTask owner, Class objClazz, boolean isCache, OrderCountEvent event) {
        super(objClazz, isCache);
        this.owner = owner;
        this.event = event;
    }

    @Override
    public void onSuccess(Object data) {
        this.event.setSendCount(0);
        owner.finish(event);
    }

    @Override
    public void onFail(String data) {
        // The status code of the failed reply is kept in cancelCount, so both codes can be read
        // from the event.
        this.event.setCancelCount(status);
        // -1 is set first so it remains the result if the body cannot be parsed or has another
        // respCode. For example, respCode -2 ends as -2, respCode 1 stays -1, and a non-JSON body
        // stays -1 after the stack trace is printed.
        this.event.setSendCount(-1);
        try {
            JSONObject responseJO = new JSONObject(data);
            int respCode = responseJO.getInt("respCode");
            // a respCode of -2 is passed on separately from other failures
            if(respCode == -2) {
                this.event.setSendCount(-2);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        owner.finish(event);
    }

    @Override
    public void onError(VolleyError error) {
        // A transport error reports -1, the same as an ordinary failure, and leaves cancelCount
        // unset.
        this.event.setSendCount(-1);
        owner.finish(event);
    }

}
