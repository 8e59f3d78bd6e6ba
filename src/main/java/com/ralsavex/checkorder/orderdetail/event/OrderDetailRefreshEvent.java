package com.ralsavex.checkorder.orderdetail.event;

/**
 * Asks the detail page of order orderId to load again; runnable, when set, runs after the
 * refresh has been started.
 */
public class OrderDetailRefreshEvent {

    private String orderId;
    private Runnable runnable;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public Runnable getRunnable() {
        return runnable;
    }

    public void setRunnable(Runnable runnable) {
        this.runnable = runnable;
    }
}
