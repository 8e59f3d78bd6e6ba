/*
 * A request event carrying an order detail record, a map of string extras and an int count. Each
 * setter stores its value as given, keeping the caller's map and record by reference, and count
 * reads 0 until setCount runs.
 */
package com.dortefen.ralsavex.event.order2;

import com.dortefen.ralsavex.framework.bus.RequestEvent;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.vo.order.OrderDetailVo;

import java.util.Map;

public class OrderDetailExtrasEvent extends RequestEvent {

    private OrderDetailVo orderDetail;
    private Map<String, String> extras;
    private int count;

    public OrderDetailExtrasEvent() {
        Class<Hack> hackClass = Hack.class;
    }

    public Map<String, String> getExtras() {
        return extras;
    }

    /**
     * Keeps the caller's map itself, so entries the caller adds later are visible through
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
