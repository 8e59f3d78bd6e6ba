/*
 * Handles a RecommendFavoriteEvent on a background thread by adding or removing a favorite for an
 * info item on the server, then sending the event back to the main thread. The event's isFavorite
 * flag picks the addLoveInfo or delLoveInfo endpoint, and infoId and the overflow value go as
 * request parameters. Each response callback records an error code on the event before the local
 * finish. Only the success path also posts a FavoriteResultEvent for other listeners.
 */
package com.dortefen.ralsavex.module;

import com.dortefen.ralsavex.AppConfig;
import com.dortefen.ralsavex.event.RecommendFavoriteEvent;
import com.dortefen.ralsavex.event.info.FavoriteResultEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.event.EventBus;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;
import com.dortefen.ralsavex.log.DebugLog;
import com.dortefen.ralsavex.utils.ResourceUtils;
import com.dortefen.ralsavex.vo.home.HomePopupVo;

import java.util.HashMap;
import java.util.Map;

public class RecommendInfoFavoriteModule extends BaseModule {

    /**
     * Ends every response path. The event is sent back to the main thread first, then endExecute
     * is called, pairing the startExecute made before the request.
     */
    private void finish(RecommendFavoriteEvent event) {
        if(WormholeHelper.shouldTrace(-827645341)){
            WormholeHelper.trace("1f2d888572bcab1f9999312249d0fdaa");
        }
        event.callBackToMainThread();
        endExecute();
    }

    public void onEventBackgroundThread(RecommendFavoriteEvent event) {
        if(WormholeHelper.shouldTrace(59145258)){
            WormholeHelper.trace("0ab404d78efd5421d91ac444cb9bb8c6");
        }
        // When isFree is false nothing is sent and this module never finishes the event.
        if (isFree) {
            RequestQueue requestQueue = event.getRequestQueue();
            // A missing queue on the event means a new queue is created for this single call.
            if (requestQueue == null) {
                requestQueue = Volley.newRequestQueue(ResourceUtils.getContext());
            }
            startExecute(event);

            String url;
            if (event.isFavorite()) {
                url = AppConfig.serverUrl + "addLoveInfo";
                DebugLog.d("asdf","添加收藏:" + url);
            } else {
                url = AppConfig.serverUrl + "delLoveInfo";
                DebugLog.d("asdf","取消收藏:" + url);
            }

            final Map<String, String> params = new HashMap<>();
            params.put("infoId", event.getInfoId());
            // The overflow value is sent as text through String.valueOf, so a value of 2 is sent
            // as "2".
            params.put("isoverflow",String.valueOf(event.getOverflow()));
            DebugLog.d("asdf","收藏/取消推荐商品参数:" + params);

            requestQueue.add(ZZStringRequest.getRequest(url,
                    params,
                    new ZZStringResponse<HomePopupVo>(HomePopupVo.class) {

                        @Override
                        public void onError(VolleyError error) {
                            if(WormholeHelper.shouldTrace(621861830)){
                                WormholeHelper.trace("20d753db84368351d346132a7809faea");
                            }
                            DebugLog.d("asdf","收藏/取消推荐商品返回失败，服务器异常！" + error.getMessage());
                            // The error and failure paths record the code before finishing and
                            // leave the popup unset.
                            event.setErrCode(getCode());
                            finish(event);
                        }

                        @Override
                        public void onFail(String json) {
                            if(WormholeHelper.shouldTrace(-1826441417)){
                                WormholeHelper.trace("625e4f8a1f2dd7111ec80cfa7df7ca14");
                            }
                            DebugLog.d("asdf","收藏/取消推荐商品返回，但数据异常！ " + json);
                            event.setErrCode(getCode());
                            finish(event);
                        }

                        @Override
                        public void onSuccess(HomePopupVo returnValue) {
                            if(WormholeHelper.shouldTrace(-1850019082)){
                                WormholeHelper.trace("8a21b77946070de755a6f0dbcea767a3");
                            }
                            DebugLog.d("asdf","收藏/取消推荐商品返回成功！");
                            // A null parsed value leaves both the popup and the error code unset,
                            // yet the success steps below still run.
                            if (returnValue != null) {
                                event.setHomePopupVo(returnValue);
                                event.setErrCode(getCode());
                            }
                            finish(event);
                            // Posted after finish, with the same infoId and favorite flag as the
                            // request and the type fixed at 1. It is posted only here, never after
                            // an error or a failure.
                            FavoriteResultEvent resultEvent = new FavoriteResultEvent();
                            resultEvent.setInfoId(event.getInfoId());
                            resultEvent.setFavorite(event.isFavorite());
                            resultEvent.setType(1);
                            EventBus.post(resultEvent);
                        }
                    }, requestQueue, null));
        }
    }
}
