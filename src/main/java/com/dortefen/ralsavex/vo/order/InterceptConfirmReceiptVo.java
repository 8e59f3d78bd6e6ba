/*
 * Holds the content of a dialog that interrupts confirming receipt: a title, short and long text,
 * a picture, a countdown, two button labels and the right button's jump target. Only the right
 * button has a target here; the left has just a label. The getters come before the field
 * declarations, which Java allows, and all accessors are plain.
 */
package com.dortefen.ralsavex.vo.order;

import com.meituan.robust.ChangeQuickRedirect;

public class InterceptConfirmReceiptVo {
    public static ChangeQuickRedirect changeQuickRedirect;

    public String getContent() {
        return content;
    }

    /**
     * countDown is a string, so any numeric use needs parsing by the caller; this class does not
     * check it.
     */
    public String getCountDown() {
        return countDown;
    }

    public String getLeftBtName() {
        return leftBtName;
    }

    public String getLongContent() {
        return longContent;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getRightBtName() {
        return rightBtName;
    }

    public String getRightBtUrl() {
        return rightBtUrl;
    }

    public String getTitle() {
        return title;
    }

    /**
     * 提示信息
     */
    private String content;
    /**
     * 倒计时
     */
    private String countDown;
    /**
     * 左侧按钮文案
     */
    private String leftBtName;
    /**
     * 图片URL
     */
    private String picUrl;
    /**
     * 右侧按钮文案
     */
    private String rightBtName;
    /**
     * 右侧按钮跳转URL
     */
    private String rightBtUrl;
    /**
     * 标题
     */
    private String title;
    /**
     * 长文案
     */
    private String longContent;

    public void setContent(String content) {
        this.content = content;
    }

    public void setCountDown(String countDown) {
        this.countDown = countDown;
    }

    public void setLeftBtName(String leftBtName) {
        this.leftBtName = leftBtName;
    }

    public void setLongContent(String longContent) {
        this.longContent = longContent;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public void setRightBtName(String rightBtName) {
        this.rightBtName = rightBtName;
    }

    public void setRightBtUrl(String rightBtUrl) {
        this.rightBtUrl = rightBtUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
