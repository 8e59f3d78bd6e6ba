/*
 * Loads a group's rule or its notice, chosen by the event's page type, and attaches the parsed
 * result to the event. The handler derives a display label from the page type and sends type,
 * group id and a fixed isedit flag to one endpoint. It uses the label in every log line and error
 * message. Success stores the parsed LanrotixRuleOrNoticeVo, while error and fail store the same
 * label-based failure text; each path then calls finish.
 */
package com.dortefen.ralsavex.lanrotix.module;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.lanrotix.event.LanrotixRuleOrNoticeEvent;
import com.dortefen.ralsavex.lanrotix.vo.LanrotixRuleOrNoticeVo;
import com.dortefen.ralsavex.framework.event.BaseModule;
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

/**
 * 圈规，圈公告的获取
 */
public class LanrotixRuleOrNoticeModule extends BaseModule {
    /**
     * Skipped entirely when isFree is false, leaving the event unstarted and unfinished.
     */
    public void onEventBackgroundThread(final LanrotixRuleOrNoticeEvent event) {
        if (Wormhole.check(1988234749)) {
            Wormhole.hook("54b18b9d99636d236ab3828bfd7ae7a5");
        }
        if (isFree) {
            startExecute(event);
            RequestQueue requestQueue = event.getRequestQueue();
            if (requestQueue == null) {
                requestQueue = Volley.newRequestQueue(AppUtils.getApplicationContent());
            }

            // Final so the anonymous response class can capture it; each branch assigns it once.
            final String label ;
            // getPageType() must not be null, since equals is called on it. "0" picks the rule
            // label and any other value, "1" or "" included, picks the notice label. The raw value
            // is still sent unchanged as type.
            if (event.getPageType().equals("0")) {//0为圈规，否则为公告
                label = "圈规";
            } else {
                label = "公告";
            }
            String url = Config.SERVER_URL + "getgroupnoticerule";
            Map<String, String> params = new HashMap<>();
            params.put("type", event.getPageType());
            params.put("groupid", event.getLanrotixId());
            // isedit is fixed at "1" for every request from this module.
            params.put("isedit", "1");
            Logger.d("asdf","获取" + label + "的参数:" + params);
            requestQueue.add(ZZStringRequest.getRequest(url, params
                    , new ZZStringResponse<LanrotixRuleOrNoticeVo>(LanrotixRuleOrNoticeVo.class) {
                        @Override
                        public void onError(VolleyError volleyError) {
                            if (Wormhole.check(-18602239)) {
                                Wormhole.hook("42dc044697b88beb51c804dad6606a82");
                            }
                            Logger.d("asdf","获取" + label + "数据返回，服务器异常！" + volleyError.getMessage());
                            event.setErrMsg("获取" + label + "失败");
                            LanrotixRuleOrNoticeModule.this.finish(event);
                        }

                        @Override
                        public void onFail(String s) {
                            if (Wormhole.check(-1550794901)) {
                                Wormhole.hook("5ecda1eb4cb81b4c31473c72afc35815");
                            }
                            Logger.d("asdf","获取" + label + "数据返回，但数据异常！ " + s);
                            // Fail ignores the server's text in s and reuses the error path's
                            // message.
                            event.setErrMsg("获取" + label + "失败");
                            LanrotixRuleOrNoticeModule.this.finish(event);
                        }

                        @Override
                        public void onSuccess(LanrotixRuleOrNoticeVo s) {
                            handleRuleResponse(s);
                        }

                        public void handleRuleResponse(LanrotixRuleOrNoticeVo s) {
                            if (Wormhole.check(-1496957382)) {
                                Wormhole.hook("47909dc41c1f03534d4f8231dbf71f64");
                            }
                            Logger.d("asdf","获取" + label + "数据返回成功！");
                            Logger.d("asdf", "response:" + getResponseStr());
                            // A null body sets neither the vo nor a message, so the event reaches
                            // finish with no data and no error text.
                            if (s != null) {
                                event.setRuleOrNoticeVo(s);
                            }
                            LanrotixRuleOrNoticeModule.this.finish(event);
                        }
                    }, requestQueue, null));
        }
    }
}
