package com.dortefen.ralsavex.dao;

/**
 * One viewed goods item (footprint): its info id and when it was viewed.
 */
public class MyFootPrintsInfo {

    private String infoId;
    private String timestamp;

    public MyFootPrintsInfo() {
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

    public MyFootPrintsInfo(String infoId, String timestamp) {
        this.infoId = infoId;
        this.timestamp = timestamp;
    }

}
