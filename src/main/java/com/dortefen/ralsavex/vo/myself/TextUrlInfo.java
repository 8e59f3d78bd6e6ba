/*
 * Pairs a display text with a URL, both read-only through getters.
 */
package com.dortefen.ralsavex.vo.myself;

public class TextUrlInfo {
    private String text;
    private String url;

    public String getText() {
        return text;
    }

    public String getUrl() {
        return url;
    }
}
