/*
 * Removes a goods item from the favorites for a ShareGoodsEvent by sending the event's params to
 * delLoveInfo, and on success passes the change on to other parts of the app. Before the request,
 * shareFavoriteUrl also removes the shared URL from the system favorites when the ROM is MIUI. A
 * success sets the new collect count and code on the event and finishes it. It then posts an
 * OrderRefreshEvent on EventBus2 and, when an infoId is present, sends a local broadcast so that a
 * favorites list can react. Server failures and network errors copy the response's code and
 * message and then finish the event.
 */
package com.dortefen.ralsavex.module.goodsdetail;

import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;

import com.android.volley.VolleyError;
import com.dortefen.ralsavex.AppConfig;
import com.dortefen.ralsavex.brand.RomBrandUtil;
import com.dortefen.ralsavex.brand.RomBrand;
import com.dortefen.ralsavex.event.goodsdetail.ShareGoodsEvent;
import com.dortefen.ralsavex.event.order.OrderRefreshEvent;
import com.dortefen.ralsavex.framework.core.BaseEventHandler;
import com.dortefen.ralsavex.framework.core.EventBus2;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.VolleyProxy;
import com.dortefen.ralsavex.utils.RomUtils;
import com.dortefen.ralsavex.utils.AppInfoUtils;
import com.dortefen.ralsavex.vo.goodsdetail.FavoriteObject;
import com.ralsavex.wormhole.Wormhole;

/**
 * 删除收藏的商品
 */
public class FavoriteDeleteModule extends BaseEventHandler {
    /**
     * The endpoint is built once per instance from TRANSFER_URL.
     */
    private String url  = AppConfig.TRANSFER_URL + "delLoveInfo";

    public void onEventBackgroundThread(ShareGoodsEvent event) {
        if (Wormhole.isHooked(-1351022893)) {
            Wormhole.invoke("fe90a902230166bf753e7a768cb7bb59", event);
        }
        // A busy handler drops the event before startExecute or any MIUI sync.
        if (!isFree) {
            return;
        }
        startExecute(event);
        RequestQueue queue = event.getRequestQueue();
        // When the event has no queue, a new one is made from the application context, and the
        // request is added to it below.
        if (queue == null) {
            queue = VolleyProxy.newRequestQueue(AppInfoUtils.getContext());
        }

        // This runs before the server call, so the MIUI removal happens whatever the server
        // answers.
        shareFavoriteUrl(event);
        ZZStringRequest request = ZZStringRequest.getRequest(url, event.getParams(), new ZZStringResponse<FavoriteObject>(FavoriteObject.class) {
            @Override
            public void onSuccess(FavoriteObject favoriteObject) {
                if (Wormhole.isHooked(-1404194593)) {
                    Wormhole.invoke("ca909922cd5c89d6cb5ebbada393ef9b", favoriteObject);
                }
                // A null body counts as zero favorites.
                event.setCount(null == favoriteObject ? 0 : favoriteObject.getCollectCount());
                event.setErrCode(getCode());
                // finish runs before the refresh event and the broadcast, so the event's result is
                // delivered first.
                finish(event);
                // The refresh event is marked not visible with list type 1 and carries the infoId,
                // and it is posted even when params are null, in which case it has no infoId.
                OrderRefreshEvent eventNow = new OrderRefreshEvent();
                eventNow.setVisible(false);
                eventNow.setListType(1);
                if (null != event.getParams()) {
                    eventNow.setInfoId(event.getParams().get("infoId"));
                    //取消收藏时，通过广播通知收藏列表
                    if(!TextUtils.isEmpty((CharSequence) event.getParams().get("infoId"))) {

                        LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(AppInfoUtils.getContext());
                        Intent changeIntent = new Intent("com.ralsavex.collection.state.change");
                        changeIntent.putExtra("infoId", event.getParams().get("infoId"));
                        changeIntent.putExtra("optType", "0");
                        localBroadcastManager.sendBroadcast(changeIntent);
                    }
                }
                EventBus2.post(eventNow);
            }

            @Override
            public void onFail(String code) {
                if (Wormhole.isHooked(-944536730)) {
                    Wormhole.invoke("fa961855881bc8c6026cc0d5779d08e3", code);
                }
                event.setErrCode(getCode());
                event.setErrMsg(getErrMsg());
                finish(event);
            }

            @Override
            public void onError(VolleyError error) {
                if (Wormhole.isHooked(-380552647)) {
                    Wormhole.invoke("24306c8b43eafc0680471caf2f01ceea", error);
                }
                // Network errors also read code and message from the response object, the same as
                // server failures.
                event.setErrCode(getCode());
                event.setErrMsg(getErrMsg());
                finish(event);
            }
        }, event.getRequestQueue(), null);
        queue.add(request);
    }

    /**
     * MIUI 系统上同步取消收藏
     * @param shareEvent
     */
    private void shareFavoriteUrl(ShareGoodsEvent shareEvent){
        if (Wormhole.isHooked(452832006)) {
            Wormhole.invoke("57dcd228456466e780bb649759ae7935", shareEvent);
        }
        // Only a MIUI ROM with a non-empty share URL reaches the system call, and a null event or
        // any other brand returns at once.
        if(shareEvent == null || RomBrandUtil.getRomBrand() != RomBrand.MIUI){
            return;
        }
        String shareUrl = shareEvent.getShareUrl();
        if(TextUtils.isEmpty(shareUrl)){
            return;
        }
        // The first argument false is the value used here to cancel the favorite, and the
        // remaining arguments are left null.
        RomUtils.sendMiuiFavorite(false, shareUrl, null, null, null, null);
    }
}
