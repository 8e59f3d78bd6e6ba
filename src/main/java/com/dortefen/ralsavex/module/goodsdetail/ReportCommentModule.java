/*
 * Reports a comment to the addReportForComment endpoint, using the user id and comment id taken
 * from the event. The module returns when isFree is false, logs the event and calls startExecute.
 * The reply body is only logged. A success calls finish(event). A server failure or transport
 * error is logged and ends the execution with endExecute() instead of finish(event). It always
 * uses the event's request queue.
 */
package com.dortefen.ralsavex.module.goodsdetail;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.goodsdetail.ReportCommentEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.log.Logger;

import java.util.HashMap;
import java.util.Map;

public class ReportCommentModule extends BaseModule {

    public void onEventBackgroundThread(final ReportCommentEvent event) {
        if (Wormhole.check(-1002830809)) {
            Wormhole.hook("8240fc06af3cdd0f2b13850431bc984f");
        }
        if (!isFree) {
            return;
        }

        // Logs the whole event through its toString before any request work starts.
        Logger.d("ReportCommentModule", event.toString());

        startExecute(event);

        String url = Config.SERVER_URL + "addReportForComment";
        Map<String, String> params = new HashMap<>();
        params.put("uid", event.getUid());
        // Only these two values are sent; both are copied from the event unchanged.
        params.put("commentId", event.getCommentId());


        // Typed as Object, so any parsed body is accepted; it is only logged below.
        ZZStringRequest request = ZZStringRequest.getRequest(url, params, new ZZStringResponse<Object>(Object.class) {
            @Override
            public void onSuccess(Object obj) {
                if (Wormhole.check(93351639)) {
                    Wormhole.hook("4907627aa0b2747df6fa800b781468cd");
                }
                Logger.d("ReportCommentModule", "onSuccess" + obj);
                finish(event);
            }

            @Override
            public void onFail(String msg) {
                if (Wormhole.check(-1609994345)) {
                    Wormhole.hook("c5055c3fc638374ab2afb5b5d574dbf5");
                }
                Logger.d("ReportCommentModule", "onFail" + msg);
                // This path calls endExecute() where the success path calls finish(event), and it
                // sets nothing on the event.
                endExecute();
            }

            @Override
            public void onError(VolleyError error) {
                if (Wormhole.check(-832612105)) {
                    Wormhole.hook("a923b56a9c9893edb1ea4c5995dca87e");
                }
                Logger.d("ReportCommentModule", "onError" + error);
                endExecute();
            }
        }, event.getRequestQueue(), null);
        // The queue must already be set on the event, since there is no fallback here.
        event.getRequestQueue().add(request);


    }
}
