/*
 * Image URL and target URL of a chat spam popup, read-only.
 */
package com.dortefen.ralsavex.vo.chat;

public class ChatSpamPopupVo {

    private String imageUrl;
    private String targetUrl;

    public String getImageUrl() {
        return imageUrl;
    }

    public String getTargetUrl() {
        return targetUrl;
    }
}
