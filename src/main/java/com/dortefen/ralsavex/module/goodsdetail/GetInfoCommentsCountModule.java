/*
 * Fetches an item's comment count and a sample comment text, sending the event's params unchanged.
 * The result is written onto fields of the generic list event: position holds the count and key
 * holds the text. Every path calls callBackToMainThread before endExecute. When the event carries
 * no queue, a new one is created from the application context.
 */
package com.dortefen.ralsavex.module.goodsdetail;

import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.VolleyProxy;

import app.event2.EventTask;
import app.request.goods.ListEvent;
import app.util.AppHelper;
import app.util.TextSpanUtils;

public class GetInfoCommentsCountModule extends EventTask {

    /**
     * Set once in the constructor, so every event this task handles goes to the same endpoint.
     */
    private String url;

    public GetInfoCommentsCountModule() {
        url = "https://app.market.example/mk/transfer/" + "getInfoCommentsCount";
    }

    public void onEventBackgroundThread(final ListEvent event) {
        if (!isFree) {
            return;
        }
        startExecute(event);

        RequestQueue requestQueue = event.getRequestQueue();
        if (requestQueue == null) {
            requestQueue = VolleyProxy.newRequestQueue(AppHelper.appContext);
        }
        requestQueue.add(ZZStringRequest.getRequest(url, event.params, new ZZStringResponse<InfoComments>(InfoComments.class) {
            @Override
            public void onError(VolleyError error) {
                // Error and failure call back without touching position or key, so the event keeps
                // whatever values it already had.
                event.callBackToMainThread();
                endExecute();

            }

            @Override
            public void onFail(String failMsg) {
                event.callBackToMainThread();
                endExecute();
            }

            @Override
            public void onSuccess(InfoComments infoComments) {
                // A null body gives a count of 0 and leaves key unchanged. A body whose
                // randomContent is null or empty gets the fixed fallback prompt text instead.
                event.position = infoComments != null ? infoComments.count : 0;
                if (infoComments != null) {
                    event.key = TextSpanUtils.isNullOrEmptyString(infoComments.randomContent) ? "有想法就说，看对眼就上" : infoComments.randomContent;
                }
                event.callBackToMainThread();

                endExecute();
            }
        }, requestQueue, null));
    }


    public class InfoComments {
        public int count;
        public String randomContent;
    }

}
