package com.dortefen.ralsavex.module.myself;

import com.android.volley.VolleyError;
import com.dortefen.ralsavex.NetworkConfig;
import com.dortefen.ralsavex.event.user.MyWantBuyListEvent;
import com.dortefen.ralsavex.framework.bus.EventModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.vo.MyWantBuyListItemVo;
import app.task.network.LocationCache;
import com.ralsavex.baselib.module.base.LocationVo;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One page of the user's want-buy list (getMyLoveInfos, the request GetMyWantBuyModule sends on the
 * other event system, answered with its rows, near the cached location): result code 1 with the rows,
 * 0 for an empty page, -1 for a server failure and -2 for a network error.
 */
public class WantBuyListModule extends EventModule {

    public void onEventBackgroundThread(final MyWantBuyListEvent event) {
        if (!isFree) {
            return;
        }
        startExecute(event);
        RequestQueue requestQueue = event.getRequestQueue();
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(AppUtils.getApplicationContent());
        }
        Map<String, String> params = new HashMap<>();
        params.put("offset", String.valueOf(Math.max(event.getPageNum() - 1, 0) * event.getPageSize()));
        params.put("length", String.valueOf(event.getPageSize()));
        LocationVo location = LocationCache.getLocation();
        params.put("lng", String.valueOf(location == null ? 0.0 : location.getLongitude()));
        params.put("lat", String.valueOf(location == null ? 0.0 : location.getLatitude()));
        requestQueue.add(ZZStringRequest.getRequest(NetworkConfig.transferUrl + "getMyLoveInfos", params, new ZZStringResponse<GetMyWantBuyModule.TempVo[]>(GetMyWantBuyModule.TempVo[].class) {
            @Override
            public void onSuccess(GetMyWantBuyModule.TempVo[] vo) {
                List<MyWantBuyListItemVo> rows = new ArrayList<>();
                if (vo != null) {
                    for (GetMyWantBuyModule.TempVo item : vo) {
                        rows.add(item.transform());
                    }
                }
                event.setResult(rows);
                event.setResultCode(rows.isEmpty() ? 0 : 1);
                finish(event);
            }

            @Override
            public void onFail(String msg) {
                event.setResultCode(-1);
                finish(event);
            }

            @Override
            public void onError(VolleyError error) {
                event.setResultCode(-2);
                finish(event);
            }
        }, requestQueue, null));
    }
}
