package com.ralsavex.storagelibrary.dao;

/**
 * The first image of a goods item, keyed by its info id (chat contact cache).
 */
public class InfoDetail {

    private String infoId;
    private String firstImage;

    public InfoDetail() {
    }

    public String getInfoId() {
        return infoId;
    }

    public void setInfoId(String infoId) {
        this.infoId = infoId;
    }

    public String getFirstImage() {
        return firstImage;
    }

    public void setFirstImage(String firstImage) {
        this.firstImage = firstImage;
    }

    public InfoDetail(String infoId, String firstImage) {
        this.infoId = infoId;
        this.firstImage = firstImage;
    }

    public InfoDetail(String infoId) {
        this.infoId = infoId;
    }

}
