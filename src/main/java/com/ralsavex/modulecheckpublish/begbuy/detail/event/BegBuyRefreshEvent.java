package com.ralsavex.modulecheckpublish.begbuy.detail.event;

/**
 * Posted on the event bus when the beg-buy with this id changed, so its detail page reloads.
 */
public class BegBuyRefreshEvent {
    private String begBuyId;

    public String getBegBuyId() {
        return begBuyId;
    }

    public void setBegBuyId(String begBuyId) {
        this.begBuyId = begBuyId;
    }
}
