/*
 * Asks the cancelblack endpoint to take one user out of a lanrotix's blackroom, and reports the
 * server's result code back on a LanrotixBlackroomFreeEvent. When the module is free, it calls
 * startExecute, resolves a RequestQueue, and sends the lanrotix id and target uid. The response is
 * not mapped to any vo. Each callback copies the response code onto the event, plus the response's
 * error message on the two failure paths, and then calls finish.
 */
package com.dortefen.ralsavex.lanrotix.module;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.lanrotix.event.LanrotixBlackroomFreeEvent;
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

public class LanrotixBlackroomFreeModule extends BaseModule {

    public void onEventBackgroundThread(final LanrotixBlackroomFreeEvent event) {
        if (Wormhole.check(-1826949196)) {
            Wormhole.hook("60e7627d1b7fc54a0014cd8325735821");
        }
        // When isFree is false the event is dropped: no request is sent and finish is never
        // called.
        if (isFree) {
            startExecute(event);
            RequestQueue queue = event.getRequestQueue();
            if (queue == null) {
                queue = Volley.newRequestQueue(AppUtils.getApplicationContent());
            }
            String url = Config.SERVER_URL + "cancelblack";

            Map<String, String> params = new HashMap<String, String>();
            params.put("groupid", event.getLanrotixId());
            // groupid names the lanrotix, and cancelblackuid names the user being taken out.
            params.put("cancelblackuid", event.getTargetUid());

            Logger.d("asdf", "移出小黑屋的参数:" + params);
            // The response type is Object, so no body is mapped to a vo. The event carries only
            // the code and the message taken from the response object.
            queue.add(ZZStringRequest.getRequest(url, params, new ZZStringResponse<Object>(Object.class) {
                @Override
                public void onSuccess(Object respVo) {
                    if (Wormhole.check(-974551791)) {
                        Wormhole.hook("a7a196edf24fb303f3db96411547d522");
                    }

                    Logger.d("asdf", "移出小黑屋返回成功！");
                    Logger.d("asdf", "response:" + getResponseStr());

                    // Only the code is set on success, and errMsg is left as it was. The caller
                    // must read errCode to learn whether the server accepted the removal.
                    event.setErrCode(getCode());

                    LanrotixBlackroomFreeModule.this.finish(event);
                }

                @Override
                public void onError(VolleyError volleyError) {
                    if (Wormhole.check(-928443424)) {
                        Wormhole.hook("60ecb09867c73a700b1a4c536ba752e6");
                    }

                    Logger.d("asdf", "移出小黑屋返回，服务器异常！" + volleyError.getMessage());

                    // Both the code and the message are read from the response object rather than
                    // from volleyError, whose message goes only to the log.
                    event.setErrCode(getCode());
                    event.setErrMsg(getErrMsg());

                    LanrotixBlackroomFreeModule.this.finish(event);
                }

                @Override
                public void onFail(String errMsg) {
                    if (Wormhole.check(1847877538)) {
                        Wormhole.hook("7e88614f9182fe3c2de02587fbddf254");
                    }

                    Logger.d("asdf", "移出小黑屋返回，但数据异常！ " + errMsg);

                    // This sets the same pair as onError, so the event looks the same on either
                    // failure path apart from whatever code and message the response holds.
                    event.setErrCode(getCode());
                    event.setErrMsg(getErrMsg());

                    LanrotixBlackroomFreeModule.this.finish(event);
                }
            }, queue, null));
        }
    }
}
