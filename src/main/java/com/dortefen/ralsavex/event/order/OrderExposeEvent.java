package com.dortefen.ralsavex.event.order;

import android.app.Activity;
import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.function.action.OrderActionListener;

/**
 * Posted each time an order page shows: its activity, order and pay ids (empty while no order
 * exists) and the page as listener for the actions shown on it.
 */
public class OrderExposeEvent extends BaseEvent {

    private Activity activity;
    private String orderId;
    private String payId;
    private OrderActionListener listener;

    public Activity getActivity() {
        return activity;
    }

    public OrderExposeEvent setActivity(Activity activity) {
        this.activity = activity;
        return this;
    }

    public String getOrderId() {
        return orderId;
    }

    public OrderExposeEvent setOrderId(String orderId) {
        this.orderId = orderId;
        return this;
    }

    public String getPayId() {
        return payId;
    }

    public OrderExposeEvent setPayId(String payId) {
        this.payId = payId;
        return this;
    }

    public OrderActionListener getListener() {
        return listener;
    }

    public OrderExposeEvent setListener(OrderActionListener listener) {
        this.listener = listener;
        return this;
    }

}
