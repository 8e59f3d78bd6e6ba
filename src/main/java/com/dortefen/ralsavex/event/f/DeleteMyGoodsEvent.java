package com.dortefen.ralsavex.event.f;

/**
 * Deletes (takes down) one of the user's items: sent with the item id (setInfoId) and the reason
 * type (setReasonType: 1 no longer selling, 2 sold elsewhere), answered with the state
 * getState() (0 or 1: deleted, anything else: failed).
 */
public class DeleteMyGoodsEvent extends com.dortefen.ralsavex.framework.a.LegacyBaseEvent {
    private long infoId;
    private int reasonType;
    private int state = -1;

    public void setInfoId(long infoId) {
        this.infoId = infoId;
    }

    public long getInfoId() {
        return infoId;
    }

    public void setReasonType(int reasonType) {
        this.reasonType = reasonType;
    }

    public int getReasonType() {
        return reasonType;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getState() {
        return state;
    }
}
