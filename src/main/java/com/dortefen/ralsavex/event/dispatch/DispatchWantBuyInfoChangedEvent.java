/*
 * Names an info item by infoId, whether the want-buy change adds or removes via isAddWantBuy, and
 * the amount via changedCount.
 */
package com.dortefen.ralsavex.event.dispatch;

public class DispatchWantBuyInfoChangedEvent extends DispatchBaseEvent {

    /**
     * Defaults to true, so an event sent without setIsAddWantBuy counts as an addition.
     */
    private boolean isAddWantBuy = true;
    private int changedCount = 0;
    private String infoId;

    public int getChangedCount() {
        return changedCount;
    }

    public String getInfoId() {
        return infoId;
    }

    public boolean isAddWantBuy() {
        return isAddWantBuy;
    }

    public void setChangedCount(int changedCount) {
        this.changedCount = changedCount;
    }

    public void setInfoId(String infoId) {
        this.infoId = infoId;
    }

    public void setIsAddWantBuy(boolean isAddWantBuy) {
        this.isAddWantBuy = isAddWantBuy;
    }
}
