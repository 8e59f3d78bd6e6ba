package com.dortefen.ralsavex.event.order;

import com.dortefen.ralsavex.framework.bus.RequestEvent;
import com.dortefen.ralsavex.vo.order.OrderBannerStateVo;

/**
 * Request event for the modules of EventModuleRegistry: carries the values the sender sets and the module's reply.
 */
public class OrderBannerEvent extends RequestEvent {
    private String orderId;
    private OrderBannerStateVo[] bannerStates;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public OrderBannerStateVo[] getBannerStates() {
        return bannerStates;
    }

    public void setBannerStates(OrderBannerStateVo[] bannerStates) {
        this.bannerStates = bannerStates;
    }
}
