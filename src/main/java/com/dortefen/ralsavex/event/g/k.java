package com.dortefen.ralsavex.event.g;

import com.dortefen.ralsavex.framework.a.a;

import java.util.ArrayList;

/**
 * Asks the server for an order's action list: sent with the order id, answered with the lines
 * to show (b()) and the dialog text (c()).
 */
public class k extends a {
    private String orderId;
    private ArrayList<String> actions;
    private String text;

    public void a(String orderId) {
        this.orderId = orderId;
    }

    public String a() {
        return orderId;
    }

    public void b(ArrayList<String> actions) {
        this.actions = actions;
    }

    public ArrayList<String> b() {
        return actions;
    }

    public void c(String text) {
        this.text = text;
    }

    public String c() {
        return text;
    }
}
