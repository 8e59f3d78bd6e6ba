package com.ralsavex.storagelibrary.dao;

/**
 * One browsed item in the local footprint table: the item's info id (the key) and the time it was
 * last seen, as written by FootPrintSubscriber.
 */
public class MyFootPrintsInfo {

    private String infoId;
    private String timestamp;

    public MyFootPrintsInfo() {
    }

    public MyFootPrintsInfo(String infoId) {
        this.infoId = infoId;
    }

    public MyFootPrintsInfo(String infoId, String timestamp) {
        this.infoId = infoId;
        this.timestamp = timestamp;
    }

    public String getInfoId() {
        return infoId;
    }

    public void setInfoId(String infoId) {
        this.infoId = infoId;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }
}
