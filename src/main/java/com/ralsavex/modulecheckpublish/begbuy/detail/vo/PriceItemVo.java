/*
 * Read-only holder of name, tip and content strings, shaped like BegBuyInfoItemVo, with no setters
 * and kept from shrinking by @Keep.
 */
package com.ralsavex.modulecheckpublish.begbuy.detail.vo;

import android.support.annotation.Keep;

@Keep
public class PriceItemVo {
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
