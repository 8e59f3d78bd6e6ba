/*
 * Posted by OrderStateFragment.scheduleRefresh to run 90 000 ms later. It asks for fresh order
 * details by posting an OrderDetailInfoEvent with the order id, but only if the fragment is still
 * added.
 */
package com.dortefen.ralsavex.fragment;

import com.dortefen.ralsavex.event.order.OrderDetailInfoEvent;
import com.dortefen.ralsavex.framework.bus.EventManager;
import com.dortefen.ralsavex.hackdex.Hack;

class OrderRefreshTask implements Runnable {
    final OrderStateFragment owner;

    OrderRefreshTask(OrderStateFragment owner) {
        this.owner = owner;
        // Reference to the hackdex class
        Class<Hack> hackClass = Hack.class;
    }

    public void run() {
        if (owner.isAdded()) {
            EventManager.postEvent(new OrderDetailInfoEvent(owner.orderDetail.getOrderId()));
        }
    }
}
