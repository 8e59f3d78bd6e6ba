/*
 * Handles an UpdateGoodsEvent on a background thread by turning the event's GoodsVo into a form
 * parameter map and sending it to the "updateInfo" endpoint. The module returns at once when
 * isFree is false; otherwise it calls startExecute, builds the map and queues the request on the
 * event's own request queue. Each of the three response callbacks writes its outcome into the same
 * event and ends with finish(event). A network error sets a fixed message, a server failure copies
 * the response's code and message, and success stores the returned GoodsVo.
 */
package com.dortefen.ralsavex.module.publish;

import android.text.TextUtils;

import com.dortefen.ralsavex.AppConfig;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.event.publish.UpdateGoodsEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;
import com.dortefen.ralsavex.infra.log.core.Logger;
import com.dortefen.ralsavex.log.DebugLog;
import com.dortefen.ralsavex.utils.ResourceUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.vo.publish.GoodsVo;

import java.util.HashMap;
import java.util.Map;

public class UpdatePublishGoodsModule extends BaseModule {

    /**
     * Runs on a background thread for each posted UpdateGoodsEvent; the event is both the input
     * and the place where the outcome is stored.
     */
    public void onEventBackgroundThread(final UpdateGoodsEvent event) {
        if (WormholeHelper.shouldTrack(-1954411277)) {
            WormholeHelper.track("1f0554a2b03ab4ecdaa94378b6804594");
        }

        // When isFree is false the method returns before startExecute, so that event gets no
        // request, no error message and no finish call.
        if (!isFree) {
            return;
        }

        DebugLog.d("UpdatePublishGoods", "开始请求数据");

        startExecute(event);

        final String getPublishInfo = AppConfig.API + "updateInfo";

        Map<String, String> params = new HashMap<String, String>();

        // Most optional fields follow this pattern: TextUtils.isEmpty is true for null or "", so
        // an unset field leaves its key out of the map rather than sending an empty value.
        if (!TextUtils.isEmpty(event.getGoodsVo().getInfoId())) {
            params.put("infoId", event.getGoodsVo().getInfoId());
        }

        if (!TextUtils.isEmpty(event.getGoodsVo().getCateParentId())) {
            params.put("cateParentId", event.getGoodsVo().getCateParentId());
        }

        if (!TextUtils.isEmpty(event.getGoodsVo().getCateGrandId())) {
            params.put("cateGrandId", event.getGoodsVo().getCateGrandId());
        }

        if (!TextUtils.isEmpty(event.getGoodsVo().getCity())) {
            params.put("city", event.getGoodsVo().getCity());
        }

        if (!TextUtils.isEmpty(event.getGoodsVo().getArea())) {
            params.put("area", event.getGoodsVo().getArea());
        }

        // Business is always sent. If it is empty, the area is used, and "7551" only when
        // StringUtils also reports the area empty. Business "" with area "12" sends "12"; both
        // empty sends "7551".
        if (!TextUtils.isEmpty(event.getGoodsVo().getBusiness())) {
            params.put("business", event.getGoodsVo().getBusiness());
        } else {
            params.put("business", StringUtils.isEmpty(event.getGoodsVo().getArea()) ? "7551" : event.getGoodsVo().getArea());
        }

        if (!TextUtils.isEmpty(event.getGoodsVo().getVillage())) {
            params.put("village", event.getGoodsVo().getVillage());
        }

        if (!TextUtils.isEmpty(event.getGoodsVo().getOriPrice())) {
            params.put("oriPrice", event.getGoodsVo().getOriPrice());
        }

        if (!TextUtils.isEmpty(event.getGoodsVo().getLabel())) {
            params.put("label", event.getGoodsVo().getLabel());
        }

        if (!TextUtils.isEmpty(event.getGoodsVo().getTitle())) {
            params.put("title", event.getGoodsVo().getTitle());
        }

        if (!TextUtils.isEmpty(event.getGoodsVo().getContent())) {
            params.put("content", event.getGoodsVo().getContent());
        }

        if (!TextUtils.isEmpty(event.getGoodsVo().getPics())) {
            params.put("pics", event.getGoodsVo().getPics());
        }

        if (!TextUtils.isEmpty(event.getGoodsVo().getPicMd5s())) {
            params.put("picMd5s", event.getGoodsVo().getPicMd5s());
        }

        // Longitude and latitude go out under the keys "olon" and "olat", not under the getter
        // names.
        if (!TextUtils.isEmpty(event.getGoodsVo().getLon())) {
            params.put("olon", event.getGoodsVo().getLon());
        }

        if (!TextUtils.isEmpty(event.getGoodsVo().getLat())) {
            params.put("olat", event.getGoodsVo().getLat());
        }

        if (!TextUtils.isEmpty(event.getGoodsVo().getFreigth())) {
            params.put("freigth", event.getGoodsVo().getFreigth());
        }

        // Only a positive postageExplain is sent, so 0 or a negative value leaves the key out.
        if (event.getGoodsVo().getPostageExplain() > 0) {
            params.put("postageExplain", String.valueOf(event.getGoodsVo().getPostageExplain()));
        }

        // The cateId and nowPrice rules depend on isGoodWorth. When it is true they are sent only
        // if non-empty. When it is false both are forced to "0" and groupspeinfolabel is put in
        // unconditionally.
        if (event.getGoodsVo().isGoodWorth()) {
            if (!TextUtils.isEmpty(event.getGoodsVo().getCateId())) {
                params.put("cateId", event.getGoodsVo().getCateId());
            }

            if (!TextUtils.isEmpty(event.getGoodsVo().getNowPrice())) {
                params.put("nowPrice", event.getGoodsVo().getNowPrice());
            }

            // Brand id and name are sent together, and only when the name is non-empty and differs
            // from the a1r string resource. The id is not checked for emptiness.
            if (!StringUtils.isEmpty(event.getGoodsVo().getBrandName()) && !ResourceUtils.getString(R.string.a1r).equals(event.getGoodsVo().getBrandName())) {
                params.put("brandid", event.getGoodsVo().getBrandId());
                params.put("brandname", event.getGoodsVo().getBrandName());
            }
        } else {
            params.put("cateId", "0");

            params.put("nowPrice", "0");

            params.put("groupspeinfolabel", event.getGoodsVo().getGroupSpeInfoLabel());
        }

        // isblock, isnewlabel and allowMobile are always sent, turned into text with
        // String.valueOf.
        params.put("isblock", String.valueOf(event.getGoodsVo().getIsBlock()));

        params.put("isnewlabel", String.valueOf(event.getGoodsVo().getIsNewLabel()));

        // The group id is left out when it is empty or equals "-111". The section id is nested
        // inside, so it is sent only together with a group id.
        if (!TextUtils.isEmpty(event.getGoodsVo().getGroupId()) && !"-111".equals(event.getGoodsVo().getGroupId())) {
            params.put("groupid", event.getGoodsVo().getGroupId());

            if (!TextUtils.isEmpty(event.getGoodsVo().getGroupSectionId())) {
                params.put("groupsectionid", event.getGoodsVo().getGroupSectionId());
            }
        }

        if (!StringUtils.isEmpty(event.getGoodsVo().getBasicParamJSONArrayString())) {
            params.put("basicParam", event.getGoodsVo().getBasicParamJSONArrayString());
        }

        if (!StringUtils.isEmpty(event.getGoodsVo().getServiceJSONArrayString())) {
            params.put("services", event.getGoodsVo().getServiceJSONArrayString());
        }

        params.put("allowMobile", String.valueOf(event.getGoodsVo().getAllowMobile()));

        if (!StringUtils.isEmpty(event.getGoodsVo().getVideosJson())) {
            params.put("videos", event.getGoodsVo().getVideosJson());
        }

        Logger.w("updateInfo：" + params);

        // ZZStringResponse is typed with GoodsVo.class so that onSuccess receives a GoodsVo. The
        // same request queue is passed here and used again below to enqueue the request.
        ZZStringRequest request = ZZStringRequest.getRequest(getPublishInfo,
                params, new ZZStringResponse<GoodsVo>(GoodsVo.class) {
                    @Override
                    public void onError(VolleyError error) {
                        if (WormholeHelper.shouldTrack(356568640)) {
                            WormholeHelper.track("5bccfa397aa81f5c2524a847d026fc46");
                        }
                        Logger.w("updateInfo--onError：" + error);

                        // Every network error gets the same message, whatever the VolleyError
                        // holds. No code is set on the event in this path.
                        event.setErrMsg("编辑失败请重试");

                        UpdatePublishGoodsModule.this.finish(event);
                    }

                    @Override
                    public void onFail(String jsonString) {
                        if (WormholeHelper.shouldTrack(-180201685)) {
                            WormholeHelper.track("5c99a0feb1a55832af72d1b7f22d2419");
                        }
                        Logger.w("updateInfo--onFail：" + jsonString);

                        // The code and message come from the response object's own getters, which
                        // hold the server's failure details.
                        event.setCode(getCode());

                        event.setErrMsg(getErrMsg());

                        UpdatePublishGoodsModule.this.finish(event);
                    }

                    @Override
                    public void onSuccess(GoodsVo vo) {
                        if (WormholeHelper.shouldTrack(165525477)) {
                            WormholeHelper.track("5fc3adb26b2d5250af2700b9c1209e35");
                        }
                        Logger.w("updateInfo--onSuccess：" + vo);

                        // The returned vo is kept apart from the event's input GoodsVo, so the
                        // caller can compare what was sent with what came back.
                        event.setRespGoodsVo(vo);

                        UpdatePublishGoodsModule.this.finish(event);
                    }
                }, event.getRequestQueue(), null);

        // The request is only built above; nothing is sent until it is added to the queue here.
        event.getRequestQueue().add(request);
    }
}
