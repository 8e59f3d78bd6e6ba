/*
 * Fetches the comments for an item from getInfoComments, decoding the body as an array of comment
 * objects and giving them to the event as a list. It runs on the EventTask base: it returns when
 * isFree is false, calls startExecute before sending and calls finish from every callback. The
 * event's resultCode records the outcome. On success or a server failure it takes the response's
 * own code; a network error gives -2.
 */
package com.dortefen.ralsavex.module.goodsdetail;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.goodsdetail.GetInfoCommentsEvent;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.vo.goodsdetail.GoodCommentVo;

import app.event2.EventTask;

import java.util.ArrayList;
import java.util.Arrays;

public class GetInfoCommentsModule extends EventTask {

    private String url = Config.SERVER_URL + "getInfoComments";

    public void onEventBackgroundThread(final GetInfoCommentsEvent event) {
        if (Wormhole.check(-699385730)) {
            Wormhole.hook("89ad26fa7eb3dcf601011a86314544fd");
        }
        if (!isFree) {
            return;
        }
        startExecute(event);
        Logger.d("GetInfoCommentsModule", "开始请求数据");

        // Uses the event's queue, or else a new queue built on the application context.
        RequestQueue mRequestQueue = event.getRequestQueue();
        if (mRequestQueue == null) {
            mRequestQueue = Volley.newRequestQueue(AppUtils.getApplicationContent());
        }
        ZZStringRequest request = ZZStringRequest.getRequest(url
                , event.params, new ZZStringResponse<GoodCommentVo[]>(GoodCommentVo[].class) {

            @Override
            public void onSuccess(GoodCommentVo[] vl) {
                if (Wormhole.check(-560837694)) {
                    Wormhole.hook("1a779ddf4445cefe2e77afedca5d4fe2");
                }
                Logger.d("GetInfoCommentsModule", "onSuccess");
                // The array is copied into a new ArrayList, so the stored list can grow or shrink.
                // A null array leaves comments unset.
                if (vl != null) {
                    event.comments = new ArrayList<GoodCommentVo>(Arrays.asList(vl));
                }
                // Even on success the code comes from the response rather than a fixed value, so
                // callers should read it instead of assuming a particular number.
                event.resultCode = getCode();
                finish(event);
            }

            @Override
            public void onError(VolleyError error) {
                if (Wormhole.check(828376294)) {
                    Wormhole.hook("b58905c3f6a13680aa89bb280b662da8");
                }
                Logger.d("GetInfoCommentsModule", "onError" + error.toString());
                // A fixed -2 marks a transport failure, so callers can tell it apart from codes
                // the server sent.
                event.resultCode = -2;
                finish(event);
            }

            @Override
            public void onFail(String msg) {
                if (Wormhole.check(-744517295)) {
                    Wormhole.hook("0935be008838e5b11d99e8cad867507b");
                }
                Logger.d("GetInfoCommentsModule", "onFail" + msg.toString());
                // A server-reported failure leaves comments untouched and passes the response's
                // code through to the caller.
                event.resultCode = getCode();
                finish(event);
            }
        }, mRequestQueue, null);
        mRequestQueue.add(request);

    }
}
