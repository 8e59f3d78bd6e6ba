package com.dortefen.ralsavex.event.g;

import com.dortefen.ralsavex.framework.a.LegacyBaseEvent;

import java.util.ArrayList;

/**
 * Asks the server for an order's action list: sent with the order id, answered with the lines
 * to show (getActions()) and the dialog text (getText()).
 */
public class ActionNumCheckEvent extends LegacyBaseEvent {
    private String orderId;
    private ArrayList<String> actions;
    private String text;

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setActions(ArrayList<String> actions) {
        this.actions = actions;
    }

    public ArrayList<String> getActions() {
        return actions;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
