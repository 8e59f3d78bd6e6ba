/*
 * Fetches the question set for a master application and stores it on the event. The handler builds
 * a one-entry parameter map from the event's group id and queues a request whose reply is parsed
 * into LanrotixMasterApplyVo. On success that object is split into essay questions, choice
 * questions and a pass score on the event. The error and fail paths write only a message. Every
 * callback ends by passing the event to finish.
 */
package com.dortefen.ralsavex.lanrotix.module;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.lanrotix.event.LanrotixMasterApplyTopicEvent;
import com.dortefen.ralsavex.lanrotix.vo.LanrotixMasterApplyVo;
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

import java.util.HashMap;
import java.util.Map;

/**
 * 圈主申请试题页面，拉取试题数据
 */
public class LanrotixMasterApplyTopicModule extends BaseModule {

    private String url = Config.SERVER_URL + "getgroupfindquestionlist";

    /**
     * Skipped unless isFree is true; in that case startExecute is not called and the event is not
     * finished.
     */
    public void onEventBackgroundThread(final LanrotixMasterApplyTopicEvent event) {
        if (Wormhole.check(1641850996)) {
            Wormhole.hook("1d8b7b67a775386d1c7d3e2fe2c9f34c");
        }
        if (isFree) {
            startExecute(event);
            // Reuses the event's queue when it has one, otherwise makes a Volley queue from the
            // application context.
            RequestQueue requestQueue = event.getRequestQueue();
            if (requestQueue == null) {
                requestQueue = Volley.newRequestQueue(AppUtils.getApplicationContent());
            }
            Map<String, String> params = new HashMap<>();
            // groupid is the only parameter sent.
            params.put("groupid", event.getGroupid());
            Logger.d("asdf", "获取圈主申请试题数据的参数:" + params);
            requestQueue.add(ZZStringRequest.getRequest(url, params
                    , new ZZStringResponse<LanrotixMasterApplyVo>(LanrotixMasterApplyVo.class) {
                        @Override
                        public void onError(VolleyError volleyError) {
                            if (Wormhole.check(771627979)) {
                                Wormhole.hook("93c81e9aa9cf12cb2780be2f050d372f");
                            }
                            Logger.d("asdf","获取圈主申请试题数据返回，服务器异常！" + volleyError.getMessage());
                            // No error code is set on this path or the others, so failure shows
                            // only through the message.
                            event.setErrMsg("获取试题信息失败");
                            LanrotixMasterApplyTopicModule.this.finish(event);
                        }

                        @Override
                        public void onFail(String s) {
                            if (Wormhole.check(1380134560)) {
                                Wormhole.hook("205a1d955b224905c2fe95f9a8205be6");
                            }
                            Logger.d("asdf","获取圈主申请试题数据返回，但数据异常！ " + s);
                            // Prefers the server's message, falling back to the default text when
                            // it is null or empty.
                            event.setErrMsg(StringUtils.isNullOrEmpty(getErrMsg()) ? "获取试题信息失败" : getErrMsg());
                            LanrotixMasterApplyTopicModule.this.finish(event);
                        }

                        @Override
                        public void onSuccess(LanrotixMasterApplyVo s) {
                            handleTopicResponse(s);
                        }

                        public void handleTopicResponse(LanrotixMasterApplyVo s) {
                            if (Wormhole.check(-574580447)) {
                                Wormhole.hook("df8715b525c21bb2a17f75ba58b40ab6");
                            }
                            Logger.d("asdf","获取圈主申请试题数据返回成功！");
                            Logger.d("asdf", "response:" + getResponseStr());
                            // A null body counts as failure and gets the default message. A
                            // non-null one fills all three fields without checking whether the
                            // lists are empty.
                            if (s != null) {
                                event.setSubjectiveVos(s.getEssayQuesList());
                                event.setTopicVos(s.getChoiceQuesList());
                                event.setPassScore(s.getPassScore());
                            } else {
                                event.setErrMsg("获取试题信息失败");
                            }
                            // Reached on both branches, so the event is finished whether or not
                            // data arrived.
                            LanrotixMasterApplyTopicModule.this.finish(event);
                        }
                    }, requestQueue, null));
        }
    }
}
