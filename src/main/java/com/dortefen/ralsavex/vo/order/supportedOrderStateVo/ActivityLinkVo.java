package com.dortefen.ralsavex.vo.order.supportedOrderStateVo;

/**
 * A campaign link shown on an order: icon, title, a line of text and the url it opens.
 */
public class ActivityLinkVo {

    private String icon;
    private String title;
    private String content;
    private String uri;

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }
}
