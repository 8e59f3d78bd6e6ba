/*
 * Holds one category keyword text as a mutable string property with a plain getter and setter.
 */
package com.ralsavex.home.bean;

public class CateKeywordVo {

    private String cateKeywordText;

    public String getCateKeywordText() {
        return cateKeywordText;
    }

    public void setCateKeywordText(String cateKeywordText) {
        this.cateKeywordText = cateKeywordText;
    }
}
