package com.ralsavex.module.im.vo.chat;

import androidx.annotation.Keep;

/**
 * A label shown beside the other user in a chat: its text and colours ("#rrggbb"), or an icon that
 * replaces the coloured background.
 */
@Keep
public class IMUserLabelVo {
    private String text;
    private String textColor;
    private String textBgColor;
    private String iconUrl;

    public String getText() {
        return text;
    }

    public String getTextColor() {
        return textColor;
    }

    public String getTextBgColor() {
        return textBgColor;
    }

    public String getIconUrl() {
        return iconUrl;
    }
}
