package com.dortefen.ralsavex.event.goods;

/**
 * Posted on the bus when a goods item's status changed elsewhere: status 2 and 3 remove the item from
 * the lists, 1, 5 and 8 mean the lists must be reloaded.
 */
public class ItemStatusEvent {

    private int status;
    private String infoId;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getInfoId() {
        return infoId;
    }

    public void setInfoId(String infoId) {
        this.infoId = infoId;
    }
}
