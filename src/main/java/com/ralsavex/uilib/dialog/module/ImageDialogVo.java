/*
 * Holds image dialog options: a transparent background flag and dialog width and height. @Keep
 * stops code shrinking from removing or renaming these fields.
 */
package com.ralsavex.uilib.dialog.module;

import android.support.annotation.Keep;

public class ImageDialogVo {
    /**
     * 需要多传一个是否需要透明背景的字段
     */
    @Keep
    private boolean isImageNeedTransparent;
    @Keep
    private int dialogWidth;
    @Keep
    private int dialogHeight;

    public boolean isImageNeedTransparent() {
        return isImageNeedTransparent;
    }

    public void setDialogWidth(int dialogWidth) {
        this.dialogWidth = dialogWidth;
    }

    public int getDialogHeight() {
        return dialogHeight;
    }

    public void setDialogHeight(int dialogHeight) {
        this.dialogHeight = dialogHeight;
    }
}
