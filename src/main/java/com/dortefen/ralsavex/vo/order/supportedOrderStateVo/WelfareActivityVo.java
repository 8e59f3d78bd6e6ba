package com.dortefen.ralsavex.vo.order.supportedOrderStateVo;

/**
 * An activity link shown on the order detail page: title, content and the uri it opens.
 */
public class WelfareActivityVo {
    private String title;
    private String content;
    private String uri;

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
