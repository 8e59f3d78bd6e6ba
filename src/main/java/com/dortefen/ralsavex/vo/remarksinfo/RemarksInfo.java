package com.dortefen.ralsavex.vo.remarksinfo;

/**
 * The remark on an order's goods: its title, its text, and the modify flag passed on to the
 * remark edit page.
 */
public class RemarksInfo {
    private String title;
    private String content;
    private String modify;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getModify() {
        return modify;
    }
}
