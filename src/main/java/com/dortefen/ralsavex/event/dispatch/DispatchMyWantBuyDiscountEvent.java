package com.dortefen.ralsavex.event.dispatch;

/**
 * Dispatched when the cached "my want-buy" discount data has changed; status 1 means it was
 * refreshed.
 */
public class DispatchMyWantBuyDiscountEvent extends DispatchBaseEvent {

    private int status;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
