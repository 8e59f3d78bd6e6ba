/*
 * Loads one page of orders for an OrderDetailEvent, choosing the endpoint from the event's order
 * type, and lets OrderListResponse store the results. Type 1 selects getBuyOrders and type 2
 * selects getSellerOrders. Any other value ends the execution at once without sending anything.
 */
package com.dortefen.ralsavex.module.myself;

import com.dortefen.ralsavex.NetworkConfig;
import com.dortefen.ralsavex.event.user.OrderDetailEvent;
import com.dortefen.ralsavex.framework.bus.EventModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.vo.order.OrderDetailVo;

import java.util.HashMap;
import java.util.Map;

public class OrderListQueryHandler extends EventModule {

    public OrderListQueryHandler() {
        // References the hack dex class
        Class<Hack> hackClass = Hack.class;
    }

    public void onEventBackgroundThread(OrderDetailEvent event) {
        startExecute(event);

        Map<String, String> params = new HashMap<>();
        params.put("pageNum", String.valueOf(event.getPageNum()));
        params.put("pageSize", String.valueOf(event.getPageSize()));
        String interfaceName = "";
        // e.g. type 2 builds transferUrl + "getSellerOrders"; the paging parameters are already in
        // the map either way.
        switch (event.getOrderType()) {
            case 1:
                interfaceName = "getBuyOrders";
                break;
            case 2:
                interfaceName = "getSellerOrders";
                break;
            default:
                // Ends the execution opened above and returns before any request or response
                // object exists, so no result code is set here and callBackToMainThread is not
                // called for this event.
                endExecute();
                return;
        }
        ZZStringRequest request =
                ZZStringRequest.getRequest(NetworkConfig.transferUrl + interfaceName, params,
                        new OrderListResponse(this, OrderDetailVo[].class, event), event
                                .getRequestQueue(), null);

        event.getRequestQueue().add(request);
    }
}
