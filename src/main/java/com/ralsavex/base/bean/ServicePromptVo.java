package com.ralsavex.base.bean;

import androidx.annotation.Keep;

/**
 * A service prompt shown in a chat (a message's extend JSON, or the goods' servicePrompt): its
 * title, text, the highlighted keyword, icon, the page a tap opens, and the service it belongs to.
 */
@Keep
public class ServicePromptVo {
    private String tcPromptTitle;
    private String tcPromptContent;
    private String tcPromptKeyword;
    private String tcPromptIcon;
    private String tcPromptUrl;
    private String tcService;

    public String getTcPromptTitle() {
        return tcPromptTitle;
    }

    public String getTcPromptContent() {
        return tcPromptContent;
    }

    public String getTcPromptKeyword() {
        return tcPromptKeyword;
    }

    public String getTcPromptIcon() {
        return tcPromptIcon;
    }

    public String getTcPromptUrl() {
        return tcPromptUrl;
    }

    public String getTcService() {
        return tcService;
    }
}
