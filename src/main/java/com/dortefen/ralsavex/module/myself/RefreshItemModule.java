package com.dortefen.ralsavex.module.myself;

import com.android.volley.VolleyError;
import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.mypublish.RefreshItemEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.utils.AppUtils;
import java.util.HashMap;
import java.util.Map;

/**
 * Refreshes (polishes) one goods item (refreshbyinfoid, the request RefreshSellingInfoByIdModule
 * sends, answered with the item's row): result code 1 with the days left before the next refresh, -1
 * with the server's message on a failure.
 */
public class RefreshItemModule extends BaseModule {

    public void onEventBackgroundThread(final RefreshItemEvent event) {
        if (!isFree) {
            return;
        }
        startExecute(event);
        RequestQueue requestQueue = event.getRequestQueue();
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(AppUtils.getApplicationContent());
        }
        Map<String, String> params = new HashMap<>();
        params.put("infoid", String.valueOf(event.getInfoId()));
        requestQueue.add(ZZStringRequest.getRequest(Config.SERVER_URL + "refreshbyinfoid", params, new ZZStringResponse<GetMyIssuedGoodsModule.ConvertVo>(GetMyIssuedGoodsModule.ConvertVo.class) {
            @Override
            public void onSuccess(GetMyIssuedGoodsModule.ConvertVo vo) {
                if (vo != null) {
                    event.setRemindDays(vo.toSellingVo().getShowTimeLeft());
                }
                event.setResultCode(1);
                finish(event);
            }

            @Override
            public void onFail(String msg) {
                event.setResultCode(-1);
                event.setErrMsg(getErrMsg());
                finish(event);
            }

            @Override
            public void onError(VolleyError error) {
                event.setResultCode(-1);
                finish(event);
            }
        }, requestQueue, null));
    }
}
