/*
 * Read-only pair of a title string and a content string.
 */
package com.dortefen.ralsavex.vo;

public class TitleContentVo {
    private String title;
    private String content;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
