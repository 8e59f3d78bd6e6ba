package com.dortefen.ralsavex.event.goodsstate;

/**
 * Posted when the state of one of the user's goods changed. status 1 to 3 mean the lists showing
 * it must reload; status 4 means the goods with infoId was deleted.
 */
public class GoodsStatusChangeEvent {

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
