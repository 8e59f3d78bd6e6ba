/*
 * Removes an item from the user's liked list by calling delLoveInfo with the event's parameters,
 * then puts the returned collect count on the event. On success it first finishes the event. It
 * then posts a want-buy change event that records one removal for the item's infoId, so other
 * listeners can update without fetching again. Errors and failures only finish the event: no count
 * is set and nothing is posted.
 */
package com.dortefen.ralsavex.module.goodsdetail;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.dispatch.DispatchWantBuyInfoChangedEvent;
import com.dortefen.ralsavex.event.goodsdetail.DelLoveInfoEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.event.EventProxy;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.vo.home.FavoriteObject;

/**
 * 刪除喜欢宝贝
 */
public class DelLoveForGoodModule extends BaseModule {

    /**
     * Built from Config.SERVER_URL when the module instance is constructed, and reused for every
     * request.
     */
    private String url = Config.SERVER_URL + "delLoveInfo";

    public void onEventBackgroundThread(final DelLoveInfoEvent event) {
        if (Wormhole.check(-1351022893)) {
            Wormhole.hook("fe90a902230166bf753e7a768cb7bb59");
        }
        if (!isFree) {
            return;
        }
        startExecute(event);

        // A new queue on the application context is created when the event has none; the request
        // is added to this local queue at the end.
        RequestQueue mRequestQueue = event.getRequestQueue();
        if (mRequestQueue == null) {
            mRequestQueue = Volley.newRequestQueue(AppUtils.getApplicationContent());
        }
        ZZStringRequest request = ZZStringRequest.getRequest(url, event.getParams(),
                new ZZStringResponse<FavoriteObject>(FavoriteObject.class) {

            @Override
            public void onSuccess(final FavoriteObject vo) {
                if (Wormhole.check(-1529656915)) {
                    Wormhole.hook("753657f675b51724738d8f3123dc87b0");
                }
                // A null vo reports a count of 0 rather than failing; otherwise the server's
                // collect count is stored.
                event.setCount(vo == null ? 0 : vo.getCollectCount());
                finish(event);
                // With isAddWantBuy false and changedCount 1, the posted event describes a single
                // removal from the want-buy list.
                DispatchWantBuyInfoChangedEvent changedEvent = new DispatchWantBuyInfoChangedEvent();
                changedEvent.setIsAddWantBuy(false);
                changedEvent.setChangedCount(1);
                // infoId is copied only when params exist; otherwise the change event is posted
                // without an item id.
                if (event.getParams() != null) {
                    changedEvent.setInfoId(event.getParams().get("infoId"));
                }
                EventProxy.post(changedEvent);
            }

            @Override
            public void onError(VolleyError error) {
                if (Wormhole.check(356556302)) {
                    Wormhole.hook("7e30f82a9f42e6e41ffdd77e1b26b132");
                }
                finish(event);
            }

            @Override
            public void onFail(String msg) {
                if (Wormhole.check(232845747)) {
                    Wormhole.hook("d022c2c8553e0d957069430ca9bad28f");
                }
                finish(event);
            }
        }, event.getRequestQueue(), null);
        mRequestQueue.add(request);

    }

}
