/*
 * Holds a label box's image URL, close flag, new-user flag and button list, plus a transient
 * bitmap kept only in memory; isNewUser turns the string flag into a boolean.
 */
package com.ralsavex.home.bean.dialog;

import android.graphics.Bitmap;
import android.support.annotation.Keep;

import java.util.List;

@Keep
public class HomeLabelBox {
    /** 图片地址 */
    private String imageUrl;
    /*以下为备用*/
    /** 是否需要关闭弹框*/
    private String isClose;

    /**
     * It has no getter or setter, so within this class only isNewUser reads it.
     */
    private String isnew;

    /*外部请不要获取*/
    private transient Bitmap bitmap;

    /**
     * 备用引导地址
     */
    private List<HomeDialogButtonVo> buttons;

    public String getIsClose() {
        return isClose;
    }

    public void setIsClose(String isClose) {
        this.isClose = isClose;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public List<HomeDialogButtonVo> getButtons() {
        return buttons;
    }

    public void setButtons(List<HomeDialogButtonVo> buttons) {
        this.buttons = buttons;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    /**
     * 是否为新用户
     */
    public boolean isNewUser(){
        // True only for the exact string "1"; null, "0" or " 1" give false, and calling equals on
        // the literal avoids a null dereference.
        return "1".equals(isnew);
    }
}
