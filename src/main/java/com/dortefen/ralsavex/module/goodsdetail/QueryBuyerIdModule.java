/*
 * Handles a CheckWhosEvent on a background thread by sending the event's params to the
 * queryBuyerIdByInfoId endpoint on the event's own request queue. QueryBuyerIdResponse handles the
 * reply.
 */
package com.dortefen.ralsavex.module.goodsdetail;

import com.dortefen.ralsavex.NetworkConfig;
import com.dortefen.ralsavex.event.goodsdetail.CheckWhosEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.vo.goodsdetail.CheckWhosVo;

import java.util.Map;

public class QueryBuyerIdModule extends BaseModule {

    public QueryBuyerIdModule() {

    }

    public void onEventBackgroundThread(final CheckWhosEvent event) {
        // While isFree is false the method returns before startExecute, so this event is neither
        // started nor finished here.
        if (!isFree) return;
        startExecute(event);
        String url = NetworkConfig.secureTransferUrl + "queryBuyerIdByInfoId";
        Map params = event.getParams();
        Logger.log("asdf", "获取谁下单了该商品参数:" + params);

        ZZStringRequest request = ZZStringRequest.getRequest(url, params, new QueryBuyerIdResponse(
                this,CheckWhosVo.class, event), event.getRequestQueue(), null);
        event.getRequestQueue().add(request);
    }

}
