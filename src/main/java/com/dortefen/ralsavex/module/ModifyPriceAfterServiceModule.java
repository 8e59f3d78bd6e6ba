/*
 * Sends a price change for an after-sale order in the background and reports the outcome as a
 * result code on the event. The code is 1 for a non-null OrderDetailVo, 0 for a null one, -1 when
 * the server reports failure (the raw response is kept), and -2 on a Volley error. Each path sets
 * the result and then calls finish(event).
 */
package com.dortefen.ralsavex.module;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.ModifyPriceAfterServiceEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.vo.order.OrderDetailVo;

import java.util.HashMap;
import java.util.Map;

/**
 * 售后订单详情页面修改价格网络请求
 */

public class ModifyPriceAfterServiceModule extends BaseModule {

    public void onEventBackgroundThread(final ModifyPriceAfterServiceEvent event) {
        if(Wormhole.check(1840752168)){Wormhole.hook("0b7d4fc333cded3ef0314dce50d39b19");}

        // There is no isFree check here, so startExecute runs for every event.
        startExecute(event);
        String url = Config.SERVER_URL+"reducePrice";

        Map<String, String> params = new HashMap<>();
        // Order id and price are passed exactly as the event holds them; the price is neither
        // formatted nor validated here.
        params.put("orderId", event.getOrderId());
        params.put("price", event.getModifyPrice());

        ZZStringRequest request = ZZStringRequest.getRequest(
                url,
                params,
                new ZZStringResponse<OrderDetailVo>(OrderDetailVo.class){
                    @Override
                    public void onSuccess(OrderDetailVo vo) {
                        onReducePriceLoaded(vo);
                    }

                    public void onReducePriceLoaded(OrderDetailVo vo) {
                        if(Wormhole.check(-499168252)){Wormhole.hook("27c088261c6169cf97724f18a72cd5d5");}
                        if (vo != null) {
                            event.setResultCode(1);
                        }else {
                            event.setResultCode(0);
                        }
                        event.setResult(vo);
                        finish(event);
                    }

                    @Override
                    public void onError(VolleyError error) {
                        if(Wormhole.check(2074588750)){Wormhole.hook("81f30e6a0fb88eb35ca48338d00025c1");}
                        event.setResultCode(-2);
                        // The result is cleared on both failure paths, so it is null whatever it
                        // held before.
                        event.setResult(null);
                        finish(event);
                    }

                    @Override
                    public void onFail(String response) {
                        if(Wormhole.check(252716307)){Wormhole.hook("388cc1cb879a63cc7b50cedd78e19c0c");}
                        event.setResultCode(-1);
                        event.setResult(null);
                        event.setFailResponse(response);
                        finish(event);
                    }
                },
                event.getRequestQueue(),
                null
        );
        // No fallback queue is created here; the event must already carry one, or this add call
        // throws a NullPointerException.
        event.getRequestQueue().add(request);
    }
}
