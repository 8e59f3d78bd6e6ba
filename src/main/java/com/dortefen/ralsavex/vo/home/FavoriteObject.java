/*
 * Result returned after a successful follow or collect: the new collect count, a flag that chooses
 * popup or toast feedback, and the popup text.
 */
package com.dortefen.ralsavex.vo.home;

/**
 * 描述：关注成功后返回的实体类
 */
public class FavoriteObject {

    /**
     * 收藏数量
     */
    private int collectCount;

    /**
     * 1：弹文案 0：toast提示  or 其他不弹出文案或toast
     */
    private int isShowPopup;

    /**
     * 收藏成功后 弹窗中展示的文案
     */
    private String respText;

    public int getCollectCount() {
        return collectCount;
    }

    /**
     * 1 means show respText in a popup, 0 a toast, and any other value neither; callers compare
     * the int themselves.
     */
    public int getIsShowPopup() {
        return isShowPopup;
    }

    public String getRespText() {
        return respText;
    }

    public void setCollectCount(int collectCount) {
        this.collectCount = collectCount;
    }

    public void setIsShowPopup(int isShowPopup) {
        this.isShowPopup = isShowPopup;
    }

    public void setRespText(String respText) {
        this.respText = respText;
    }
}
