/*
 * Requests the group home header from "getgrouphome" when a GetLanrotixDynamicHeader event arrives
 * on a background thread, and stores the parsed LanrotixDynamicHeaderVo on the event. Like the
 * list modules, it proceeds only when isFree is set and the event's toString() equals getToken().
 * It calls startExecute first and ends every callback in finish(event). None of the three paths
 * here sets a result code; the only data written is the header object on success.
 */
package com.dortefen.ralsavex.lanrotix.module;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.lanrotix.event.GetLanrotixDynamicHeader;
import com.dortefen.ralsavex.lanrotix.vo.LanrotixDynamicHeaderVo;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.support.zlog.main.ZLog;
import com.dortefen.ralsavex.utils.AppUtils;

public class GetLanrotixDynamicHeaderModule extends BaseModule {
    /**
     * Endpoint URL, fixed per instance from Config.SERVER_URL.
     */
    private String url = Config.SERVER_URL + "getgrouphome";

    public void onEventBackgroundThread(final GetLanrotixDynamicHeader event) {
        if (Wormhole.check(1121688881)) {
            Wormhole.hook("15ddd69d966bfe1f21661c7036fa887b");
        }
        if (isFree && event.toString().equals(getToken())) {
            startExecute(event);
            // Reuses the event's request queue when it has one, and otherwise builds a fresh queue
            // from the application context.
            RequestQueue requestQueue = event.getRequestQueue();
            if (requestQueue == null)
                requestQueue = Volley.newRequestQueue(AppUtils.getApplicationContent());
            ZLog.i("zzx", "getgrouphome：" + event.getParams());
            requestQueue.add(ZZStringRequest.getRequest(url, event.getParams(), new ZZStringResponse<LanrotixDynamicHeaderVo>(LanrotixDynamicHeaderVo.class) {

                @Override
                public void onError(VolleyError error) {
                    if (Wormhole.check(-976520343)) {
                        Wormhole.hook("44e22ca8625accc38dc7df34e451c023");
                    }
                    /* 错误处理 */
                    ZLog.i("zzx", "GetLanrotixDynamicHeaderModule：onError" + error.toString());
                    // Finishes without writing to the event, so the header field keeps whatever
                    // value it had before the request.
                    GetLanrotixDynamicHeaderModule.this.finish(event);
                }

                @Override
                public void onFail(String msg) {
                    if (Wormhole.check(1448151994)) {
                        Wormhole.hook("c2930774895cf0e239a7710949246d1d");
                    }
                    ZLog.i("zzx", "GetLanrotixDynamicHeaderModule：onFail" + msg.toString());
                    // Same as onError: it only logs the message and then finishes the event.
                    GetLanrotixDynamicHeaderModule.this.finish(event);
                }

                @Override
                public void onSuccess(LanrotixDynamicHeaderVo respdata) {
                    handleHeaderData(respdata);
                }

                // No null or emptiness check is made here; whatever onSuccess passes in is stored
                // as is before the event is finished.
                public void handleHeaderData(LanrotixDynamicHeaderVo lanrotixDynamicHeaderVo) {
                    if (Wormhole.check(1971395006)) {
                        Wormhole.hook("071fb025f00c7e161ded4d6553ad6f3b");
                    }
                    ZLog.i("zzx", "GetLanrotixDynamicHeaderModule：" + getResponseStr());
                    event.setLanrotixDynamicHeaderVo(lanrotixDynamicHeaderVo);
                    GetLanrotixDynamicHeaderModule.this.finish(event);
                }

            }, requestQueue, null));
        }
    }
}
