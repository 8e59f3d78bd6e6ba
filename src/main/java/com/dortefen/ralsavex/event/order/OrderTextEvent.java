package com.dortefen.ralsavex.event.order;

import com.dortefen.ralsavex.framework.bus.RequestEvent;

/**
 * Posted on the bus after an order changed on one page, so the pages that show it react: text is
 * the id of the order that changed (they reload it), or null to close the order's after-sale pages.
 */
public class OrderTextEvent extends RequestEvent {

    private String text;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
