package com.dortefen.ralsavex.event;

/**
 * Posted when an order has been confirmed. The order confirm page closes on it unless the event is
 * marked ignored; a web page that opened goods detail closes itself when shouldClosePage is true,
 * and otherwise reloads once.
 */
public class OrderConfirmEvent {

    private boolean ignored;

    private boolean closePage;

    public OrderConfirmEvent() {
    }

    public OrderConfirmEvent(boolean closePage) {
        this.closePage = closePage;
    }

    public boolean isIgnored() {
        return ignored;
    }

    public void setIgnored(boolean ignored) {
        this.ignored = ignored;
    }

    public boolean shouldClosePage() {
        return closePage;
    }

    public void setClosePage(boolean closePage) {
        this.closePage = closePage;
    }
}
