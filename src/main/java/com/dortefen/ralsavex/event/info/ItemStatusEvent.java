package com.dortefen.ralsavex.event.info;

/**
 * Posted on the bus when the status of one of the user's goods changed, so the mine page can update its
 * counts.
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
