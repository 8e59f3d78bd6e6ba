/*
 * Loads an item's detail from getInfoById using the event's parameters and stores it on the event.
 * After a non-null result it posts the item's view, collect and comment counts so other listeners
 * can refresh. It returns at once when isFree is false, calls startExecute before sending and
 * calls finish from every callback. Errors and failures only log and finish, leaving the detail
 * unset.
 */
package com.dortefen.ralsavex.module.goodsdetail;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.dispatch.DispatchInfoCountChangedEvent;
import com.dortefen.ralsavex.event.goodsdetail.GetGoodDetailInfoEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.event.EventProxy;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.vo.goodsdetail.GoodsDetailVo;

public class GetGoodsDetailInfoModule extends BaseModule {

    /**
     * Built from Config.SERVER_URL when the module instance is constructed.
     */
    private String url = Config.SERVER_URL + "getInfoById";

    public void onEventBackgroundThread(final GetGoodDetailInfoEvent event) {
        if (Wormhole.check(814701986)) {
            Wormhole.hook("418d8f2f7b90f56cae765d6e79c7c7c1");
        }
        if (!isFree) {
            return;
        }
        startExecute(event);
        Logger.d("GetGoodsDetailInfoModule", "开始请求");

        // Falls back to a new queue on the application context when the event has none; this same
        // queue is used to build the request and to enqueue it.
        RequestQueue mRequestQueue = event.getRequestQueue();
        if (mRequestQueue == null) {
            mRequestQueue = Volley.newRequestQueue(AppUtils.getApplicationContent());
        }
        ZZStringRequest request = ZZStringRequest.getRequest(url
                , event.getParams(), new ZZStringResponse<GoodsDetailVo>(GoodsDetailVo.class) {

            @Override
            public void onSuccess(final GoodsDetailVo v) {
                if (Wormhole.check(1910527584)) {
                    Wormhole.hook("13637271f837c67cb49a08622b60e015");
                }
                // The detail is stored even when null, so subscribers receive a missing detail
                // rather than no reply.
                event.setGoodVo(v);
                finish(event);
                // Counts are posted only for a real result, and only after finish has delivered
                // the detail.
                if (v != null) {
                    Logger.d("GetGoodsDetailInfoModule", "onSuccess" + v.toString());
                    DispatchInfoCountChangedEvent dispatchEvent = new DispatchInfoCountChangedEvent();
                    // The event's params must be non-null on this path, because infoId is read
                    // from them directly.
                    dispatchEvent.setInfoId(event.getParams().get("infoId"));
                    dispatchEvent.setViewCount(v.getViewCount());
                    // The collect count is narrowed to int with a cast, so a value outside the int
                    // range would wrap around.
                    dispatchEvent.setCollectCount((int) v.getCollectCount());
                    dispatchEvent.setCommentCount(v.getCommentCount());
                    EventProxy.post(dispatchEvent);
                }
            }

            @Override
            public void onError(VolleyError error) {
                if (Wormhole.check(659892824)) {
                    Wormhole.hook("f93ff60a38aa3d66c8c868a7da817f2f");
                }
                Logger.d("GetGoodsDetailInfoModule", "onError" + error.toString());
                finish(event);
            }

            @Override
            public void onFail(String msg) {
                if (Wormhole.check(-912203973)) {
                    Wormhole.hook("e80f7c19366d8978eba34c1036c0de85");
                }
                Logger.d("GetGoodsDetailInfoModule", "onFail" + msg.toString());
                finish(event);
            }
        }, mRequestQueue, null);
        mRequestQueue.add(request);

    }
}
