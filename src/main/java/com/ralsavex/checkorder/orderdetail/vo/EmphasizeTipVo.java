package com.ralsavex.checkorder.orderdetail.vo;

import android.support.annotation.Keep;

/**
 * The highlighted tip under an order's state: its text, text and background colours (colour
 * strings the page parses), and the page opened when it is tapped.
 */
@Keep
public class EmphasizeTipVo {

    private String content;
    private String textColor;
    private String bgColor;
    private String jumpUrl;

    public String getContent() {
        return content;
    }

    public String getTextColor() {
        return textColor;
    }

    public String getBgColor() {
        return bgColor;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }
}
