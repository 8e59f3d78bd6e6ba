/*
 * Saves a group's entry quiz by sending the group id and two quiz strings from a
 * LanrotixTopicSaveEvent to the "setquiz" endpoint on a background thread. It runs whenever isFree
 * is set, with no getToken() check, then calls startExecute, queues one request and finishes the
 * event from each callback. The response body is parsed as a plain Object and not used. The
 * outcome is reported through the code and error message copied from the response wrapper on every
 * path.
 */
package com.dortefen.ralsavex.lanrotix.module;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.lanrotix.event.LanrotixTopicSaveEvent;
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

public class LanrotixTopicSaveModule extends BaseModule {

    public void onEventBackgroundThread(final LanrotixTopicSaveEvent event) {
        if (Wormhole.check(-709214891)) {
            Wormhole.hook("5ec9ca2f2f3611acade2dcd2605b6d3e");
        }
        if (isFree) {
            startExecute(event);
            RequestQueue requestQueue = event.getRequestQueue();
            if (requestQueue == null) {
                requestQueue = Volley.newRequestQueue(AppUtils.getApplicationContent());
            }
            // The URL is built on each call here rather than held in a field as in the sibling
            // modules.
            String url = Config.SERVER_URL + "setquiz";
            // Three parameters are sent, all taken from the event; their format is whatever the
            // event's getters return.
            Map<String, String> params = new HashMap<String, String>();
            params.put("groupid", event.getGroupid());
            params.put("quizWhole", event.getQuizWhole());
            params.put("quizs", event.getQuizs());
            Logger.d("asdf", "保存圈子入圈题目的参数:" + params);

            // Object.class is passed because no response body is read; only getCode(), getErrMsg()
            // and getResponseStr() are used.
            requestQueue.add(ZZStringRequest.getRequest(url, params, new ZZStringResponse<Object>(Object.class) {

                @Override
                public void onError(VolleyError error) {
                    if (Wormhole.check(1670423775)) {
                        Wormhole.hook("fed51dcb303a87231cdb754de1ad0324");
                    }
                    /* 错误处理 */
                    Logger.d("asdf", "保存圈子入圈题目返回，服务器异常！" + error.getMessage());

                    // getCode() and getErrMsg() are read from the response wrapper even on a
                    // transport error, where no server reply may exist, so their values here
                    // depend on ZZStringResponse.
                    event.setErrCode(getCode());
                    event.setErrMsg(getErrMsg());
                    LanrotixTopicSaveModule.this.finish(event);
                }

                @Override
                public void onFail(String json) {
                    if (Wormhole.check(-1485625693)) {
                        Wormhole.hook("c53bafb6b8266a2a9b0ccf1618a9d820");
                    }
                    /* 错误处理 */
                    Logger.d("asdf", "保存圈子入圈题目返回，但数据异常！ " + json);

                    event.setErrCode(getCode());
                    event.setErrMsg(getErrMsg());
                    LanrotixTopicSaveModule.this.finish(event);
                }

                @Override
                public void onSuccess(Object respdata) {
                    if (Wormhole.check(-641580805)) {
                        Wormhole.hook("b42d43a391ccce3a391ca60a6692ebf0");
                    }
                    /* 成功处理 */
                    Logger.d("asdf", "保存圈子入圈题目返回成功！");
                    Logger.d("asdf", "response:" + getResponseStr());

                    // Success writes the same two fields as the failure paths, so the outcomes are
                    // told apart by the code value, not by which field is set.
                    event.setErrCode(getCode());
                    event.setErrMsg(getErrMsg());
                    LanrotixTopicSaveModule.this.finish(event);
                }

            }, requestQueue, null));
        }
    }

}
