/*
 * Bundles what is needed to confirm a payment result: order id, pay id, the Activity and an
 * IPayResultListener. Each setter returns this, so the event can be built in one chained
 * expression.
 */
package com.dortefen.ralsavex.event.order;

import android.app.Activity;

import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.function.deal.IPayResultListener;

import java.lang.ref.WeakReference;

public class PayResultConfirmEvent extends BaseEvent {
    private String orderId;
    private String payId;
    /**
     * Held weakly so the event does not keep an Activity alive. getContext returns null if no
     * context was set or once the Activity is garbage collected.
     */
    private WeakReference<Activity> context;
    private IPayResultListener listener;

    public String getOrderId() {
        return orderId;
    }

    public PayResultConfirmEvent setOrderId(String orderId) {
        this.orderId = orderId;
        return this;
    }

    public String getPayId() {
        return payId;
    }

    public PayResultConfirmEvent setPayId(String payId) {
        this.payId = payId;
        return this;
    }

    public Activity getContext() {
        return context == null ? null : context.get();
    }

    public PayResultConfirmEvent setContext(Activity context) {
        // Passing null wraps null, so getContext then returns null as well.
        this.context = new WeakReference<>(context);
        return this;
    }

    public IPayResultListener getListener() {
        return listener;
    }

    public PayResultConfirmEvent setListener(IPayResultListener listener) {
        this.listener = listener;
        return this;
    }
}
