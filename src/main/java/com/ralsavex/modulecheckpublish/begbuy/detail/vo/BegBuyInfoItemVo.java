/*
 * Read-only holder of name, tip and content strings with no setters; @Keep stops code shrinking
 * from removing or renaming it.
 */
package com.ralsavex.modulecheckpublish.begbuy.detail.vo;

import android.support.annotation.Keep;

@Keep
public class BegBuyInfoItemVo {
    private String name;
    private String tip;
    private String content;

    public String getName() {
        return name;
    }

    public String getTip() {
        return tip;
    }

    public String getContent() {
        return content;
    }
}
