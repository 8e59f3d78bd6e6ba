package com.dortefen.ralsavex.vo;

/**
 * A picture of a listing, such as the cover of its video: the picture URL and the link it opens.
 */
public class PicVo {

    private String picUrl;
    private String jumpUrl;

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }
}
