/*
 * Goods name section with a title, a default text and the current content; only the content has a
 * setter.
 */
package com.ralsavex.modulecheckpublish.secondhand.publish.basicinfo.vo;

import android.support.annotation.Keep;

@Keep
public class SHBasicInfoGoodsNameVo {

    private String title;
    private String defaultContent;
    private String content;

    public String getTitle() {
        return title;
    }

    public String getDefaultContent() {
        return defaultContent;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
