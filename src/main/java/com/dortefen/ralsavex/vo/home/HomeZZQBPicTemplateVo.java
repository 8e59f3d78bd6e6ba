package com.dortefen.ralsavex.vo.home;

/**
 * One picture page of the group (转转圈) B module's image template: the picture and where a tap
 * leads.
 */
public class HomeZZQBPicTemplateVo {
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
