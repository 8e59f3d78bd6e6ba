/*
 * Fetches the detail of one lanrotix by sending the event's params to "getgroupdetail". The parsed
 * LanrotixInfoVo, or an error code and message, goes back on the same GetLanrotixInfoEvent. The
 * request is built only while isFree is true. startExecute(event) comes first, and every callback
 * ends in finish(event).
 */
package com.dortefen.ralsavex.lanrotix.module;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.lanrotix.event.GetLanrotixInfoEvent;
import com.dortefen.ralsavex.lanrotix.vo.LanrotixInfoVo;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.utils.AppUtils;

/**
 * Requests one lanrotix's detail from the "getgroupdetail" endpoint and hands the parsed result
 * back on the same event.
 */
public class GetLanrotixInfoModule extends BaseModule {
    private String url = Config.SERVER_URL + "getgroupdetail";

    /**
     * Each call queues one request and returns; one of the three callbacks later fills the event
     * and finishes it.
     */
    public void onEventBackgroundThread(GetLanrotixInfoEvent event) {
        if (Wormhole.check(-1118277740)) {
            Wormhole.hook("10ee9e911ff2f2112006b06edc61c260");
        }
        // With isFree false nothing runs, including the start log line, and the event is never
        // finished here.
        if (isFree) {
            startExecute(event);
            Logger.d("GetLanrotixInfoModule","开始请求");
            RequestQueue requestQueue = event.getRequestQueue();
            // Uses the caller's queue when one is given; otherwise a new queue is made from the
            // application context and used for this one request.
            if (requestQueue == null) {
                requestQueue = Volley.newRequestQueue(AppUtils.getApplicationContent());
            }
            ZZStringRequest request = ZZStringRequest.getRequest(url, event.getParams(), new ZZStringResponse<LanrotixInfoVo>
                    (LanrotixInfoVo.class) {
                // The parsed object is stored exactly as received, null included, with no check
                // before finish.
                @Override
                public void onSuccess(LanrotixInfoVo lanrotixInfoVo) {
                    if (Wormhole.check(152307299)) {
                        Wormhole.hook("addfdf3005dd09532e8e11c909e30688");
                    }
                    // 赋值
                    event.setLanrotixInfoVo(lanrotixInfoVo);
                    GetLanrotixInfoModule.this.finish(event);
                }

                @Override
                public void onError(VolleyError error) {
                    if (Wormhole.check(1520719674)) {
                        Wormhole.hook("dd5207d5f2d6025c47b522d37c181154");
                    }
                    Logger.d("GetLanrotixInfoModule","onError"+error.toString());
                    // Both error paths copy the same getCode() and getErrMsg() values onto the
                    // event. A listener therefore reads a failure the same way whether onError or
                    // onFail fired.
                    event.setErrCode(getCode());
                    event.setErrMsg(getErrMsg());
                    GetLanrotixInfoModule.this.finish(event);
                }

                @Override
                public void onFail(String s) {
                    if (Wormhole.check(1702448936)) {
                        Wormhole.hook("bdb87dd20f213d30b2369066e8b759ea");
                    }
                    Logger.d("GetLanrotixInfoModule","onFail"+s);
                    event.setErrCode(getCode());
                    event.setErrMsg(getErrMsg());
                    GetLanrotixInfoModule.this.finish(event);
                }
            }, requestQueue, null);
            requestQueue.add(request);
        }
    }
}
