/*
 * Loads one page of the members held in a lanrotix's blackroom from the blackmember endpoint. The
 * result is reported as a list plus a numeric resultCode on a LanrotixBlackroomEvent. When the
 * module is free, it calls startExecute, resolves a RequestQueue, and sends the lanrotix id with
 * the event's offset and size. The callbacks set resultCode as follows: 1 for a non-empty list, 0
 * for an empty or missing list, -1 for a failed response and -2 for a transport error. Each
 * callback then calls finish.
 */
package com.dortefen.ralsavex.lanrotix.module;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.lanrotix.event.LanrotixBlackroomEvent;
import com.dortefen.ralsavex.lanrotix.vo.LanrotixBlackroomVo;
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

public class LanrotixBlackroomModule extends BaseModule {

    public void onEventBackgroundThread(final LanrotixBlackroomEvent event) {
        if (Wormhole.check(1594428141)) {
            Wormhole.hook("fad2457ca04abfcf06e101b4889fcc35");
        }
        // When isFree is false the event is ignored and never finished.
        if (isFree) {
            startExecute(event);
            RequestQueue queue = event.getRequestQueue();
            if (queue == null) {
                queue = Volley.newRequestQueue(AppUtils.getApplicationContent());
            }
            String url = Config.SERVER_URL + "blackmember";

            Map<String, String> params = new HashMap<String, String>();
            params.put("groupid", event.getLanrotixId());
            // Offset and size are put into the string parameter map exactly as the event returns
            // them. Stepping through pages is left to whoever builds the next event.
            params.put("offset", event.getOffset());
            params.put("size", event.getSize());

            Logger.d("asdf", "获取被关小黑屋的人列表数据的参数:" + params);
            queue.add(ZZStringRequest.getRequest(url, params, new ZZStringResponse<LanrotixBlackroomVo>(LanrotixBlackroomVo.class) {
                @Override
                public void onSuccess(LanrotixBlackroomVo respVo) {
                    if (Wormhole.check(535687042)) {
                        Wormhole.hook("212ca5f6fbbc5edec98eacc7239a5ae7");
                    }

                    Logger.d("asdf", "获取被关小黑屋的人列表数据返回成功！");
                    Logger.d("asdf", "response:" + getResponseStr());
                    // A vo with three members gives result equal to that list and resultCode 1. A
                    // null vo, a null list or an empty list all give resultCode 0, and result is
                    // left untouched.
                    if (respVo == null || respVo.getBlackMembers() == null || respVo.getBlackMembers().size() <= 0) {
                        event.setResultCode(0);
                    } else {
                        event.setResult(respVo.getBlackMembers());
                        event.setResultCode(1);
                    }

                    LanrotixBlackroomModule.this.finish(event);
                }

                @Override
                public void onError(VolleyError volleyError) {
                    if (Wormhole.check(-179521515)) {
                        Wormhole.hook("90c7669dab6336e95a6b86fa6b5601f1");
                    }

                    Logger.d("asdf", "获取被关小黑屋的人列表数据返回，服务器异常！" + volleyError.getMessage());

                    // Both failure paths set result to null explicitly, unlike the empty-list
                    // case, which never touches result.
                    event.setResult(null);
                    event.setErrMsg(getErrMsg());
                    event.setResultCode(-2);

                    LanrotixBlackroomModule.this.finish(event);
                }

                @Override
                public void onFail(String errMsg) {
                    if (Wormhole.check(1398333719)) {
                        Wormhole.hook("01cb1b15f907dbdbe4602ceabe096918");
                    }

                    Logger.d("asdf", "获取被关小黑屋的人列表数据返回，但数据异常！ " + errMsg);

                    event.setResult(null);
                    // The code -1 marks a response that arrived but was rejected, which keeps it
                    // apart from the -2 that onError sets for a transport error.
                    event.setResultCode(-1);
                    event.setErrMsg(getErrMsg());

                    LanrotixBlackroomModule.this.finish(event);
                }
            }, queue, null));
        }
    }
}
