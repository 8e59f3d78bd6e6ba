package com.dortefen.ralsavex.vo.search;

/**
 * One banner of a result list: the picture and the link it opens.
 */
public class PicLinkVo {
    private String picUrl;
    private String toUrl;

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getToUrl() {
        return toUrl;
    }

    public void setToUrl(String toUrl) {
        this.toUrl = toUrl;
    }
}
