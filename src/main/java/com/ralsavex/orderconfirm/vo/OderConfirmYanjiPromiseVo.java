/*
 * Holds a label text and an icon URL string, each readable and writable through a getter and
 * setter. @Keep keeps the class and its member names intact under shrinking.
 */
package com.ralsavex.orderconfirm.vo;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;

/**
 * 描述：验机服务的vo
 *
 */
@Keep
public class OderConfirmYanjiPromiseVo {
    public static ChangeQuickRedirect changeQuickRedirect;
    private String labelText;
    private String iconUrl;

    public String getIconUrl() {
        return iconUrl;
    }

    public String getLabelText() {
        return labelText;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setLabelText(String labelText) {
        this.labelText = labelText;
    }
}
