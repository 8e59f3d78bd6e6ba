/*
 * Calls the resetdiscounttip endpoint with an empty parameter map. On success with a body, it
 * stores the ResetDiscountTipVo on the event and sets code 0. Network errors and server failures
 * both set code -1, while a null body sets no code at all. Each callback finishes the event after
 * startExecute has marked it started.
 */
package com.dortefen.ralsavex.module;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.ResetDiscountTipEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.vo.ResetDiscountTipVo;

import java.util.HashMap;

/**
 * 更新优惠券使用提示信息模块
 */
public class ResetDiscountTipModule extends BaseModule {

    public void onEventBackgroundThread(final ResetDiscountTipEvent event) {
        if (Wormhole.check(594767963)) Wormhole.hook("ae3bcbec12d7dde83c1ca1cf51c67cc7");
        if (!isFree) {
            return;
        }
        startExecute(event);
        // The map stays empty, so the endpoint is called with no parameters from this module.
        HashMap<String, String> params = new HashMap<String, String>();
        RequestQueue requestQueue = event.getRequestQueue();
        if (requestQueue == null) {
            // Fallback queue built from AppUtils.context when the event supplies none.
            requestQueue = Volley.newRequestQueue(AppUtils.context);
        }
        mUrl = Config.SERVER_URL + "resetdiscounttip";
        requestQueue.add(ZZStringRequest.getRequest(mUrl, params, new ZZStringResponse<ResetDiscountTipVo>(ResetDiscountTipVo.class) {
            @Override
            public void onSuccess(ResetDiscountTipVo vo) {
                if(Wormhole.check(-1526689329)) Wormhole.hook("a5aa77125a0551b63c5f5d1597eb955c");
                // With a null body neither data nor code is set, so the event keeps whatever code
                // it already had.
                if (vo != null) {
                    event.setData(vo);
                    event.setErrCode(0);
                }
                finish(event);
            }

            @Override
            public void onError(VolleyError volleyError) {
                if(Wormhole.check(1546725836)) Wormhole.hook("7df3e5f967fa67b8a4fba9db08a58d3b");
                event.setErrCode(-1);
                finish(event);
            }

            @Override
            public void onFail(String message) {
                if(Wormhole.check(1286998573)) Wormhole.hook("0989aa8030dbb5a3032ef4856ee1277a");
                // Failures only set the code; no message is copied onto the event.
                event.setErrCode(-1);
                finish(event);
            }
        }, requestQueue, null));
    }
}
