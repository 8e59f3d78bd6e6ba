package com.dortefen.ralsavex.module.myself;

import com.android.volley.VolleyError;
import com.dortefen.ralsavex.NetworkConfig;
import com.dortefen.ralsavex.event.user.GoodsOnSellingEvent;
import com.dortefen.ralsavex.framework.bus.EventModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.vo.GoodsOnSellingListItemVo;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One page of the user's goods of a status, on sale (0) or off the shelves (1) (getMyInfos, the
 * request GetMyIssuedGoodsModule sends on the other event system, answered with its rows): result code
 * 1 with the rows, 0 for an empty page, -1 for a server failure and -2 for a network error.
 */
public class SellingGoodsListModule extends EventModule {

    public void onEventBackgroundThread(final GoodsOnSellingEvent event) {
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
        params.put("status", String.valueOf(event.getStatus()));
        requestQueue.add(ZZStringRequest.getRequest(NetworkConfig.transferUrl + "getMyInfos", params, new ZZStringResponse<GetMyIssuedGoodsModule.ConvertVo[]>(GetMyIssuedGoodsModule.ConvertVo[].class) {
            @Override
            public void onSuccess(GetMyIssuedGoodsModule.ConvertVo[] vo) {
                List<GoodsOnSellingListItemVo> rows = new ArrayList<>();
                if (vo != null) {
                    for (GetMyIssuedGoodsModule.ConvertVo item : vo) {
                        rows.add(item.toSellingVo());
                    }
                }
                event.setData(rows);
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
