/*
 * Handles an AddGoodsEvent on a background thread by turning its GoodsVo into a map of request
 * parameters and sending it to the server's addInfo endpoint through the event's own request
 * queue. If the module is not free, nothing happens. Otherwise startExecute marks the event, and
 * each response callback stores its result or error on that same event before passing it to
 * finish, so the caller reads the outcome from the event it posted. Most fields are sent only when
 * non-empty, a few are always sent, and the isGoodWorth flag chooses between two sets of price and
 * category fields.
 */
package com.dortefen.ralsavex.module.publish;

import android.text.TextUtils;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.event.publish.AddGoodsEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.support.zlog.main.ZLog;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.vo.publish.GoodsVo;

import java.util.HashMap;
import java.util.Map;

/**
 * 处理发布商品
 */
public class AddPublishGoodsModule extends BaseModule {


    public void onEventBackgroundThread(final AddGoodsEvent addGoodsEvent) {
        if (Wormhole.check(-824834321)) {
            Wormhole.hook("5c7b1594afba0822b974ad560ad588a2");
        }

        // When the module is not free the event is dropped at once: this method neither sends a
        // request nor calls finish for it.
        if (!isFree) {
            return;
        }

        ZLog.i("AddPublishGoodsModule", "开始请求数据");
        ZLog.i("addInfo", addGoodsEvent.getGoodsVo().toString());

        // Paired with the finish call that ends each of the three callbacks below, so every event
        // started here is handed to finish on success, error and failure alike.
        startExecute(addGoodsEvent);

        String reqUrl = Config.SERVER_URL + "addInfo";

        // 准备http参数
        Map<String, String> params = new HashMap<String, String>();

        // Optional text fields are added only when TextUtils.isEmpty is false, so null and "" are
        // both left out of the request instead of being sent as empty values.
        if (!TextUtils.isEmpty(addGoodsEvent.getGoodsVo().getCateParentId()))
            params.put("cateParentId", addGoodsEvent.getGoodsVo().getCateParentId());
        if (!TextUtils.isEmpty(addGoodsEvent.getGoodsVo().getCateGrandId()))
            params.put("cateGrandId", addGoodsEvent.getGoodsVo().getCateGrandId());

        if (!TextUtils.isEmpty(addGoodsEvent.getGoodsVo().getCity()))
            params.put("city", addGoodsEvent.getGoodsVo().getCity());
        if (!TextUtils.isEmpty(addGoodsEvent.getGoodsVo().getArea()))
            params.put("area", addGoodsEvent.getGoodsVo().getArea());
        // business is never left out: when it is empty the area is sent in its place, and when
        // area is also empty the fixed value "7551" is used, e.g. business "" with area "12" sends
        // business=12.
        if (!TextUtils.isEmpty(addGoodsEvent.getGoodsVo().getBusiness()))
            params.put("business", addGoodsEvent.getGoodsVo().getBusiness());
        else
            params.put("business", StringUtils.isEmpty(addGoodsEvent.getGoodsVo().getArea()) ? "7551" : addGoodsEvent.getGoodsVo().getArea());
        if (!TextUtils.isEmpty(addGoodsEvent.getGoodsVo().getVillage()))
            params.put("village", addGoodsEvent.getGoodsVo().getVillage());
        if (!TextUtils.isEmpty(addGoodsEvent.getGoodsVo().getOriPrice()))
            params.put("oriPrice", addGoodsEvent.getGoodsVo().getOriPrice());
        if (!TextUtils.isEmpty(addGoodsEvent.getGoodsVo().getLabel()))
            params.put("label", addGoodsEvent.getGoodsVo().getLabel());
        if (!TextUtils.isEmpty(addGoodsEvent.getGoodsVo().getTitle()))
            params.put("title", addGoodsEvent.getGoodsVo().getTitle());
        if (!TextUtils.isEmpty(addGoodsEvent.getGoodsVo().getContent()))
            params.put("content", addGoodsEvent.getGoodsVo().getContent());
        if (!TextUtils.isEmpty(addGoodsEvent.getGoodsVo().getPics()))
            params.put("pics", addGoodsEvent.getGoodsVo().getPics());
        if (!TextUtils.isEmpty(addGoodsEvent.getGoodsVo().getPicMd5s()))
            params.put("picMd5s", addGoodsEvent.getGoodsVo().getPicMd5s());
        if (!TextUtils.isEmpty(addGoodsEvent.getGoodsVo().getLon()))
            params.put("lon", addGoodsEvent.getGoodsVo().getLon());
        if (!TextUtils.isEmpty(addGoodsEvent.getGoodsVo().getLat()))
            params.put("lat", addGoodsEvent.getGoodsVo().getLat());
        if (!TextUtils.isEmpty(addGoodsEvent.getGoodsVo().getFreigth()))
            params.put("freigth", addGoodsEvent.getGoodsVo().getFreigth());
        // postageExplain is numeric and is sent only when above zero, so 0 or a negative value
        // leaves the key out entirely.
        if (addGoodsEvent.getGoodsVo().getPostageExplain() > 0)
            params.put("postageExplain", String.valueOf(addGoodsEvent.getGoodsVo().getPostageExplain()));

        // Only on this branch are the GoodsVo's own cateId and nowPrice sent, and each of them
        // only when non-empty.
        if (addGoodsEvent.getGoodsVo().isGoodWorth()) {
            if (!TextUtils.isEmpty(addGoodsEvent.getGoodsVo().getCateId())) {
                params.put("cateId", addGoodsEvent.getGoodsVo().getCateId());
            }
            if (!TextUtils.isEmpty(addGoodsEvent.getGoodsVo().getNowPrice())) {
                params.put("nowPrice", addGoodsEvent.getGoodsVo().getNowPrice());
            }
            // Brand id and name are sent as a pair, and only when a brand name is set and differs
            // from the text of R.string.not_brand, so picking that entry sends no brand fields at
            // all.
            if (!StringUtils.isEmpty(addGoodsEvent.getGoodsVo().getBrandName()) && !AppUtils.getString(R.string.not_brand).equals(addGoodsEvent.getGoodsVo().getBrandName()))
            {
                params.put("brandid", addGoodsEvent.getGoodsVo().getBrandId());
                params.put("brandname", addGoodsEvent.getGoodsVo().getBrandName());
            }
        } else {
        	// 不划算则nowPrice设置为0
            params.put("nowPrice", "0");
            // This branch also forces cateId to "0" and adds groupspeinfolabel, a key that is
            // never sent when isGoodWorth is true.
            params.put("cateId", "0");
            params.put("groupspeinfolabel", addGoodsEvent.getGoodsVo().getGroupSpeInfoLabel());
        }
        
        // isblock and isnewlabel are always sent, converted with String.valueOf whatever their
        // value.
        params.put("isblock", String.valueOf(addGoodsEvent.getGoodsVo().getIsBlock()));
        params.put("isnewlabel", String.valueOf(addGoodsEvent.getGoodsVo().getIsNewLabel()));
        
        // A group id of "-111" is handled the same as an empty one, and groupsectionid is only
        // considered after groupid has been added.
        if (!TextUtils.isEmpty(addGoodsEvent.getGoodsVo().getGroupId()) && !"-111".equals(addGoodsEvent.getGoodsVo().getGroupId())) {
            params.put("groupid", addGoodsEvent.getGoodsVo().getGroupId());
            if (!TextUtils.isEmpty(addGoodsEvent.getGoodsVo().getGroupSectionId())) {
            	params.put("groupsectionid", addGoodsEvent.getGoodsVo().getGroupSectionId());
            }
        }

        // basicParam and services carry JSON array strings already built by the GoodsVo and are
        // passed through unchanged when non-empty.
        if(!StringUtils.isEmpty(addGoodsEvent.getGoodsVo().getBasicParamJSONArrayString())){
            params.put("basicParam",addGoodsEvent.getGoodsVo().getBasicParamJSONArrayString());
        }

        if(!StringUtils.isEmpty(addGoodsEvent.getGoodsVo().getServiceJSONArrayString())){
            params.put("services",addGoodsEvent.getGoodsVo().getServiceJSONArrayString());
        }

        params.put("allowMobile", String.valueOf(addGoodsEvent.getGoodsVo().getAllowMobile()));

        // groupactivityid is put without an emptiness check, unlike most fields above.
        params.put("groupactivityid", addGoodsEvent.getGoodsVo().getGroupActivityId());

        // 视频信息
        if (!StringUtils.isEmpty(addGoodsEvent.getGoodsVo().getVideosJson())) {
            params.put("videos", addGoodsEvent.getGoodsVo().getVideosJson());
        }

        ZLog.i("asdf", "发布商品参数：" + params);

        // The response body is parsed into a GoodsVo; the event's request queue is handed to
        // getRequest here and also used on the last line to enqueue the request.
        ZZStringRequest request  = ZZStringRequest.getRequest(reqUrl, params, new ZZStringResponse<GoodsVo>(GoodsVo.class) {

            @Override
            public void onSuccess(GoodsVo respGoodsVo) {
                if (Wormhole.check(-640751146)) {
                    Wormhole.hook("6683295b3423aa3b2ab17eefd4573a9b");
                }
                ZLog.i("AddPublishGoodsModule onSuccess");
                // The server's GoodsVo is kept on the event as respGoodsVo, separate from the
                // GoodsVo that was sent.
                addGoodsEvent.setRespGoodsVo(respGoodsVo);
                AddPublishGoodsModule.this.finish(addGoodsEvent);
            }

            @Override
            public void onError(VolleyError volleyError) {
                if (Wormhole.check(-1906606554)) {
                    Wormhole.hook("17a7abc3e458eba336b84529db855e5a");
                }
                ZLog.i("AddPublishGoodsModule onError " + volleyError);
                // Transport errors leave only this fixed retry message on the event; no code is
                // set on this path.
                addGoodsEvent.setErrMsg("发布失败请重试");
                AddPublishGoodsModule.this.finish(addGoodsEvent);
            }

            @Override
            public void onFail(String errMsg) {
                if (Wormhole.check(-1982999006)) {
                    Wormhole.hook("abda7c4087acd01538bed847c06634ca");
                }
                ZLog.i("AddPublishGoodsModule onFail " + errMsg);
                // The code and message copied onto the event come from the response object's
                // getCode and getErrMsg, while the errMsg argument is only written to the log.
                addGoodsEvent.setCode(getCode());
                addGoodsEvent.setErrMsg(getErrMsg());
                AddPublishGoodsModule.this.finish(addGoodsEvent);
            }
        }, addGoodsEvent.getRequestQueue(), null);
        addGoodsEvent.getRequestQueue().add(request);
    }
}
