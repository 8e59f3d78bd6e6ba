package com.ralsavex.checkorder.orderdetail.vo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * An order's detail page: the modules the server sent, in order.
 */
public class OrderDetailVo {

    private List<OrderDetailModuleVo> orderDetailModuleVoList = new ArrayList<>();

    public List<OrderDetailModuleVo> getOrderDetailModuleVoList() {
        return orderDetailModuleVoList;
    }

    /** Replaces the modules with the given ones (none for null). */
    public void updateOrderDetailModuleVoList(OrderDetailModuleVo[] modules) {
        orderDetailModuleVoList = modules == null ? new ArrayList<OrderDetailModuleVo>()
                : new ArrayList<>(Arrays.asList(modules));
    }
}
