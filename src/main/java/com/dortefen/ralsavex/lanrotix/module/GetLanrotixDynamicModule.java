/*
 * Loads a group's dynamic feed from "getgroupdynamic" for a GetLanrotixDynamicList event on a
 * background thread. It follows the shared module sequence: check isFree and that event.toString()
 * equals getToken(), call startExecute, queue one request, and call finish(event) from whichever
 * callback fires. The outcome is a result code on the event: 1 when the feed has items, 0 when it
 * is null or empty, -1 for onFail and -2 for onError.
 */
package com.dortefen.ralsavex.lanrotix.module;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.lanrotix.event.GetLanrotixDynamicList;
import com.dortefen.ralsavex.lanrotix.vo.LanrotixDynamicVo;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.support.zlog.main.ZLog;
import com.dortefen.ralsavex.utils.AppUtils;

public class GetLanrotixDynamicModule extends BaseModule {
    /**
     * Instance field in which the endpoint name is appended to Config.SERVER_URL.
     */
    private String url = Config.SERVER_URL + "getgroupdynamic";

    public void onEventBackgroundThread(final GetLanrotixDynamicList event) {
        if (Wormhole.check(320387513)) {
            Wormhole.hook("fc72735899c7d6928fbc73bb0a39e31d");
        }
        if (isFree && event.toString().equals(getToken())) {
            startExecute(event);
            // Uses the per-event queue if one is supplied, and otherwise creates a new queue from
            // the application context.
            RequestQueue requestQueue = event.getRequestQueue();
            if (requestQueue == null) {
                requestQueue = Volley.newRequestQueue(AppUtils.getApplicationContent());
            }
            ZLog.i("zzx", "GetLanrotixDynamicModule：" + event.getParams());
            // Request parameters are taken from the event as the caller built them, and the
            // response is parsed as LanrotixDynamicVo.
            requestQueue.add(ZZStringRequest.getRequest(url, event.getParams(), new ZZStringResponse<LanrotixDynamicVo>(LanrotixDynamicVo.class) {

                @Override
                public void onError(VolleyError error) {
                    if (Wormhole.check(1726093943)) {
                        Wormhole.hook("8a5b888c6937bb11ea17fe88f7923007");
                    }
                    /* 错误处理 */
                    ZLog.i("GetLanrotixDynamicModule：onError" + error.toString());
                    // A transport-level error gets code -2, and no feed is stored.
                    event.setResultCode(-2);
                    GetLanrotixDynamicModule.this.finish(event);
                }

                @Override
                public void onFail(String msg) {
                    if (Wormhole.check(526099799)) {
                        Wormhole.hook("abf7cb34817e085017e0f4b5cb859fee");
                    }
                    ZLog.i("GetLanrotixDynamicModule：onFail" + msg.toString());
                    // The server answered but reported failure, so the code is -1.
                    event.setResultCode(-1);
                    GetLanrotixDynamicModule.this.finish(event);
                }

                @Override
                public void onSuccess(LanrotixDynamicVo respdata) {
                    handleDynamicData(respdata);
                }

                public void handleDynamicData(LanrotixDynamicVo mDynamicVo) {
                    if (Wormhole.check(802284430)) {
                        Wormhole.hook("dd816048391653a358094d4c2674c5ec");
                    }
                    // A list of size 0 and a null list are treated alike; for example, a response
                    // with no items takes the else branch and sets code 0.
                    if (mDynamicVo != null && mDynamicVo.getLanrotixDynamicItemVos() != null && mDynamicVo.getLanrotixDynamicItemVos().size() != 0) {
                        ZLog.i("onSuccess:" + getResponseStr());
                        event.setLanrotixDynamicVo(mDynamicVo);
                        event.setResultCode(1);
                    } else {
                        ZLog.i("onEmpty");
                        // Unlike the member and goods modules, the empty case still stores the
                        // response object, which is null when the wrapper was null, so the code
                        // must be checked before the feed is read.
                        event.setLanrotixDynamicVo(mDynamicVo);
                        event.setResultCode(0);
                    }
                    GetLanrotixDynamicModule.this.finish(event);
                }

            }, requestQueue, null));
        }
    }
}
