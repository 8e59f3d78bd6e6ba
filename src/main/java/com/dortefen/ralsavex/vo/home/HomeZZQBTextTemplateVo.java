package com.dortefen.ralsavex.vo.home;

/**
 * One row of the group (转转圈) B module's text template: a picture, a title, a sub title and where
 * a tap leads.
 */
public class HomeZZQBTextTemplateVo {
    private String picUrl;
    private String title;
    private String desc;
    private String jumpUrl;

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }
}
