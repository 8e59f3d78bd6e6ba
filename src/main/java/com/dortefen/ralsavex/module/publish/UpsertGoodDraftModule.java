/*
 * Saves a goods draft: when an UpsertGoodDraftEvent arrives on a background thread, the event's
 * GoodsVo becomes a map of string form parameters, which is sent to the upsertinfodraft endpoint
 * through the event's own request queue. startExecute runs before the request is built, and finish
 * runs in each of the three response callbacks. Each callback, whether error, failure or success,
 * also posts an UpdateWaitSoldListEvent and records a Lego trace. That trace is marked failed for
 * error and failure, and succeeded for success. The two private helpers exist only to serve these
 * callbacks.
 */
package com.dortefen.ralsavex.module.publish;

import android.text.TextUtils;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.event.UpdateWaitSoldListEvent;
import com.dortefen.ralsavex.event.UpsertGoodDraftEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.event.EventProxy;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.LegoUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.vo.publish.GoodsVo;

import java.util.HashMap;
import java.util.Map;

/**
 * 保存商品草稿
 *
 */
public class UpsertGoodDraftModule extends BaseModule {
    /**
     * Lego 埋点
     *
     * @param isSuccess 草稿是否保存成功
     */
    private void trackLego(final boolean isSuccess){
        if (Wormhole.check(-1526267558)) {
            Wormhole.hook("9a72950dd96fe3e8950cb15ed524b4c1");
        }
        // The flag picks only the event name: true gives "saveDraft" and false gives
        // "saveDraftFailure", while "location" is sent as "1" in both cases.
        LegoUtils.trace("pageNewPublish", isSuccess ? "saveDraft" : "saveDraftFailure", "location", "1");

    }

    private void updateWaitSoldList() {
        if (Wormhole.check(672020520)) {
            Wormhole.hook("fa6f3b2a455b0326bfb3bc8482fc6da4");
        }
        // Posted after every draft response, failures included, so that subscribers refresh the
        // wait-sold list even when the save did not succeed.
        UpdateWaitSoldListEvent eventSell = new UpdateWaitSoldListEvent();
        EventProxy.post(eventSell);
    }

    public void onEventBackgroundThread(final UpsertGoodDraftEvent event) {
        if (Wormhole.check(252593597)) {
            Wormhole.hook("7075651c2c31d1e286d026b153aea031");
        }
        // When isFree is false the method returns before startExecute, so no request is sent and
        // finish is never called for this event.
        if (!isFree) return;
        Logger.d("UpsertGoodDraftModule", "开始请求数据");
        Logger.d("UpsertGoodDraftModule", event.getGoodsVo().toString());
        // Paired with the finish call in each callback below; finish is reached only through the
        // asynchronous response, never on this thread.
        startExecute(event);
        String url = Config.SERVER_URL + "upsertinfodraft";
        // Most optional fields are added only when non-empty. TextUtils.isEmpty treats null and ""
        // alike, so such a field is left out as a key rather than sent blank.
        Map<String, String> params = new HashMap<>();
        //分类id
        if (!TextUtils.isEmpty(event.getGoodsVo().getCateParentId())) {
            params.put("cateParentId", event.getGoodsVo().getCateParentId());
        }
        if (!TextUtils.isEmpty(event.getGoodsVo().getCateGrandId())) {
            params.put("cateGrandId", event.getGoodsVo().getCateGrandId());
        }
        //城市id
        if (!TextUtils.isEmpty(event.getGoodsVo().getCity())) {
            params.put("city", event.getGoodsVo().getCity());
        }
        //区域id
        if (!TextUtils.isEmpty(event.getGoodsVo().getArea())) {
            params.put("area", event.getGoodsVo().getArea());
        }
        //商圈id，为空时用区域id
        if (!TextUtils.isEmpty(event.getGoodsVo().getBusiness())) {
            params.put("business", event.getGoodsVo().getBusiness());
        } else {
            // Falls back to the area id. With business "" and area "12", business=12 is sent; if
            // area is also empty, business still gets that empty or null value.
            params.put("business", event.getGoodsVo().getArea());
        }
        //小区
        if (!TextUtils.isEmpty(event.getGoodsVo().getVillage())) {
            params.put("village", event.getGoodsVo().getVillage());
        }
        //原价
        if (!TextUtils.isEmpty(event.getGoodsVo().getOriPrice())) {
            params.put("oriPrice", event.getGoodsVo().getOriPrice());
        }
        //标签id
        if (!TextUtils.isEmpty(event.getGoodsVo().getLabel())) {
            params.put("label", event.getGoodsVo().getLabel());
        }
        //标题
        if (!TextUtils.isEmpty(event.getGoodsVo().getTitle())) {
            params.put("title", event.getGoodsVo().getTitle());
        }
        //内容
        if (!TextUtils.isEmpty(event.getGoodsVo().getContent())) {
            params.put("content", event.getGoodsVo().getContent());
        }
        //照片地址
        if (!TextUtils.isEmpty(event.getGoodsVo().getPics())) {
            params.put("pics", event.getGoodsVo().getPics());
        }
        //照片地址的md5值
        if (!TextUtils.isEmpty(event.getGoodsVo().getPicMd5s())) {
            params.put("picMd5s", event.getGoodsVo().getPicMd5s());
        }
        //经度
        if (!TextUtils.isEmpty(event.getGoodsVo().getLon())) {
            params.put("lon", event.getGoodsVo().getLon());
        }
        //纬度
        if (!TextUtils.isEmpty(event.getGoodsVo().getLat())) {
            params.put("lat", event.getGoodsVo().getLat());
        }
        //邮费
        if (!TextUtils.isEmpty(event.getGoodsVo().getFreigth())) {
            params.put("freigth", event.getGoodsVo().getFreigth());
        }
        //运费说明
        if (event.getGoodsVo().getPostageExplain() > 0) {
            params.put("postageExplain", String.valueOf(event.getGoodsVo().getPostageExplain()));
        }
        // In the isGoodWorth branch, cateId, nowPrice and brand come from the vo. Otherwise
        // nowPrice and cateId are forced to "0", and groupspeinfolabel is put whether or not it is
        // empty.
        if (event.getGoodsVo().isGoodWorth()) {
            if (!TextUtils.isEmpty(event.getGoodsVo().getCateId())) {
                String catId = event.getGoodsVo().getCateId();
                params.put("cateId", catId);
            }
            if (!TextUtils.isEmpty(event.getGoodsVo().getNowPrice())) {
                params.put("nowPrice", event.getGoodsVo().getNowPrice());  //现价
            }

            //品牌
            if (!AppUtils.getString(R.string.not_brand).equals
                    (event.getGoodsVo().getBrandName())) {
                params.put("brandid", event.getGoodsVo().getBrandId());
                params.put("brandname", event.getGoodsVo().getBrandName());
            }
        } else {
            params.put("nowPrice", "0");
            params.put("cateId", "0");
            params.put("groupspeinfolabel", event.getGoodsVo().getGroupSpeInfoLabel());
        }

        // 是否允许刁难
        params.put("isblock", String.valueOf(event.getGoodsVo().getIsBlock()));
        // 是否有新标签
        params.put("isnewlabel", String.valueOf(event.getGoodsVo().getIsNewLabel()));

        // groupid is skipped when empty or equal to "-111", and groupsectionid is sent only
        // together with a groupid that passes this check.
        if (!TextUtils.isEmpty(event.getGoodsVo().getGroupId()) && !"-111".equals(event.getGoodsVo().getGroupId())) {
            params.put("groupid", event.getGoodsVo().getGroupId());
            if (!TextUtils.isEmpty(event.getGoodsVo().getGroupSectionId())) {
                params.put("groupsectionid", event.getGoodsVo().getGroupSectionId());
            }
        }

        //添加基本参数字段
        if (!StringUtils.isEmpty(event.getGoodsVo().getBasicParamJSONArrayString())) {
            params.put("basicParam", event.getGoodsVo().getBasicParamJSONArrayString());
        }
        //添加附加服务字段
        if (!StringUtils.isEmpty(event.getGoodsVo().getServiceJSONArrayString())) {
            params.put("services", event.getGoodsVo().getServiceJSONArrayString());
        }

        //手机正常显示可否拨打
        params.put("allowMobile", String.valueOf(event.getGoodsVo().getAllowMobile()));
        // groupactivityid and draftid are put without any check, even when the getters return
        // empty or null.
        params.put("groupactivityid", event.getGoodsVo().getGroupActivityId());

        params.put("draftid", event.getGoodsVo().getDraftId()); //草稿id

        //添加视频字段
        if (!StringUtils.isEmpty(event.getGoodsVo().getVideosJson())) {
            params.put("videos", event.getGoodsVo().getVideosJson());
        }

        //草稿来源
        if (!StringUtils.isEmpty(event.getGoodsVo().getDraftSource())) {
            params.put("draftSource", event.getGoodsVo().getDraftSource());
        }

        // The anonymous response parses the body as a GoodsVo but never reads it; each callback
        // uses only the captured final event.
        ZZStringRequest request = ZZStringRequest.getRequest(url, params,
                new ZZStringResponse<GoodsVo>(GoodsVo.class) {
                    @Override
                    public void onError(VolleyError error) {
                        if (Wormhole.check(-146950604)) {
                            Wormhole.hook("3fb2efeba02eca76bd8a2106c4672c56");
                        }
                        // Error and failure handle the same way: refresh the list, finish, then
                        // trace false. Success traces before finishing instead.
                        updateWaitSoldList();
                        finish(event);
                        trackLego(false);
                    }

                    @Override
                    public void onFail(String errMsg) {
                        if (Wormhole.check(-372983024)) {
                            Wormhole.hook("b992ac9ac3dc0df414a1a11ffef6c04e");
                        }
                        updateWaitSoldList();
                        finish(event);
                        trackLego(false);
                    }

                    @Override
                    public void onSuccess(GoodsVo vo) {
                        if (Wormhole.check(2037206100)) {
                            Wormhole.hook("bb14298562df56883518c34ac60840e6");
                        }
                        updateWaitSoldList();
                        trackLego(true);
                        finish(event);
                    }
                }, event.getRequestQueue(), null);
        // The request is added to the same queue that was passed when it was built.
        event.getRequestQueue().add(request);

    }

}
