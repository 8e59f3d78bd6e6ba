package com.dortefen.ralsavex.vo.order.supportedOrderStateVo;

/**
 * An activity link shown on the order detail page: icon, title, content and the uri it opens.
 */
public class WelfareActivityVo {
    private String icon;
    private String title;
    private String content;
    private String uri;

    public String getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getUri() {
        return uri;
    }
}
