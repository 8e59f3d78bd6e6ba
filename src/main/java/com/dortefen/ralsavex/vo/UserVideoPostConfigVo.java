/*
 * Holds the content of the dialog at the video-post entry: a title, a description, an image URL
 * and two link pairs, each a caption with its jump URL. It is a plain bean with a getter and
 * setter per field and no validation, so any field may be null.
 */
package com.dortefen.ralsavex.vo;

import com.meituan.robust.ChangeQuickRedirect;

/**
 * 发布视频入口处的弹框
 */
public class UserVideoPostConfigVo {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 标题
     */
    private String title;
    /**
     * 描述
     */
    private String desc;

    /**
     * 图片的url
     */
    private String picUrl;

    /**
     * 发布24小时链接文案
     */
    private String jumpTitle;

    /**
     * 发布24小时跳转链接
     */
    private String picJumpUrl;

    /**
     * 横视频链接文案
     */
    private String subJumpTitle;

    /**
     * 横视频跳转链接
     */
    private String subJumpUrl;

    public String getDesc() {
        return desc;
    }

    public String getJumpTitle() {
        return jumpTitle;
    }

    /**
     * Per the field notes, picJumpUrl pairs with jumpTitle and subJumpUrl with subJumpTitle, so
     * the names do not match one to one.
     */
    public String getPicJumpUrl() {
        return picJumpUrl;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getSubJumpTitle() {
        return subJumpTitle;
    }

    public String getSubJumpUrl() {
        return subJumpUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setJumpTitle(String jumpTitle) {
        this.jumpTitle = jumpTitle;
    }

    public void setPicJumpUrl(String picJumpUrl) {
        this.picJumpUrl = picJumpUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public void setSubJumpTitle(String subJumpTitle) {
        this.subJumpTitle = subJumpTitle;
    }

    public void setSubJumpUrl(String subJumpUrl) {
        this.subJumpUrl = subJumpUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }


}
