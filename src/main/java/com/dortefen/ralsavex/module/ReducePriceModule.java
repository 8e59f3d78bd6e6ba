/*
 * Sends a reducePrice request for each OrderDetailEvent, carrying the event's order id and the
 * value of getOrderType as the price parameter. The reply, parsed as OrderDetailVo, is handled by
 * ReducePriceResponse.
 */
package com.dortefen.ralsavex.module;

import com.dortefen.ralsavex.NetworkConfig;
import com.dortefen.ralsavex.event.OrderDetailEvent;
import com.dortefen.ralsavex.framework.bus.EventModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.vo.order.OrderDetailVo;

import java.util.HashMap;
import java.util.Map;

public class ReducePriceModule extends EventModule {
    public ReducePriceModule() {
        // 引用热修复Hack类
        Class<Hack> hackClass = Hack.class;
    }

    public void onEventBackgroundThread(OrderDetailEvent event) {
		// Unlike the other modules here, this one checks no isFree flag and makes no fallback
		// queue. The event's getRequestQueue must therefore return a non-null queue.
		startExecute(event);
		Map<String, String> params = new HashMap<String, String>();
		params.put("orderId", event.getOrderId());
		params.put("price", event.getOrderType());
        ZZStringRequest curRequest = ZZStringRequest.getRequest(NetworkConfig.transferUrl + "reducePrice", params, new ReducePriceResponse(this, OrderDetailVo.class, event), event.getRequestQueue(), null);
		event.getRequestQueue().add(curRequest);
    }
}
