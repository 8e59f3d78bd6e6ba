/*
 * Loads the full goods detail for a GoodsDetailEvent from getInfoById using the event's params and
 * stores the parsed GoodsDetailVo on the event. On success the event is finished first. Then, if
 * the detail is not null, an ItemStatisticsEvent carrying the infoId and the view, collect and
 * comment counts is posted on EventBus2. Server failures and network errors only log a debug line
 * and call finish, and this handler sets no code or message for them.
 */
package com.dortefen.ralsavex.module.goodsdetail;

import com.android.volley.VolleyError;
import com.dortefen.ralsavex.AppConfig;
import com.dortefen.ralsavex.log.DebugLog;
import com.dortefen.ralsavex.event.goodsdetail.GoodsDetailEvent;
import com.dortefen.ralsavex.event.goods.ItemStatisticsEvent;
import com.dortefen.ralsavex.framework.core.BaseEventHandler;
import com.dortefen.ralsavex.framework.core.EventBus2;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.VolleyProxy;
import com.dortefen.ralsavex.utils.AppInfoUtils;
import com.dortefen.ralsavex.vo.goodsdetail.GoodsDetailVo;
import com.ralsavex.wormhole.Wormhole;

/**
 * 获取商品详情
 */
public class GoodsDetailInfoModule extends BaseEventHandler  {

    /**
     * The endpoint is built once per instance from TRANSFER_URL.
     */
    private String url  = AppConfig.TRANSFER_URL + "getInfoById";


    public void onEventBackgroundThread(GoodsDetailEvent event) {
        if (Wormhole.isHooked(814701986)) {
            Wormhole.invoke("418d8f2f7b90f56cae765d6e79c7c7c1", event);
        }
        // A busy handler returns without startExecute, so no finish follows either.
        if (!isFree) {
            return;
        }
        startExecute(event);
        DebugLog.debug("GetGoodsDetailInfoModule", "开始请求");
        RequestQueue queue = event.getRequestQueue();
        // When the event has no queue, a fresh one is created, and the request is added to that
        // local queue.
        if (queue == null) {
            queue = VolleyProxy.newRequestQueue(AppInfoUtils.getContext());
        }
        ZZStringRequest request = ZZStringRequest.getRequest(url, event.getParams(), new ZZStringResponse(GoodsDetailVo.class) {
            @Override
            public void onSuccess(Object object) {
                GoodsDetailVo detailVo = (GoodsDetailVo) object;
                handleGoodsDetail(detailVo);
            }
            public void handleGoodsDetail(GoodsDetailVo detailVo) {
                if (Wormhole.isHooked(758876768)) {
                    Wormhole.invoke("723c63fc9062e54bbedb1f9d94ff5a02", detailVo);
                }

                // A null detail is stored as well, so readers of the event must check it after
                // finish.
                event.setGoodsDetailVo(detailVo);

                finish(event);

                // Statistics are posted only for a non-null detail and only after finish, so
                // listeners of the stats event never see a missing detail.
                if (detailVo != null) {
                    DebugLog.debug("GetGoodsDetailInfoModule", "onSuccess" + detailVo.toString());
                    ItemStatisticsEvent gRE = new ItemStatisticsEvent();
                    // event.getParams() is dereferenced here without a null check, and its infoId
                    // value becomes the stats event's id.
                    gRE.setInfoId(event.getParams().get("infoId"));
                    gRE.setViewCount(detailVo.getViewCount());
                    // The collect count is narrowed with an int cast to match the setter.
                    gRE.setCollectCount((int) detailVo.getCollectCount());
                    gRE.setCommentCount(detailVo.getCommentCount());
                    EventBus2.post(gRE);
                }
            }

            @Override
            public void onFail(String data) {
                if (Wormhole.isHooked(1861116726)) {
                    Wormhole.invoke("78b2f64a0afff28a0436cbaacd48f805", data);
                }
                DebugLog.debug("GetGoodsDetailInfoModule", "onFail" + data.toString());
                // Neither failure path sets a code or message, so the event ends with no detail.
                finish(event);
            }

            @Override
            public void onError(VolleyError error) {
                if (Wormhole.isHooked(-868153332)) {
                    Wormhole.invoke("920db75fde6ada00b9c3d07fae7bbdeb", error);
                }
                DebugLog.debug("GetGoodsDetailInfoModule", "onError" + error.toString());
                finish(event);

            }
        }, event.getRequestQueue(), null);
        queue.add(request);
    }
}
