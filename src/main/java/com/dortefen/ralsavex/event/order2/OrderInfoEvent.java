/*
 * A request event with the same three slots as the order-extras event: a string extras map, an
 * order detail record and an int count. Setters store references as given, getters return them
 * unchanged, and count starts at 0.
 */
package com.dortefen.ralsavex.event.order2;

import com.dortefen.ralsavex.framework.bus.RequestEvent;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.vo.order.OrderDetailVo;

import java.util.Map;

public class OrderInfoEvent extends RequestEvent {
    private Map<String, String> extras;
    private OrderDetailVo orderDetail;
    private int count;

    public OrderInfoEvent() {
        Class<Hack> hackClass = Hack.class;
    }

    public Map<String, String> getExtras() {
        return extras;
    }

    /**
     * Stores the caller's map rather than a copy, so later edits by the caller show through
     * getExtras.
     */
    public void setExtras(Map<String, String> extras) {
        this.extras = extras;
    }

    public OrderDetailVo getOrderDetail() {
        return orderDetail;
    }

    public void setOrderDetail(OrderDetailVo orderDetail) {
        this.orderDetail = orderDetail;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
