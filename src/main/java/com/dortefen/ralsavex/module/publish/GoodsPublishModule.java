package com.dortefen.ralsavex.module.publish;

import android.text.TextUtils;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.AppConfig;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.event.publish.GoodsPublishEvent;
import com.dortefen.ralsavex.framework.bus.EventModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.ResourceUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.vo.publish.GoodsVo;

import java.util.HashMap;
import java.util.Map;

/**
 * Saves the publish page's edited goods (updateInfo, with the parameters UpdatePublishGoodsModule
 * sends; the basic params and services are the event's own). The saved goods' info URL goes to the
 * description (the page's success signal); a failure puts the server's code in count (-3 asks for
 * verification) and its message in errMsg.
 */
public class GoodsPublishModule extends EventModule {

    public void onEventBackgroundThread(final GoodsPublishEvent event) {
        if (!isFree) {
            return;
        }
        startExecute(event);
        RequestQueue requestQueue = event.getRequestQueue();
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(AppUtils.getApplicationContent());
        }
        GoodsVo goodsVo = event.getGoodsVo();
        mUrl = AppConfig.API + "updateInfo";
        Map<String, String> params = new HashMap<String, String>();
        if (!TextUtils.isEmpty(goodsVo.getInfoId())) {
            params.put("infoId", goodsVo.getInfoId());
        }

        if (!TextUtils.isEmpty(goodsVo.getCateParentId())) {
            params.put("cateParentId", goodsVo.getCateParentId());
        }

        if (!TextUtils.isEmpty(goodsVo.getCateGrandId())) {
            params.put("cateGrandId", goodsVo.getCateGrandId());
        }

        if (!TextUtils.isEmpty(goodsVo.getCity())) {
            params.put("city", goodsVo.getCity());
        }

        if (!TextUtils.isEmpty(goodsVo.getArea())) {
            params.put("area", goodsVo.getArea());
        }

        if (!TextUtils.isEmpty(goodsVo.getBusiness())) {
            params.put("business", goodsVo.getBusiness());
        } else {
            params.put("business", StringUtils.isEmpty(goodsVo.getArea()) ? "7551" : goodsVo.getArea());
        }

        if (!TextUtils.isEmpty(goodsVo.getVillage())) {
            params.put("village", goodsVo.getVillage());
        }

        if (!TextUtils.isEmpty(goodsVo.getOriPrice())) {
            params.put("oriPrice", goodsVo.getOriPrice());
        }

        if (!TextUtils.isEmpty(goodsVo.getLabel())) {
            params.put("label", goodsVo.getLabel());
        }

        if (!TextUtils.isEmpty(goodsVo.getTitle())) {
            params.put("title", goodsVo.getTitle());
        }

        if (!TextUtils.isEmpty(goodsVo.getContent())) {
            params.put("content", goodsVo.getContent());
        }

        if (!TextUtils.isEmpty(goodsVo.getPics())) {
            params.put("pics", goodsVo.getPics());
        }

        if (!TextUtils.isEmpty(goodsVo.getPicMd5s())) {
            params.put("picMd5s", goodsVo.getPicMd5s());
        }
        if (!TextUtils.isEmpty(goodsVo.getLon())) {
            params.put("olon", goodsVo.getLon());
        }

        if (!TextUtils.isEmpty(goodsVo.getLat())) {
            params.put("olat", goodsVo.getLat());
        }

        if (!TextUtils.isEmpty(goodsVo.getFreigth())) {
            params.put("freigth", goodsVo.getFreigth());
        }
        if (goodsVo.getPostageExplain() > 0) {
            params.put("postageExplain", String.valueOf(goodsVo.getPostageExplain()));
        }
        if (goodsVo.isGoodWorth()) {
            if (!TextUtils.isEmpty(goodsVo.getCateId())) {
                params.put("cateId", goodsVo.getCateId());
            }

            if (!TextUtils.isEmpty(goodsVo.getNowPrice())) {
                params.put("nowPrice", goodsVo.getNowPrice());
            }
            if (!StringUtils.isEmpty(goodsVo.getBrandName()) && !ResourceUtils.getString(R.string.a1r).equals(goodsVo.getBrandName())) {
                params.put("brandid", goodsVo.getBrandId());
                params.put("brandname", goodsVo.getBrandName());
            }
        } else {
            params.put("cateId", "0");

            params.put("nowPrice", "0");

            params.put("groupspeinfolabel", goodsVo.getGroupSpeInfoLabel());
        }
        params.put("isblock", String.valueOf(goodsVo.getIsBlock()));

        params.put("isnewlabel", String.valueOf(goodsVo.getIsNewLabel()));
        if (!TextUtils.isEmpty(goodsVo.getGroupId()) && !"-111".equals(goodsVo.getGroupId())) {
            params.put("groupid", goodsVo.getGroupId());

            if (!TextUtils.isEmpty(goodsVo.getGroupSectionId())) {
                params.put("groupsectionid", goodsVo.getGroupSectionId());
            }
        }

        if (!StringUtils.isEmpty(event.getParams())) {
            params.put("basicParam", event.getParams());
        }

        if (!StringUtils.isEmpty(event.getServices())) {
            params.put("services", event.getServices());
        }

        params.put("allowMobile", String.valueOf(goodsVo.getAllowMobile()));

        if (!StringUtils.isEmpty(goodsVo.getVideosJson())) {
            params.put("videos", goodsVo.getVideosJson());
        }
        requestQueue.add(ZZStringRequest.getRequest(mUrl, params, new ZZStringResponse<GoodsVo>(GoodsVo.class) {
            @Override
            public void onError(VolleyError error) {
                event.setErrMsg("编辑失败请重试");
                finish(event);
            }

            @Override
            public void onFail(String jsonString) {
                event.setCount(getCode());
                event.setErrMsg(getErrMsg());
                finish(event);
            }

            @Override
            public void onSuccess(GoodsVo vo) {
                if (vo != null) {
                    event.setDescription(vo.getInfoUrl());
                }
                finish(event);
            }
        }, requestQueue, null));
    }
}
