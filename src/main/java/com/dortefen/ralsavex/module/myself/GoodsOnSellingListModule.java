package com.dortefen.ralsavex.module.myself;

import com.android.volley.VolleyError;
import com.dortefen.ralsavex.NetworkConfig;
import com.dortefen.ralsavex.event.mypublish.GoodsOnSellingListEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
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
 * One page of the goods the user has on sale (getMyInfos, the request GetMyIssuedGoodsModule sends,
 * answered with its rows): result code 1 with the rows, 0 for an empty page and -1 when no answer
 * came.
 */
public class GoodsOnSellingListModule extends BaseModule {

    public void onEventBackgroundThread(final GoodsOnSellingListEvent event) {
        if (!isFree) {
            return;
        }
        startExecute(event);
        RequestQueue requestQueue = event.getRequestQueue();
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(AppUtils.getApplicationContent());
        }
        Map<String, String> params = new HashMap<>();
        params.put("offset", String.valueOf(event.getOffset()));
        params.put("length", String.valueOf(event.getLength()));
        params.put("status", String.valueOf(event.getStatus()));
        params.put("hasPrice", event.getValuable());
        if (event.getPushcode() != null) {
            params.put("pushcode", event.getPushcode());
        }
        requestQueue.add(ZZStringRequest.getRequest(NetworkConfig.transferUrl + "getMyInfos", params, new ZZStringResponse<GetMyIssuedGoodsModule.ConvertVo[]>(GetMyIssuedGoodsModule.ConvertVo[].class) {
            @Override
            public void onSuccess(GetMyIssuedGoodsModule.ConvertVo[] vo) {
                List<GoodsOnSellingListItemVo> rows = new ArrayList<>();
                if (vo != null) {
                    for (GetMyIssuedGoodsModule.ConvertVo item : vo) {
                        rows.add(item.toSellingVo());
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
                event.setResultCode(-1);
                finish(event);
            }
        }, requestQueue, null));
    }
}
