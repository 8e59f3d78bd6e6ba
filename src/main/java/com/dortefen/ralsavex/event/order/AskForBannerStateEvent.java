/*
 * Carries an order id with the banner state array received for it, so subscribers can refresh the
 * status display; the array is stored by reference, not copied, and may be null.
 */
package com.dortefen.ralsavex.event.order;

import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.vo.order.OrderBannerStateVo;

/**
 * 状态订阅事件，状态更新用
 */
public class AskForBannerStateEvent extends BaseEvent {
    private OrderBannerStateVo[] orderBannerStateVo;
    private String mOrderId;

    public OrderBannerStateVo[] getOrderBannerStateVo() {
        return orderBannerStateVo;
    }

    public String getmOrderId() {
        return mOrderId;
    }

    public void setOrderBannerStateVo(OrderBannerStateVo[] orderBannerStateVo) {
        this.orderBannerStateVo = orderBannerStateVo;
    }

    public void setmOrderId(String mOrderId) {
        this.mOrderId = mOrderId;
    }
}
