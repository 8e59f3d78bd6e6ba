/*
 * Fetches the base information for one lanrotix from the getgroupbase endpoint and returns it on a
 * LanrotixBaseInfoEvent. When the module is free, it calls startExecute, resolves a RequestQueue,
 * builds a one-entry parameter map from the event's lanrotix id, and queues the request. Each of
 * the three callbacks logs the outcome, writes either the vo or an error message onto the event,
 * and calls finish. This way every request that is sent ends in exactly one finish from whichever
 * callback fires.
 */
package com.dortefen.ralsavex.lanrotix.module;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.lanrotix.event.LanrotixBaseInfoEvent;
import com.dortefen.ralsavex.lanrotix.vo.LanrotixBaseInfoVo;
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

public class LanrotixBaseInfoModule extends BaseModule {

    public void onEventBackgroundThread(final LanrotixBaseInfoEvent event) {
        if (Wormhole.check(926421858)) {
            Wormhole.hook("93908497e35a05fb9a7f77c77ebb3fd4");
        }
        // When isFree is false nothing happens: startExecute is not called, no request is queued
        // and the event is never finished.
        if (isFree) {
            startExecute(event);
            RequestQueue queue = event.getRequestQueue();
            // The event's own queue is preferred. Without one, a fresh queue is built from the
            // application context on every call.
            if (queue == null) {
                queue = Volley.newRequestQueue(AppUtils.getApplicationContent());
            }
            // The URL is rebuilt from Config.SERVER_URL on each event rather than cached in a
            // field.
            String url = Config.SERVER_URL + "getgroupbase";

            Map<String, String> params = new HashMap<String, String>();
            // The only parameter is the lanrotix id, sent under the key groupid.
            params.put("groupid", event.getLanrotixId());

            Logger.d("asdf", "获取圈子信息的参数:" + params);
            queue.add(ZZStringRequest.getRequest(url, params, new ZZStringResponse<LanrotixBaseInfoVo>(LanrotixBaseInfoVo.class) {
                @Override
                public void onSuccess(LanrotixBaseInfoVo respVo) {
                    if (Wormhole.check(1501985839)) {
                        Wormhole.hook("c159c3524feb7fb9ab7b199a76a31d72");
                    }

                    Logger.d("asdf", "获取圈子信息数据返回成功！");
                    // The raw response string is logged before the null check, so an empty or
                    // unparsable body still shows up in the debug log.
                    Logger.d("asdf", "response:" + getResponseStr());

                    // A success with no parsed body is reported through the response's own error
                    // message. Callers therefore get either a lanrotix vo or an errMsg.
                    if (respVo != null) {
                        event.setLanrotixVo(respVo);
                    } else {
                        event.setErrMsg(getErrMsg());
                    }

                    LanrotixBaseInfoModule.this.finish(event);
                }

                @Override
                public void onError(VolleyError volleyError) {
                    if (Wormhole.check(-1277450236)) {
                        Wormhole.hook("13e25244511c0757602503dee04d0016");
                    }

                    Logger.d("asdf", "获取圈子信息数据返回，服务器异常！" + volleyError.getMessage());
                    // The event always gets the same fixed message string here. The VolleyError's
                    // own message reaches only the log.
                    event.setErrMsg("获取圈子信息失败");

                    LanrotixBaseInfoModule.this.finish(event);
                }

                @Override
                public void onFail(String errMsg) {
                    if (Wormhole.check(-927689931)) {
                        Wormhole.hook("e1618d4edc409a7d97d6c53ce147e4d5");
                    }

                    Logger.d("asdf", "获取圈子信息数据返回，但数据异常！ " + errMsg);
                    // The string is the same as in onError, so a caller cannot use errMsg to tell
                    // a transport error from a rejected response.
                    event.setErrMsg("获取圈子信息失败");

                    LanrotixBaseInfoModule.this.finish(event);
                }
            }, queue, null));
        }
    }
}
