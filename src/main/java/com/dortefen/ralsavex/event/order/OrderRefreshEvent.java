package com.dortefen.ralsavex.event.order;

import com.dortefen.ralsavex.vo.order.OrderDetailVo;

/**
 * Posted when an order or a listed item changed, so the order pages reload: it names the order
 * (by id or with its new detail), the item, the list it belongs to, a tip to show and whether
 * the item stays visible.
 */
public class OrderRefreshEvent {

    private String orderId;
    private OrderDetailVo orderDetailVo;
    private String tip;
    private String infoId;
    private int listType;
    private boolean visible = true;

    public OrderRefreshEvent() {
    }

    public OrderRefreshEvent(String orderId, String tip) {
        this.orderId = orderId;
        this.tip = tip;
    }

    public OrderRefreshEvent(OrderDetailVo orderDetailVo) {
        this.orderDetailVo = orderDetailVo;
    }

    public String getOrderId() {
        return orderId;
    }

    public OrderDetailVo getOrderDetailVo() {
        return orderDetailVo;
    }

    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public String getInfoId() {
        return infoId;
    }

    public void setInfoId(String infoId) {
        this.infoId = infoId;
    }

    public int getListType() {
        return listType;
    }

    public void setListType(int listType) {
        this.listType = listType;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }
}
