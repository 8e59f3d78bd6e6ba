/*
 * Refreshes one selling listing by its info id. The id is posted to the refreshbyinfoid endpoint,
 * and the returned GetMyIssuedGoodsModule.ConvertVo is turned into a selling vo with toSellingVo
 * and stored on the event. A busy module ignores the event; otherwise startExecute runs before the
 * request and each callback ends with finish.
 */
package com.dortefen.ralsavex.module;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.RefreshSellingInfoByIdEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.module.myself.GetMyIssuedGoodsModule;
import com.dortefen.ralsavex.utils.AppUtils;

import java.util.HashMap;
import java.util.Map;

public class RefreshSellingInfoByIdModule extends BaseModule {

    public void onEventBackgroundThread(final RefreshSellingInfoByIdEvent event) {
        if (Wormhole.check(195168469)) Wormhole.hook("101758196b56878633a527ec33f8164a");
        // When isFree is false nothing is started or finished.
        if (!isFree) {
            return;
        }
        RequestQueue requestQueue = event.getRequestQueue();
        if (requestQueue == null) {
            // A missing queue on the event is replaced with one built from the application
            // context.
            requestQueue = Volley.newRequestQueue(AppUtils.getApplicationContent());
        }
        startExecute(event);
        String url = Config.SERVER_URL + "refreshbyinfoid";
        Map<String, String> params = new HashMap<String, String>();
        params.put("infoid", event.getInfoId());

        requestQueue.add(ZZStringRequest.getRequest(url, params, new ZZStringResponse<GetMyIssuedGoodsModule.ConvertVo>(GetMyIssuedGoodsModule.ConvertVo.class) {
            @Override
            public void onSuccess(GetMyIssuedGoodsModule.ConvertVo vo) {
                if(Wormhole.check(-1447141217)) Wormhole.hook("0e2245bbd25c780c8e9e12c23024dc3e");
                // A null response sets the event's vo to null instead of leaving it as it was.
                event.setVo(vo == null ? null : vo.toSellingVo());
                finish(event);
            }

            @Override
            public void onError(VolleyError volleyError) {
                if(Wormhole.check(-1896782732)) Wormhole.hook("2dc5e0b87949f249e113571ef5147602");
                // Network errors finish the event without setting a message or vo.
                finish(event);
            }

            @Override
            public void onFail(String errMsg) {
                if(Wormhole.check(-1535865752)) Wormhole.hook("f86721b06aca67e74f70f98dd0437e8a");
                // The event takes its message from getErrMsg() and finishes with its vo unchanged.
                event.setErrMsg(getErrMsg());
                finish(event);
            }
        }, requestQueue, null));
    }

}
