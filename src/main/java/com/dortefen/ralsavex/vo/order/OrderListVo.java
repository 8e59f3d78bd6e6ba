package com.dortefen.ralsavex.vo.order;

import java.util.List;

/**
 * One page of the user's orders (bought or sold) as the order-list request answers it.
 */
public class OrderListVo {

    private List<OrderDetailVo> orderList;

    public List<OrderDetailVo> getOrderList() {
        return orderList;
    }

    public void setOrderList(List<OrderDetailVo> orderList) {
        this.orderList = orderList;
    }
}
