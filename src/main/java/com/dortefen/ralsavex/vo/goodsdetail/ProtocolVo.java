package com.dortefen.ralsavex.vo.goodsdetail;

/**
 * An agreement shown on the deposit page: its text, the link text and the page it opens, its type
 * (1 is the deposit rules) and its tick state (0 must be ticked, 1 ticked, 2 needs no tick).
 */
public class ProtocolVo {
    private int type;
    private String title;
    private String linkText;
    private String linkUrl;
    private int state;

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getLinkText() {
        return linkText;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public int getState() {
        return state;
    }
}
