package com.ralsavex.module.im.vo.chat;

import androidx.annotation.Keep;

/**
 * A line of extra goods information shown in the chat's goods bar (an order state or an address):
 * its text and an optional icon.
 */
@Keep
public class IMGoodInfoSupplementaryVo {
    private String text;
    private String iconUrl;

    public String getText() {
        return text;
    }

    public String getIconUrl() {
        return iconUrl;
    }
}
