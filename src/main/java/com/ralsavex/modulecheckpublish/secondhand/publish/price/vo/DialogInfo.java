package com.ralsavex.modulecheckpublish.secondhand.publish.price.vo;

import android.support.annotation.Keep;

/**
 * A dialog the server asks the page to show: title, text, the two buttons' texts and where the confirm button leads.
 */
@Keep
public class DialogInfo {

    private String title;
    private String content;
    private String sureText;
    private String cancelText;
    private String jumpUrl;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getSureText() {
        return sureText;
    }

    public String getCancelText() {
        return cancelText;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

}
