/*
 * Read-only holder for a home union article: a jump URL, a title and a list of text lines. Only
 * getJumpUrl replaces null, returning an empty string instead.
 */
package com.ralsavex.home.bean;

import com.meituan.robust.ChangeQuickRedirect;

import java.util.List;

public class HomeUnionArticle {
    public static ChangeQuickRedirect changeQuickRedirect;
    private String jumpUrl;
    private String title;
    private List<String> texts;

    public String getJumpUrl() {
        return jumpUrl == null ? "" : jumpUrl;
    }

    public String getTitle() {
        return title;
    }

    public List<String> getTexts() {
        return texts;
    }
}
