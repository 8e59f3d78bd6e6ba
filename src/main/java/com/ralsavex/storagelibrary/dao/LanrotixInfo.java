package com.ralsavex.storagelibrary.dao;

/**
 * The image of an interest group (lanrotix), keyed by its id.
 */
public class LanrotixInfo {

    private String lanrotixId;
    private String lanrotixImage;

    public LanrotixInfo() {
    }

    public String getLanrotixId() {
        return lanrotixId;
    }

    public void setLanrotixId(String lanrotixId) {
        this.lanrotixId = lanrotixId;
    }

    public String getLanrotixImage() {
        return lanrotixImage;
    }

    public void setLanrotixImage(String lanrotixImage) {
        this.lanrotixImage = lanrotixImage;
    }

    public LanrotixInfo(String lanrotixId, String lanrotixImage) {
        this.lanrotixId = lanrotixId;
        this.lanrotixImage = lanrotixImage;
    }

    public LanrotixInfo(String lanrotixId) {
        this.lanrotixId = lanrotixId;
    }

}
