/*
 * Sends a ShieldGroupInfoEvent's params to the shieldgroupinfo path and, on success, stores the
 * parsed ShieldGroupInfoVo plus a fixed confirmation text on the event. When the module is free,
 * startExecute runs, a queue is chosen and one request is added. No result code is set on any
 * path, so callers tell outcomes apart by the error message, the VO and the success text. Each
 * callback ends in finish.
 */
package com.dortefen.ralsavex.lanrotix.module;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.lanrotix.event.ShieldGroupInfoEvent;
import com.dortefen.ralsavex.lanrotix.vo.ShieldGroupInfoVo;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.utils.AppUtils;

public class ShieldGroupInfoModule extends BaseModule {

    private String url = Config.SERVER_URL + "shieldgroupinfo";

    public void onEventBackgroundThread(ShieldGroupInfoEvent shieldGroupEvent) {
        if (Wormhole.check(1412416466)) {
            Wormhole.hook("ef152e6d079f783a556ac2c5cee352b2");
        }

    	if (!isFree) {//如果当前不空闲，直接返回，不做任何处理
            return;
        }
        startExecute(shieldGroupEvent);
        com.dortefen.ralsavex.log.Logger.d("ShieldGroupInfoModule", "开始请求");

        // The event's queue is used if set; otherwise a new one is created from the application
        // context.
        RequestQueue requestQueue = shieldGroupEvent.getRequestQueue();
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(AppUtils.getApplicationContent());
        }


        requestQueue.add(ZZStringRequest.getRequest(url, shieldGroupEvent.getParams(), new ZZStringResponse<ShieldGroupInfoVo>(ShieldGroupInfoVo.class) {

            @Override
            public void onError(VolleyError error) {
                if (Wormhole.check(-1126221427)) {
                    Wormhole.hook("ef30a608a62fb4941a0da5b7f8355e6a");
                }
                com.dortefen.ralsavex.log.Logger.d("ShieldGroupInfoModule", "onError" + error.toString());
                // A transport error records the VolleyError message, which may be null, and sets
                // no success text.
                shieldGroupEvent.setErrMsg(error.getMessage());
                ShieldGroupInfoModule.this.finish(shieldGroupEvent);
            }

            @Override
            public void onFail(String fail) {
                if (Wormhole.check(-1510362355)) {
                    Wormhole.hook("2123f5a99b5cd7ff3c2ab0f1fe3dacb4");
                }
                com.dortefen.ralsavex.log.Logger.d("ShieldGroupInfoModule", "onFail" + fail);
                // A server-side failure records getErrMsg() instead of the fail argument, which
                // only goes to the log.
                shieldGroupEvent.setErrMsg(getErrMsg());
                ShieldGroupInfoModule.this.finish(shieldGroupEvent);
            }

            @Override
            public void onSuccess(ShieldGroupInfoVo success) {
                handleShieldGroupInfo(success);
            }


            public void handleShieldGroupInfo(ShieldGroupInfoVo success) {
                if (Wormhole.check(1441124588)) {
                    Wormhole.hook("56fe61fe4928076032bb6681ef8eaabb");
                }
                com.dortefen.ralsavex.log.Logger.d("ShieldGroupInfoModule", "onSuccess" + success);
                if (success != null) {
                    shieldGroupEvent.setShieldGroupInfoVo(success);
                }
                // The success text is set even when the parsed body is null, so its presence alone
                // does not show that a VO was stored.
                shieldGroupEvent.setResponseSuccessStr("屏蔽成功");
                ShieldGroupInfoModule.this.finish(shieldGroupEvent);
            }
        }, requestQueue, null));
    }


}
