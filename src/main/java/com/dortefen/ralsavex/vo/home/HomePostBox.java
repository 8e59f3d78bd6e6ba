/*
 * Carries the home mailbox entry: image URL, close flag, button target URL and a new-user flag,
 * plus a Bitmap the caller can attach once the image is loaded.
 */
package com.dortefen.ralsavex.vo.home;

import android.graphics.Bitmap;

/**
 * 首页邮箱样式对象
 */
@SuppressWarnings("serial")
public class HomePostBox {

    /**
     * "mailbox": {
     * "imageUrl": "****",
     * "isClose": "*****",
     * "btnUrl": "****",
     * "isnew":"0"
     * }
     */
    /*imageUrl	String	是	邮箱图片地址
     * */
    private String imageUrl;

    /*isClose	String	是	点击关闭按钮是否显示已有是否收藏1 订阅 0不订阅*/
    private String isClose;

    /*点击按钮跳转接口*/
    private String btnUrl;

    /*新人0否，1是*/
    private String isnew;

    /**
     * transient keeps the decoded image out of Java serialization and out of serializers that skip
     * transient fields, so only the strings are written; it stays null until setBitmap is called.
     */
    private transient Bitmap bitmap;

    public Bitmap getBitmap() {
        return bitmap;
    }

    public String getBtnUrl() {
        return btnUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getIsClose() {
        return isClose;
    }

    public boolean isNewUser() {
        // Only the exact string "1" counts as a new user; null, "0" or any other text gives false.
        return "1".equals(isnew);
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public void setBtnUrl(String btnUrl) {
        this.btnUrl = btnUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setIsClose(String isClose) {
        this.isClose = isClose;
    }
}
