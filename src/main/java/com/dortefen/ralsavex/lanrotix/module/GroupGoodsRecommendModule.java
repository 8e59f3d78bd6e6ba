/*
 * Sends infoid, groupid and type to "bestgroupinfo". For a non-null GroupRecommendVo it sets a
 * success message chosen by type, stores the data, and posts the event through EventProxy before
 * calling finish. A null result, onError and onFail all call finish without posting. Nothing is
 * sent unless isFree is set, and startExecute runs before the request is built.
 */
package com.dortefen.ralsavex.lanrotix.module;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.lanrotix.event.GroupGoodsRecommendEvent;
import com.dortefen.ralsavex.lanrotix.vo.GroupRecommendVo;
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

import java.util.HashMap;
import java.util.Map;

public class GroupGoodsRecommendModule extends BaseModule {

    public void onEventBackgroundThread(final GroupGoodsRecommendEvent event) {
        if (Wormhole.check(-1897053472)) {
            Wormhole.hook("1ca994272dd5f4a7ca0ae25b3688b4e6");
        }
        if (!isFree) {
            return;
        }
        startExecute(event);
        Logger.d("GroupGoodsRecommendModule", "开始请求");
        RequestQueue requestQueue = event.getRequestQueue();
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(AppUtils.getApplicationContent());
        }
        // The URL is built on each call from Config.SERVER_URL rather than kept in a field.
        String reqUrl = Config.SERVER_URL + "bestgroupinfo";
        Map<String, String> param = new HashMap<String, String>();
        // The three values are put exactly as the event returns them; HashMap accepts null values,
        // so null ids are kept as null entries.
        param.put("infoid", event.getInfoId());
        param.put("groupid", event.getGroupId());
        param.put("type", event.getType());
        ZZStringRequest strRequest = ZZStringRequest.getRequest(reqUrl, param, new ZZStringResponse(GroupRecommendVo.class) {
            public void handleRecommendSuccess(GroupRecommendVo data) {
                if (Wormhole.check(-2139771539)) {
                    Wormhole.hook("8abecb995b6602086fb0370dcb65ea50");
                }
                // Success is logged under the tag TopGroupInfoModule.
                Logger.d("TopGroupInfoModule", "onSuccess" + data);
                // With no parsed data, the event is finished with no message, no data and no
                // EventProxy.post.
                if (data == null) {
                    GroupGoodsRecommendModule.this.finish(event);
                    return;
                }
                // Type "1" gets the first message, and any other value, null included, gets the
                // second. Calling equals on the literal keeps a null type from throwing.
                if ("1".equals(event.getType())) {
                    event.setResponseSuccessStr("已成功加精");
                } else {
                    event.setResponseSuccessStr("已取消加精");
                }
                event.setGroupRecommendVo(data);
                // The event is posted before finish, with the message and data already set.
                EventProxy.post(event);
                GroupGoodsRecommendModule.this.finish(event);
            }

            @Override
            public void onError(VolleyError error) {
                if (Wormhole.check(-1096479224)) {
                    Wormhole.hook("5b007e08df3cf98aed5849c915be06e2");
                }
                // Only the Volley error's message is kept. Unlike the success path, this path is
                // not logged.
                event.setErrMsg(error.getMessage());
                GroupGoodsRecommendModule.this.finish(event);
            }

            @Override
            public void onFail(String errCode) {
                if (Wormhole.check(965889738)) {
                    Wormhole.hook("5477f15fa7ad02fa9867751f0f33ec3e");
                }
                // getErrMsg() is used as it is, with no fail_tip fallback.
                event.setErrMsg(getErrMsg());
                GroupGoodsRecommendModule.this.finish(event);
            }

            @Override
            public void onSuccess(Object o) {
                handleRecommendSuccess((GroupRecommendVo) o);
            }
        }, requestQueue, null);
        requestQueue.add(strRequest);
    }

}
