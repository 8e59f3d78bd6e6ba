package com.dortefen.ralsavex.vo.goodsdetail;

import java.io.Serializable;

/**
 * The banner line at the top of a goods detail page: its text, the part of the text shown as a
 * link (textlink) and the url that link opens.
 */
public class BannerTopVo implements Serializable {
    private String text;
    private String textlink;
    private String url;

    public String getText() {
        return text;
    }

    public String getTextlink() {
        return textlink;
    }

    public String getUrl() {
        return url;
    }
}
