/*
 * Fetches the management configuration for one lanrotix by groupid and prepares its item list for
 * display. On success, fitData walks the text items in order and records each one's position,
 * whether a bottom gap follows it, and which arrow style and label it shows. The request is marked
 * cacheable before it is queued. Every callback ends with finish(event), with an error message set
 * on failure or on a null body.
 */
package com.dortefen.ralsavex.lanrotix.module;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.lanrotix.event.LanrotixManageEvent;
import com.dortefen.ralsavex.lanrotix.vo.LanrotixManageItemVo;
import com.dortefen.ralsavex.lanrotix.vo.LanrotixManageVo;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 圈子管理信息请求
 */
public class LanrotixManageModule extends BaseModule {

    /**
     * Changes the items in place and returns the same vo. A null or empty text list leaves vo as
     * it is. vo itself must not be null.
     */
    private LanrotixManageVo fitData(LanrotixManageVo vo) {
        if (Wormhole.check(1837041330)) {
            Wormhole.hook("e598d281147fd3fb8e909de68e9ce063");
        }

        ArrayList<LanrotixManageItemVo> textList = vo.getTextList();
        if (textList != null && textList.size() > 0) {
            for (int i = 0; i < textList.size(); i++) {
                LanrotixManageItemVo itemVo = textList.get(i);
                itemVo.setPosition(i);
                LanrotixManageItemVo nextVo = null;
                // nextVo stays null for the last item, so the last item always gets a bottom gap
                // of "1".
                if (i < textList.size() - 1) {
                    nextVo = textList.get(i + 1);
                }
                // Consecutive items sharing a modelId form one block with no gap inside it. For
                // example, modelIds A, A, B give gaps "0", "1", "1". The next item's modelId must
                // not be null, because equals is called on it.
                if (nextVo != null && nextVo.getModelId().equals(itemVo.getModelId())) {
                    itemVo.setHasBottomGap("0");
                } else {
                    itemVo.setHasBottomGap("1");
                }

                if (!StringUtils.isNullOrEmpty(itemVo.getStatus())) {
                    // The status must be an integer string. Integer.valueOf throws
                    // NumberFormatException for text such as "abc", and nothing here catches it.
                    switch (Integer.valueOf(itemVo.getStatus())) {
                        // Status -1 maps to arrow type 6 and -2 to type 2. Status 0 and a missing
                        // status share the item-info rule, and any other number gets type 1.
                        case -1:
                            itemVo.setArrowType(6);
                            break;
                        case -2:
                            itemVo.setArrowType(2);
                            break;
                        case 0:
                            // When item info is present, the arrow shows that info as its label
                            // (type 4). Without it, plain arrow type 1 is used.
                            if (StringUtils.isNullOrEmpty(itemVo.getItemInfo())) {
                                itemVo.setArrowType(1);
                            } else {
                                itemVo.setArrowType(4);
                                itemVo.setArrowLabel(itemVo.getItemInfo());
                            }
                            break;
                        default:
                            itemVo.setArrowType(1);
                            break;
                    }
                } else {
                    // A null or empty status uses the same info-based choice as status 0.
                    if (StringUtils.isNullOrEmpty(itemVo.getItemInfo())) {
                        itemVo.setArrowType(1);
                    } else {
                        itemVo.setArrowType(4);
                        itemVo.setArrowLabel(itemVo.getItemInfo());
                    }
                }
            }
            vo.setTextList(textList);
        }
        return vo;
    }

    /**
     * Requests the manage config for the event's lanrotix id. Nothing runs unless isFree is set.
     */
    public void onEventBackgroundThread(final LanrotixManageEvent event) {
        if (Wormhole.check(-1962227061)) {
            Wormhole.hook("03aac832260dd8f77804d38f8928cc8f");
        }
        if (isFree) {
            startExecute(event);
            RequestQueue queue = event.getRequestQueue();
            if (queue == null) {
                queue = Volley.newRequestQueue(AppUtils.getApplicationContent());
            }

            String url;
            Map<String, String> params = new HashMap<>();
            url = Config.SERVER_URL + "groupmgrconfig";
            params.put("groupid", event.getLanrotixId());
            Logger.d("asdf", "获取圈子管理数据的参数:" + params);
            final ZZStringRequest request = ZZStringRequest.getRequest(url, params,
                    new ZZStringResponse<LanrotixManageVo>(LanrotixManageVo.class) {
                        @Override
                        public void onSuccess(LanrotixManageVo response) {
                            if (Wormhole.check(580100298)) {
                                Wormhole.hook("c3ab48c5a462d6732b02a4843dbfc4dc");
                            }
                            Logger.d("asdf", "获取圈子管理数据返回成功！");
                            Logger.d("asdf", "response:" + getResponseStr());
                            // A null body gets a fixed failure message. Otherwise the prepared vo
                            // is stored on the event.
                            if (response != null) {
                                event.setLanrotixManageVo(fitData(response));
                            } else {
                                event.setErrMsg("获取管理信息失败");
                            }
                            finish(event);
                        }

                        @Override
                        public void onError(VolleyError error) {
                            if (Wormhole.check(98708021)) {
                                Wormhole.hook("b5d3e182ef4f4b21ec0239a2934b1f70");
                            }
                            Logger.d("asdf", "获取圈子管理数据返回，服务器异常！" + error.getMessage());
                            // Both failure paths copy getErrMsg() from the response helper instead
                            // of using a fixed text.
                            event.setErrMsg(getErrMsg());
                            finish(event);
                        }

                        @Override
                        public void onFail(String reason) {
                            if (Wormhole.check(1977717685)) {
                                Wormhole.hook("46321d45af5cc799b02e2bf464bbe67b");
                            }
                            Logger.d("asdf", "获取圈子管理数据返回，但数据异常！ " + reason);
                            event.setErrMsg(getErrMsg());
                            finish(event);
                        }

                    });
            // setShouldCache(true) lets Volley keep this response in its cache. None of the
            // sibling modules set this on their requests.
            request.setShouldCache(true);
            queue.add(request);
        }
    }
}
