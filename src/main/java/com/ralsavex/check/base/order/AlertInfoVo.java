package com.ralsavex.check.base.order;

import android.support.annotation.Keep;

/**
 * A confirm dialog an order button asks for before it acts: title, text and the two buttons.
 */
@Keep
public class AlertInfoVo {

    private String title;
    private String content;
    private String cancelText;
    private String sureText;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getCancelText() {
        return cancelText;
    }

    public String getSureText() {
        return sureText;
    }
}
