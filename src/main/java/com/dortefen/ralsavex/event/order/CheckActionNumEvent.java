/*
 * Carries an order id, a title and a list of action number strings. The list is stored and
 * returned by reference, so later changes by the sender or a subscriber are seen by everyone
 * holding the event.
 */
package com.dortefen.ralsavex.event.order;

import com.dortefen.ralsavex.framework.event.BaseEvent;

import java.util.ArrayList;

public class CheckActionNumEvent extends BaseEvent {
    private ArrayList<String> actionNums;
    private String orderId;
    private String title;

    public ArrayList<String> getActionNums() {
        return actionNums;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getTitle() {
        return title;
    }

    public void setActionNums(ArrayList<String> actionNums) {
        this.actionNums = actionNums;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
